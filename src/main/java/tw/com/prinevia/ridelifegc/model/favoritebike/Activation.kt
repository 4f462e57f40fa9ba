/*
 * Holds a favourite bike's parsed store data, giving an empty BikeStore when the JSON has no
 * store.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 最愛車輛的啟用資料
 * @property store 選擇此車輛的車店資料
 */
@Keep
data class Activation(@Expose @SerializedName("store") private val _store: BikeStore?) {
    /**
     * Getter never returns null: if no store was parsed, each read builds a new default BikeStore.
     */
    val store: BikeStore
        get() = _store ?: BikeStore()
}
