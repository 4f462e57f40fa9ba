/*
 * Warranty card parsed by Gson from info, store and owner. Each accessor replaces a missing part
 * with a default-constructed object, so callers never get null.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class WarrantyCard(
        @SerializedName("info") @Expose private val _information: Information?,
        @SerializedName("store") @Expose private val _store: Store?,
        @SerializedName("owner") @Expose private val _owner: Owner?) {

    val information: Information
        get() = this._information ?: Information()

    val owner: Owner
        get() = this._owner ?: Owner()

    val store: Store
        get() = this._store ?: Store()
}
