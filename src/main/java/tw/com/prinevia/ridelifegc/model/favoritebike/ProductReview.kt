/*
 * A review that adds three scores to the shared Review fields, stored under the JSON keys
 * appearance, property and price, with type defaulting to product.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ProductReview(
    @SerializedName("appearance") @Expose private var _exterior: Int? = 0,
    @SerializedName("property") @Expose private var _performance: Int? = 0,
    @SerializedName("price") @Expose private var _price: Int? = 0,
    @Expose val type: String = "product",
) : Review() {
    /**
     * Each score getter reads a null backing value, such as a JSON null, as 0.
     */
    var exterior get() = _exterior ?: 0
        set(value) {
            _exterior = value
        }

    var performance get() = _performance ?: 0
        set(value) {
            _performance = value
        }
    var price get() = _price ?: 0
        set(value) {
            _price = value
        }

    companion object {
        /**
         * EMPTY is one shared instance whose fields are all var, so a change made to it is seen
         * wherever EMPTY is used.
         */
        val EMPTY = ProductReview()
    }
}
