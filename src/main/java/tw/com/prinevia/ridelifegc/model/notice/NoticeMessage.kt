package tw.com.prinevia.ridelifegc.model.notice

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notice of the notice list. createdAt is in seconds.
 */
@Keep
data class NoticeMessage(
    @Expose
    override val id: String = "",

    @Expose
    override val type: String = "",

    @Expose
    @SerializedName("redirect_content")
    override val redirectContent: String = "",

    @Expose
    @SerializedName("created_at")
    val createdAt: Long = 0,

    @Expose
    val title: String? = null,

    @Expose
    val content: String? = null,

    @Expose
    val category: String? = null,

    @Expose
    val isRead: Boolean = false
) : NoticeInfo {

    /**
     * A notice without a category counts as "other".
     */
    fun isUnknownOrOtherCategory(): Boolean = category.isNullOrEmpty() || category == "other"
}
