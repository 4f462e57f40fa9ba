/*
 * Holds best-record figures that Gson fills from the JSON keys named in each SerializedName,
 * keeping the raw numbers private and exposing each one as a string rebuilt on every read.
 */
package tw.com.prinevia.ridelifegc.model.record

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import tw.com.prinevia.ridelifegc.util2.format

@Keep
data class BestRecord(
    /**
     * ID
     * */
    @Expose @SerializedName("_id") val id: String,

    /**
     * 最大平均速度
     * */
    @Expose @SerializedName("avg_speed") private val _avgSpeed: Int,

    /**
     * 最大速率
     * */
    @Expose @SerializedName("max_speed") private val _maxSpeed: Float,

    /**
     * 最大累積卡路里
     * */
    @Expose @SerializedName("max_calories") private val _maxCalories: Float,

    /**
     * 最大累計里程
     * */
    @Expose @SerializedName("max_distance") private val _maxDistance: Float,

    /**
     * 最長時間（秒）
     * */
    @Expose @SerializedName("max_second") private val _maxSecond: Int,

    /**
     * 最大踩踏頻率
     * */
    @Expose @SerializedName("max_cadence") private val _maxCadence: Int,

    /**
     * 最大心率
     * */
    @Expose @SerializedName("max_hr") private val _maxHr: Int
) {
    /**
     * The raw speed is in tenths, so 253 becomes 25.3 before format(1); dividing by 10.0 keeps the
     * fraction.
     */
    val maxSpeed
        get() = (_maxSpeed / 10.0).format(1)

    val maxCalories
        get() = _maxCalories.format(1)

    /**
     * Divides by 1000, so 12345 becomes 12.345 before format(2).
     */
    val maxDistance
        get() = (_maxDistance / 1000).format(2)

    val maxCadence
        get() = _maxCadence.toString()

    val maxHr
        get() = _maxHr.toString()

    /**
     * Adds the seconds to midnight, so 3725 prints as 01:02:05; LocalTime wraps at a day, so 90000
     * prints as 01:00:00.
     */
    val maxSecond: String
        get() = LocalTime.MIN.plus(Duration.ofSeconds(_maxSecond.toLong())).format(DateTimeFormatter.ISO_TIME)

    val avgSpeed
        get() = (_avgSpeed / 10.0).format(1)
}
