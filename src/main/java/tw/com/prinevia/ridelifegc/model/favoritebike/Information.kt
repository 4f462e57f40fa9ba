/*
 * Carries a bike's basic details from JSON; only frameNumber, read from bike_id, is non-null, and
 * buyDate fills purchaseDate.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Information(

    @Expose
    @SerializedName("bike_id")
    val frameNumber: String = "",

    @Expose
    val name: String? = "",

    @Expose
    val sku: String? = "",

    @Expose
    @SerializedName("buyDate")
    val purchaseDate: String? = ""

)
