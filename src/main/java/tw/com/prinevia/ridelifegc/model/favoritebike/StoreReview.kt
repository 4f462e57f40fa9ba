/*
 * Store review sent through Gson. The nullable attitude and level fields read back as 0 when null,
 * and type is fixed to "store" by default.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class StoreReview(
        @SerializedName("attitude") @Expose private var _attitude: Int? = 0,
        @SerializedName("level") @Expose private var _technician: Int? = 0,
        @Expose
        val type: String = "store"
) : Review() {
    companion object {
        /**
         * empty() hands out this one instance every time.
         */
        private val EMPTY = StoreReview()
        fun empty(): StoreReview = EMPTY
    }

    var attitude: Int
        get() = _attitude ?: 0
        set(value) {
            _attitude = value
        }

    var technician: Int
        get() = _technician ?: 0
        set(value) {
            _technician = value
        }
}
