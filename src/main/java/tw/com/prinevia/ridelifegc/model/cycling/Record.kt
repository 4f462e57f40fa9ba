package tw.com.prinevia.ridelifegc.model.cycling

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.android.parcel.Parcelize
import tw.com.prinevia.ridelifegc.util2.DATE_MINUTE_PATTERN
import tw.com.prinevia.ridelifegc.util2.formatDate

/**
 * 騎乘紀錄（table record）；分圈、感應器、路書與事件紀錄以 record_id 參照此列。
 */
@Parcelize
@Entity(tableName = "record")
data class Record(
    @PrimaryKey
    val id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    @ColumnInfo(name = "start_time")
    val startTime: Long = 0L,
    @ColumnInfo(name = "end_time")
    val endTime: Long = 0L,
    @ColumnInfo(name = "total_duration")
    val totalDuration: Long = 0L,
    @ColumnInfo(name = "sport_duration")
    val sportDuration: Long = 0L,
    @ColumnInfo(name = "auto_pause_duration")
    val autoPauseDuration: Long = 0L,
    @ColumnInfo(name = "manual_pause_duration")
    val manualPauseDuration: Long = 0L,
    @ColumnInfo(name = "invalid_duration_by_high_speed")
    val invalidDurationByHighSpeed: Long = 0L,
    @ColumnInfo(name = "invalid_duration_by_drift")
    val invalidDurationByDrift: Long = 0L,
    @ColumnInfo(name = "doze_duration")
    val dozeDuration: Long = 0L,
    @ColumnInfo(name = "total_distance")
    val totalDistance: Float = 0F,
    @ColumnInfo(name = "sport_distance")
    val sportDistance: Float = 0F,
    @ColumnInfo(name = "invalid_distance_by_drift")
    val invalidDistanceByDrift: Float = 0F,
    @ColumnInfo(name = "invalid_distance_by_high_speed")
    val invalidDistanceByHighSpeed: Float = 0F,
    @ColumnInfo(name = "manual_pause_distance")
    val manualPauseDistance: Float = 0F,
    @ColumnInfo(name = "auto_pause_distance")
    val autoPauseDistance: Float = 0F,
    @ColumnInfo(name = "invalid_auto_pause_distance_by_drift")
    val invalidAutoPauseDistanceByDrift: Float = 0F,
    @ColumnInfo(name = "total_calories")
    val totalCalories: Double = 0.0,
    @ColumnInfo(name = "average_speed")
    val averageSpeed: Float = 0F,
    @ColumnInfo(name = "max_speed")
    val maxSpeed: Float = 0F,
    @ColumnInfo(name = "average_cadence")
    val averageCadence: Float = 0F,
    @ColumnInfo(name = "max_cadence")
    val maxCadence: Float = 0F,
    @ColumnInfo(name = "total_cadence")
    val totalCadence: Float = 0F,
    @ColumnInfo(name = "exclude_zero_cadence_count")
    val excludeZeroCadenceCount: Int = 0,
    @ColumnInfo(name = "average_heart_rate")
    val averageHeartRate: Float = 0F,
    @ColumnInfo(name = "max_heart_rate")
    val maxHeartRate: Int = 0,
    @ColumnInfo(name = "total_heart_rate")
    val totalHeartRate: Int = 0,
    @ColumnInfo(name = "heart_rate_count")
    val heartRateCount: Int = 0,
    @ColumnInfo(name = "average_power")
    val averagePower: Float = 0F,
    @ColumnInfo(name = "max_power")
    val maxPower: Int = 0,
    @ColumnInfo(name = "total_power")
    val totalPower: Int = 0,
    @ColumnInfo(name = "include_zero_power_count")
    val includeZeroPowerCount: Int = 0,
    @ColumnInfo(name = "gain_altitude")
    val gainAltitude: Double = 0.0,
    @ColumnInfo(name = "descent_altitude")
    val descentAltitude: Double = 0.0,
    @ColumnInfo(name = "max_altitude")
    val maxAltitude: Double? = null,
    @ColumnInfo(name = "min_altitude")
    val minAltitude: Double? = null,
    @ColumnInfo(name = "sport_type")
    val sportType: Byte = 0,
    val synced: Boolean = false,
    @ColumnInfo(name = "cycling_id")
    val cyclingId: String = ""
) : Parcelable {
    /**
     * The start time as the re-upload list shows it.
     */
    val time: String
        get() = formatDate(startTime, DATE_MINUTE_PATTERN)
}
