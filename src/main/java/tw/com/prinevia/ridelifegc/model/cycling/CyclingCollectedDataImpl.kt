/*
 * Holds the running totals of one ride as mutable properties: durations, distances, calories,
 * aggregates for speed, cadence, heart rate and power, altitude extremes and the sensors used.
 * setSource moves the newest raw sample into currentRawData and keeps the one before it in
 * previousRawData, so callers always have a consecutive pair to compare. appendLap restores the
 * state from a saved RecordLap. It replaces the aggregates, zeroes the instantaneous readings,
 * sets the status to Pause, seeds currentRawData from the last route point and merges the lap's
 * sensors into the set.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import java.util.concurrent.CopyOnWriteArraySet
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataImpl
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.cycling.RideMode

/**
 * Being a data class, equals, hashCode, toString and copy cover only these constructor properties,
 * so previousRawData and currentRawData are left out of equality and copies. maxAltitude and
 * minAltitude start as NaN rather than zero, so a real first reading is not compared against a
 * made-up zero altitude.
 */
internal data class CyclingCollectedDataImpl(
    override var startTime: Long = 0L,
    override var endTime: Long = 0L,
    override var totalDuration: Long = 0L,
    override var sportDuration: Long = 0L,
    override var manualPauseDuration: Long = 0L,
    override var autoPauseDuration: Long = 0L,
    override var dozeDuration: Long = 0L,
    override var invalidDurationByDrift: Long = 0L,
    override var invalidDurationByHighSpeed: Long = 0L,
    /** 總卡路里 */
    override var totalCalories: Double = 0.0,
    /** 原始速度 */
    override var speed: Float = 0.0f,
    /** 平均速度 */
    override var averageSpeed: Float = 0f,
    /** 最大速度 */
    override var maxSpeed: Float = 0f,
    /** 原始踏頻 */
    override var cadence: Float = 0f,
    /** 平均踏頻 */
    override var averageCadence: Float = 0f,
    /** 最大踏頻 */
    override var maxCadence: Float = 0f,
    /** 包含零踏頻的總踏頻 */
    override var totalCadence: Float = 0f,
    /** 除零踏頻的總踏頻次數 */
    override var excludingZeroCadenceCount: Int = 0,


    /** 平均心率 */
    override var averageHeartRate: Float = 0f,
    /** 包含零最大心率 */
    override var maxHeartRate: Int = 0,
    /** 包含零心率 */
    override var totalHeartRate: Int = 0,
    /** 除零心率次數 */
    override var heartRateCount: Int = 0,

    /** 原始功率 */
    override var power: Int = 0,
    /** 平均功率，包含零功率 */
    override var averagePower: Float = 0f,
    /** 最大功率 */
    override var maxPower: Int = 0,
    /** 總功率 */
    override var totalPower: Int = 0,
    /** 包含零功率的總次數 */
    override var includeZeroPowerCount: Int = 0,

    /** 原始里程差 */
    override var distanceDiff: Float = 0f,
    /** 總里程 */
    override var totalDistance: Float = 0f,
    /** 運動中的總里程 */
    override var sportDistance: Float = 0f,
    /** 手動暫停中的里程 */
    override var manualPauseDistance: Float = 0f,
    /** 自動暫停中的里程 */
    override var autoPauseDistance: Float = 0f,
    /** 由於飄逸導致的自動暫停時間中的里程 */
    override var invalidAutoPauseDistanceByDrift: Float = 0f,
    /** 由於飄逸導致的無效里程 */
    override var invalidDistanceByDrift: Float = 0f,
    /** 由於超速導致的無效里程 */
    override var invalidDistanceByHighSpeed: Float = 0f,

    /** 原始海拔 */
    override var altitude: Double = 0.0,
    /** 爬升 */
    override var gainAltitude: Double = 0.0,
    /** 下降 */
    override var descentAltitude: Double = 0.0,
    /** 最高海拔 */
    override var maxAltitude: Double = Double.NaN,
    /** 最低海拔 */
    override var minAltitude: Double = Double.NaN,
    /** 當前狀態 */
    override var cyclingStatus: ScreenState = ScreenState.Loading,
    /** 異常型態 */
    override var abnormalType: RideMode = RideMode.SteadyRide,
    /** 這次騎乘使用過的感測器 */
    override val sensors: CopyOnWriteArraySet<SensorType> = CopyOnWriteArraySet()
) : RideRecorder {

    // Only setSource writes this property, and outside code can only read it.
    override var previousRawData: RawData? = null
        private set

    // Both setSource and appendLap write this property.
    override var currentRawData: RawData? = null
        private set

    /** 保留前一筆原始資料並更新為最新一筆 */
    override fun setSource(rawData: RawData) {
        // The order of these two lines matters: assigning current first would leave both
        // properties holding the new sample. For example, after setSource(A) and then
        // setSource(B), previous is A and current is B.
        previousRawData = currentRawData
        currentRawData = rawData
    }

    /** 以已記錄的圈資料恢復累計數值 */
    override fun appendLap(recordLap: RecordLap, routePoints: List<RoutePoint>, sensors: List<Sensor2>) {
        // Each aggregate is replaced rather than added to. Calling this twice keeps only the
        // second lap's totals, except for sensors, which accumulate.
        startTime = recordLap.startTime
        endTime = recordLap.endTime
        totalDuration = recordLap.totalDuration
        sportDuration = recordLap.sportDuration
        manualPauseDuration = recordLap.manualPauseDuration
        autoPauseDuration = recordLap.autoPauseDuration
        dozeDuration = recordLap.dozeDuration
        invalidDurationByDrift = recordLap.invalidDurationByDrift
        invalidDurationByHighSpeed = recordLap.invalidDurationByHighSpeed
        totalCalories = recordLap.totalCalories
        // Speed, cadence, power, distanceDiff and altitude are zeroed because a restored record
        // has no live reading.
        speed = 0.0f
        averageSpeed = recordLap.averageSpeed
        maxSpeed = recordLap.maxSpeed
        cadence = 0.0f
        averageCadence = recordLap.averageCadence
        maxCadence = recordLap.maxCadence
        totalCadence = recordLap.totalCadence
        excludingZeroCadenceCount = recordLap.excludingZeroCadenceCount
        averageHeartRate = recordLap.averageHeartRate
        maxHeartRate = recordLap.maxHeartRate
        totalHeartRate = recordLap.totalHeartRate
        heartRateCount = recordLap.heartRateCount
        power = 0
        averagePower = recordLap.averagePower
        maxPower = recordLap.maxPower
        totalPower = recordLap.totalPower
        includeZeroPowerCount = recordLap.includeZeroPowerCount
        distanceDiff = 0.0f
        totalDistance = recordLap.totalDistance
        sportDistance = recordLap.sportDistance
        manualPauseDistance = recordLap.manualPauseDistance
        autoPauseDistance = recordLap.autoPauseDistance
        invalidAutoPauseDistanceByDrift = recordLap.invalidAutoPauseDistanceByDrift
        invalidDistanceByDrift = recordLap.invalidDistanceByDrift
        invalidDistanceByHighSpeed = recordLap.invalidDistanceByHighSpeed
        altitude = 0.0
        gainAltitude = recordLap.gainAltitude
        descentAltitude = recordLap.descentAltitude
        // A null altitude extreme in the lap becomes NaN, which matches the constructor default.
        maxAltitude = recordLap.maxAltitude ?: Double.NaN
        minAltitude = recordLap.minAltitude ?: Double.NaN
        cyclingStatus = ScreenState.Pause

        // With no route points, currentRawData keeps whatever it held before, which is null on a
        // fresh instance.
        if (routePoints.isNotEmpty()) {
            routePoints.last().let {
                // Only the time and coordinates of the last point are carried over, and missing
                // coordinates become NaN. previousRawData is not shifted, so the next setSource
                // makes this restored point the previous sample.
                currentRawData = RawDataImpl(
                    time = it.time,
                    latitude = it.latitude ?: Double.NaN,
                    longitude = it.longitude ?: Double.NaN,
                    isRestored = true
                )
            }
        }
        // The parameter shadows the property, hence this.sensors. Because the target is a set, a
        // sensor type that is already recorded is added only once.
        sensors.forEach { sensor -> this.sensors.add(sensor.sensor) }
    }

}
