/*
 * Pairs a qrcode_id and a bike_id frame number with a message, name and phone in Gson's JSON
 * shape; unlike the other models here, no field has a default.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Missing(

    @Expose
    @SerializedName("qrcode_id")
    val qrcodeId: Int,

    @Expose
    @SerializedName("bike_id")
    val frameNumber: String,

    @Expose
    val message: String,

    @Expose
    val name: String,

    @Expose
    val phone: String

)
