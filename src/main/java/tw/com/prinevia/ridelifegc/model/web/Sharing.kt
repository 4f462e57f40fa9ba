package tw.com.prinevia.ridelifegc.model.web

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @param title The share title.
 * @param description The share description.
 * @param url The share url.
 * @param image The thumbnail of share.
 */
@Keep
data class Sharing(
    @Expose @SerializedName("shareTitle") var title: String = "",
    @Expose @SerializedName("shareDesc") var description: String = "",
    @Expose @SerializedName("shareLink") var url: String = "",
    @Expose @SerializedName("shareImg") var image: String = ""
) {
    /**
     * True only when all four fields are non-empty; any empty field, including an unset default,
     * makes the share invalid.
     */
    fun isValid(): Boolean {
        return (title.isNotEmpty()) && (description.isNotEmpty()) && (url.isNotEmpty()) && (image.isNotEmpty())
    }
}
