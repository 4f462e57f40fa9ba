package tw.com.prinevia.ridelifegc.model.notice.dataclass

import androidx.databinding.ObservableBoolean
import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Notice : NoticeItem {
    @Expose
    override var id: String? = null

    @Expose
    override var type: String? = null

    /**
     * Starts as an empty string rather than null, so it stays empty when the JSON has no
     * redirect_content.
     */
    @Expose
    @SerializedName("redirect_content")
    override var redirectContent: String? = ""

    @Expose
    @SerializedName("created_at")
    override var createdAt: Long? = null

    @Expose
    var title: String? = null

    @Expose
    var content: String? = null

    /**
     * ObservableBoolean lets bound views refresh when the read state changes.
     */
    @Expose
    var isRead: ObservableBoolean? = null
}
