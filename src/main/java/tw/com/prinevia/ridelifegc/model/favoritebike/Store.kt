/*
 * Gson-mapped store name and seller, both nullable and empty by default.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Store(
    @Expose val name: String? = "",
    @Expose val seller: String? = ""
)
