package tw.com.prinevia.ridelifegc.model.notice

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A push payload: the notice it points at, its type, the type-dependent redirect content and the
 * text shown for it.
 */
@Keep
@Parcelize
data class PushMessage(
    @Expose
    override val id: String = "",

    @Expose
    override val type: String = "",

    @Expose
    @SerializedName("redirect_content")
    override val redirectContent: String = "",

    @Expose
    val message: String? = null
) : NoticeInfo, Parcelable
