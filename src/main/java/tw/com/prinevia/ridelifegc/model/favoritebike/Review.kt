/*
 * Fields shared by review types, serialized under the keys qrcode_id, bike_id and content.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
open class Review {
    /**
     * Stays -1 until a value is assigned or read from JSON.
     */
    @Expose @SerializedName("qrcode_id") var qrcodeId = -1
    @Expose @SerializedName("bike_id") var frameNumber = ""
    @Expose @SerializedName("content") var message: String? = ""
}
