/*
 * Maps a shop record from the JSON keys shopId, shopCode and shopName onto store-named properties.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BikeStore(

    @Expose
    @SerializedName("shopId")
    val storeId: String? = "",

    @Expose
    @SerializedName("shopCode")
    val storeCode: String? = "",

    @Expose
    @SerializedName("shopName")
    private val _storeName: String? = ""
) {

    /**
     * Exposes the private name as non-null, using an empty string when the value is absent or
     * null.
     */
    val storeName: String
        get() = _storeName ?: ""
}
