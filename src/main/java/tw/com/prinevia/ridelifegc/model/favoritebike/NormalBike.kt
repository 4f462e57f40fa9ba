/*
 * Holds a bike's editable details and converts them to a Bike through toBike. When Gson filters by
 * @Expose, id and both picture fields are left out of JSON. isDefault is read and written under
 * the key default through BooleanByStringTypeAdapter.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import tw.com.prinevia.ridelifegc.api.BooleanByStringTypeAdapter

@Keep
data class NormalBike(
    val id: String = "",
    @Expose var name: String = "",
    @Expose var brand: String = "",
    @Expose @SerializedName("tire_size") var tireSize: String = DEFAULT_TIRE_SIZE,
    @Expose var model: String = "",
    @Expose var year: Int = -1,
    @Expose @SerializedName("default") @JsonAdapter(BooleanByStringTypeAdapter::class) var isDefault: Boolean = false,
    var pictureForAdd: Uri = Uri.EMPTY,
    var pictureForUpdate: String = ""
) {
    /**
     * Year defaults to -1, so a bike whose year was never set fails this check, and 0 fails too.
     */
    fun validYear() = year > 0

    /**
     * Copies the fields into a Bike and passes pictureForUpdate as its picture; pictureForAdd is
     * not carried over.
     */
    fun toBike() = Bike(
        id = id,
        name = name,
        tireSize = tireSize,
        model = model,
        brand = brand,
        year = year,
        isDefault = isDefault,
        picture = pictureForUpdate
    )

    companion object {
        const val DEFAULT_TIRE_SIZE = "700x23C"
    }
}
