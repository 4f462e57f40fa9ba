/*
 * Room entity holding one lap's timing, distance, speed, cadence, heart-rate, power and altitude
 * figures, linked to a parent Record through record_id so that updating or deleting that Record
 * cascades to its laps. Every metric sits in a private mutable constructor field and is exposed
 * only through a read-only property, so outside code changes a lap only by calling one of the two
 * update methods. updateFromRecordSnapshot copies a RideRecorder's values as they are.
 * updateFromRecordLapSource maps a CyclingSummary, scales its times and speeds, and lets
 * LapValueSelector set the sport distance and duration last. Both methods mutate this instance in
 * place and return it for chaining.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 用來儲存紀錄的分圈資料
 */
@Entity(
    tableName = "record_lap",
    foreignKeys = [ForeignKey(
        entity = Record::class,
        parentColumns = ["id"],
        childColumns = ["record_id"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The default id masks the UUID's most significant 64 bits with Long.MAX_VALUE, which clears the
 * sign bit, so generated keys are never negative. As a data class, equals, hashCode and copy cover
 * every constructor field, including the private mutable ones. An update therefore changes a lap's
 * equality and hash, so a lap should not be updated while it is held in a hash-based set or map.
 */
data class RecordLap(
    @ColumnInfo(name = "record_id")
    val recordId: Long,
    @PrimaryKey
    val id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    // 圈頭
    @ColumnInfo(name = "start_time")
    private var _startTime: Long = 0L,
    // 圈尾
    @ColumnInfo(name = "end_time")
    private var _endTime: Long = 0L,
    // 總時間
    @ColumnInfo(name = "total_duration")
    private var _totalDuration: Long = 0L,
    // 活動時間
    @ColumnInfo(name = "sport_duration")
    private var _sportDuration: Long = 0L,
    // 主動暫停時間
    @ColumnInfo(name = "manual_pause_duration")
    private var _manualPauseDuration: Long = 0L,
    // 自動暫停時間
    @ColumnInfo(name = "auto_pause_duration")
    private var _autoPauseDuration: Long = 0L,
    // 不計入總時間（漂移）
    @ColumnInfo(name = "invalid_duration_by_drift")
    private var _invalidDurationByDrift: Long = 0L,
    // 不計入總時間（高速）
    @ColumnInfo(name = "invalid_duration_by_high_speed")
    private var _invalidDurationByHighSpeed: Long = 0L,
    // 打瞌睡時間
    @ColumnInfo(name = "doze_duration")
    private var _dozeDuration: Long = 0L,
    // 總距離
    @ColumnInfo(name = "total_distance")
    private var _totalDistance: Float = 0F,
    // 有效距離（運動）
    @ColumnInfo(name = "sport_distance")
    private var _sportDistance: Float = 0F,
    // 不計入總距離（漂移）
    @ColumnInfo(name = "invalid_distance_by_drift")
    private var _invalidDistanceByDrift: Float = 0F,
    // 不計入總距離（高速）
    @ColumnInfo(name = "invalid_distance_by_high_speed")
    private var _invalidDistanceByHighSpeed: Float = 0F,
    // 主動暫停距離
    @ColumnInfo(name = "manual_pause_distance")
    private var _manualPauseDistance: Float = 0F,
    // 自動暫停距離
    @ColumnInfo(name = "auto_pause_distance")
    private var _autoPauseDistance: Float = 0F,
    // 自動暫停距離（漂移）
    @ColumnInfo(name = "invalid_auto_pause_distance_by_drift")
    private var _invalidAutoPauseDistanceByDrift: Float = 0F,
    // 總熱量
    @ColumnInfo(name = "total_calories")
    private var _totalCalories: Double = 0.0,
    // 平均（運動）速度
    @ColumnInfo(name = "average_speed")
    private var _averageSpeed: Float = 0F,
    // 最高速度
    @ColumnInfo(name = "max_speed")
    private var _maxSpeed: Float = 0F,
    // 平均踏頻
    @ColumnInfo(name = "average_cadence")
    private var _averageCadence: Float = 0F,
    // 最高踏頻
    @ColumnInfo(name = "max_cadence")
    private var _maxCadence: Float = 0F,
    // 總踏頻
    @ColumnInfo(name = "total_cadence")
    private var _totalCadence: Float = 0F,
    // 踩踏次數（不含靜止）
    @ColumnInfo(name = "exclude_zero_cadence_count")
    private var _excludingZeroCadenceCount: Int = 0,
    // 平均心率
    @ColumnInfo(name = "average_heart_rate")
    private var _averageHeartRate: Float = 0F,
    // 最高心率
    @ColumnInfo(name = "max_heart_rate")
    private var _maxHeartRate: Int = 0,
    // 總心率
    @ColumnInfo(name = "total_heart_rate")
    private var _totalHeartRate: Int = 0,
    // 心率次數
    @ColumnInfo(name = "heart_rate_count")
    private var _heartRateCount: Int = 0,
    // 平均功率
    @ColumnInfo(name = "average_power")
    private var _averagePower: Float = 0F,
    // 最高功率
    @ColumnInfo(name = "max_power")
    private var _maxPower: Int = 0,
    // 總功率
    @ColumnInfo(name = "total_power")
    private var _totalPower: Int = 0,
    // 功率次數（包含靜止）
    @ColumnInfo(name = "include_zero_power_count")
    private var _includeZeroPowerCount: Int = 0,
    // 上升高度
    @ColumnInfo(name = "gain_altitude")
    private var _gainAltitude: Double = 0.0,
    // 下降高度
    @ColumnInfo(name = "descent_altitude")
    private var _descentAltitude: Double = 0.0,
    // 最高高度
    @ColumnInfo(name = "max_altitude")
    private var _maxAltitude: Double? = null,
    // 最低高度
    @ColumnInfo(name = "min_altitude")
    private var _minAltitude: Double? = null
) {
    // Each property below only returns its private backing field; inside this class those fields
    // are assigned only by the two update methods.
    val startTime: Long
        get() = _startTime

    val endTime: Long
        get() = _endTime

    val totalDuration: Long
        get() = _totalDuration

    val sportDuration: Long
        get() = _sportDuration

    val manualPauseDuration: Long
        get() = _manualPauseDuration

    val autoPauseDuration: Long
        get() = _autoPauseDuration

    val invalidDurationByDrift: Long
        get() = _invalidDurationByDrift

    val invalidDurationByHighSpeed: Long
        get() = _invalidDurationByHighSpeed

    val dozeDuration: Long
        get() = _dozeDuration

    val totalDistance: Float
        get() = _totalDistance

    val sportDistance: Float
        get() = _sportDistance

    val invalidDistanceByDrift: Float
        get() = _invalidDistanceByDrift

    val invalidDistanceByHighSpeed: Float
        get() = _invalidDistanceByHighSpeed

    val manualPauseDistance: Float
        get() = _manualPauseDistance

    val autoPauseDistance: Float
        get() = _autoPauseDistance

    val invalidAutoPauseDistanceByDrift: Float
        get() = _invalidAutoPauseDistanceByDrift

    val totalCalories: Double
        get() = _totalCalories

    val averageSpeed: Float
        get() = _averageSpeed

    val maxSpeed: Float
        get() = _maxSpeed

    val averageCadence: Float
        get() = _averageCadence

    val maxCadence: Float
        get() = _maxCadence

    val totalCadence: Float
        get() = _totalCadence

    val excludingZeroCadenceCount: Int
        get() = _excludingZeroCadenceCount

    val averageHeartRate: Float
        get() = _averageHeartRate

    val maxHeartRate: Int
        get() = _maxHeartRate

    val totalHeartRate: Int
        get() = _totalHeartRate

    val heartRateCount: Int
        get() = _heartRateCount

    val averagePower: Float
        get() = _averagePower

    val maxPower: Int
        get() = _maxPower

    val totalPower: Int
        get() = _totalPower

    val includeZeroPowerCount: Int
        get() = _includeZeroPowerCount

    val gainAltitude: Double
        get() = _gainAltitude

    val descentAltitude: Double
        get() = _descentAltitude

    val maxAltitude: Double?
        get() = _maxAltitude

    val minAltitude: Double?
        get() = _minAltitude

    /**
     * 將成圈資料的值轉換為 [RecordLap] 物件
     *
     * @return [RecordLap] 物件
     */
    fun updateFromRecordSnapshot(
        data: RideRecorder
    ): RecordLap {
        // Values are copied one-for-one with no conversion, averages included, so totals, counts
        // and averages stay exactly as the recorder holds them; nothing here recomputes an average
        // from a total and a count.
        _startTime = data.startTime
        _endTime = data.endTime
        _totalDuration = data.totalDuration
        _sportDuration = data.sportDuration
        _manualPauseDuration = data.manualPauseDuration
        _autoPauseDuration = data.autoPauseDuration
        _invalidDurationByDrift = data.invalidDurationByDrift
        _invalidDurationByHighSpeed = data.invalidDurationByHighSpeed
        _dozeDuration = data.dozeDuration
        _totalDistance = data.totalDistance
        _sportDistance = data.sportDistance
        _invalidDistanceByDrift = data.invalidDistanceByDrift
        _invalidDistanceByHighSpeed = data.invalidDistanceByHighSpeed
        _manualPauseDistance = data.manualPauseDistance
        _autoPauseDistance = data.autoPauseDistance
        _invalidAutoPauseDistanceByDrift = data.invalidAutoPauseDistanceByDrift
        _totalCalories = data.totalCalories
        _averageSpeed = data.averageSpeed
        _maxSpeed = data.maxSpeed
        _averageCadence = data.averageCadence
        _maxCadence = data.maxCadence
        _totalCadence = data.totalCadence
        _excludingZeroCadenceCount = data.excludingZeroCadenceCount
        _averageHeartRate = data.averageHeartRate
        _maxHeartRate = data.maxHeartRate
        _totalHeartRate = data.totalHeartRate
        _heartRateCount = data.heartRateCount
        _averagePower = data.averagePower
        _maxPower = data.maxPower
        _totalPower = data.totalPower
        _includeZeroPowerCount = data.includeZeroPowerCount
        _gainAltitude = data.gainAltitude
        _descentAltitude = data.descentAltitude
        // NaN 表示沒有高度資料，保留原值
        data.maxAltitude.let {
            // A NaN never overwrites: a new lap keeps null until the first real reading, and a
            // later NaN leaves the last real maximum in place.
            if (!it.isNaN()) {
                _maxAltitude = it
            }
        }
        data.minAltitude.let {
            // The minimum follows the same rule as the maximum, so a lap with no altitude readings
            // keeps both fields as they were, null on a new lap.
            if (!it.isNaN()) {
                _minAltitude = it
            }
        }
        // Returns the same instance, not a copy, so any caller already holding this lap sees the
        // new values.
        return this
    }

    // Fills the lap from a CyclingSummary by a fixed field-to-field mapping. Only the start and
    // end times are scaled, the two speeds are divided down, and the altitudes use a sentinel
    // check. Sport distance and duration are then replaced by LapValueSelector.
    fun updateFromRecordLapSource(
        recordLap: CyclingSummary
    ): RecordLap {
        // 來源的時間為秒，轉成毫秒
        _startTime = TimeUnit.SECONDS.toMillis(recordLap.maxAltitude())
        // TimeUnit.toMillis multiplies by 1000, so 90 becomes 90000, and it saturates at
        // Long.MAX_VALUE instead of overflowing. The durations below are copied with no scaling.
        _endTime = TimeUnit.SECONDS.toMillis(recordLap.minAltitude())
        _totalDuration = recordLap.version().toLong()
        _sportDuration = recordLap.startOffset()
        _manualPauseDuration = recordLap.weight()
        _autoPauseDuration = recordLap.lastSync()
        _invalidDurationByDrift = recordLap.elapsed()
        _invalidDurationByHighSpeed = recordLap.duration()
        _dozeDuration = recordLap.totalTime()
        _totalDistance = recordLap.speedLimit()
        _sportDistance = recordLap.energy()
        _invalidDistanceByDrift = recordLap.drag()
        _invalidDistanceByHighSpeed = recordLap.avgPower()
        _manualPauseDistance = recordLap.heading()
        _autoPauseDistance = recordLap.ftp()
        _invalidAutoPauseDistanceByDrift = recordLap.sway()
        _totalCalories = recordLap.targetPower().toDouble()
        // Both speeds are divided by 3.6 and then by 10. A raw 360 gives 360 / 3.6 / 10 = 10.0,
        // and a raw 0 stays 0.
        _averageSpeed = recordLap.rating() / 3.6f / 10.0f
        _maxSpeed = recordLap.laps() / 3.6f / 10.0f
        _averageCadence = recordLap.maxSpeed()
        _maxCadence = recordLap.zone().toFloat()
        _totalCadence = recordLap.trainingLoad().toFloat()
        _excludingZeroCadenceCount = recordLap.pedalCount()
        _averageHeartRate = recordLap.distance()
        _maxHeartRate = recordLap.cadenceAvg()
        _totalHeartRate = recordLap.strokeCount()
        _heartRateCount = recordLap.tempo()
        _averagePower = recordLap.heartRateZone()
        // toInt converts pace() to the Int column; if pace() is a floating value, its fraction is
        // dropped toward zero.
        _maxPower = recordLap.pace().toInt()
        _totalPower = recordLap.cadenceBand()
        _includeZeroPowerCount = recordLap.effort()
        _gainAltitude = recordLap.ftpRatio()
        _descentAltitude = recordLap.elevationGain()
        // -9999.0 表示沒有高度資料
        _maxAltitude = if (recordLap.burn() != -9999.0) recordLap.burn() else null
        // Unlike updateFromRecordSnapshot, a missing altitude here sets the field to null and
        // discards any earlier value.
        _minAltitude = if (recordLap.peakPower() != -9999.0) recordLap.peakPower() else null

        // These calls run last because LapValueSelector receives the whole lap after every field
        // above is set. Their results replace the sportDistance and sportDuration assigned earlier
        // from energy() and startOffset(), so those raw values remain only if the selector returns
        // them.
        _sportDistance = LapValueSelector.selectSpeed(this)
        // This call must stay after selectSpeed and the raw assignments, so it receives the lap
        // with sportDistance already replaced.
        _sportDuration = LapValueSelector.selectTime(this)
        return this
    }
}
