/*
 * Gson-mapped owner contact details where every field is nullable, and gender is read from the
 * JSON key sex.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Owner(
    @Expose val name: String? = "",
    @SerializedName("sex") @Expose private val _gender: String? = "2",
    @Expose val email: String? = "",
    @Expose val phone: String? = "",
    @Expose val address: String? = ""
) {
    /**
     * Returns an empty string in place of a null _gender, so callers never get null.
     */
    val gender get() = _gender.orEmpty()
}
