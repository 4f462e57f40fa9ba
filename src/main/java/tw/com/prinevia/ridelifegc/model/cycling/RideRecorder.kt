/*
 * Declares a mutable ride state on top of the raw data store contract; most members override that
 * contract, while the rest add durations and distances set aside for drift or high speed, a
 * distance delta and an abnormal ride mode. New samples arrive through setSource, and laps are
 * added with appendLap.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import java.util.concurrent.CopyOnWriteArraySet
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.cycling.RideMode

/**
 * Running ride totals next to the latest raw data; each appended lap carries its own route points
 * and sensors.
 */
interface RideRecorder : RawDataStore<RawData> {
    override var startTime: Long
    override var endTime: Long
    override var totalDuration: Long
    override var sportDuration: Long
    override var manualPauseDuration: Long
    override var autoPauseDuration: Long
    override var dozeDuration: Long
    /**
     * Declared only here and not in the raw data store, like the other invalid and drift fields
     * below.
     */
    var invalidDurationByDrift: Long
    var invalidDurationByHighSpeed: Long
    override var totalCalories: Double
    override var speed: Float
    override var averageSpeed: Float
    override var maxSpeed: Float
    override var cadence: Float
    override var averageCadence: Float
    override var maxCadence: Float
    override var totalCadence: Float
    override var excludingZeroCadenceCount: Int
    override var averageHeartRate: Float
    override var maxHeartRate: Int
    override var totalHeartRate: Int
    override var heartRateCount: Int
    override var power: Int
    override var averagePower: Float
    override var maxPower: Int
    override var totalPower: Int
    override var includeZeroPowerCount: Int
    var distanceDiff: Float
    override var totalDistance: Float
    override var sportDistance: Float
    override var manualPauseDistance: Float
    override var autoPauseDistance: Float
    var invalidAutoPauseDistanceByDrift: Float
    var invalidDistanceByDrift: Float
    var invalidDistanceByHighSpeed: Float
    override var altitude: Double
    override var gainAltitude: Double
    override var descentAltitude: Double
    override var maxAltitude: Double
    override var minAltitude: Double
    override var cyclingStatus: ScreenState
    /**
     * Uses the app's RideMode type rather than the raw data package's ScreenState used by
     * cyclingStatus.
     */
    var abnormalType: RideMode
    /**
     * A copy-on-write set: each iteration sees a snapshot, so readers on other threads can iterate
     * while sensor types are added, at the cost of copying the set on every change.
     */
    override val sensors: CopyOnWriteArraySet<SensorType>
    override val previousRawData: RawData?
    override val currentRawData: RawData?

    override fun setSource(rawData: RawData)
    fun appendLap(recordLap: RecordLap, routePoints: List<RoutePoint>, sensors: List<Sensor2>)
}
