package tw.com.prinevia.ridelifegc.model.cycling

import java.util.concurrent.CopyOnWriteArraySet
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.cycling.RideMode

/**
 * Running ride totals next to the latest raw data; each appended lap carries its own route points
 * and sensors.
 */
interface RideRecorder {
    var startTime: Long
    var endTime: Long
    var totalDuration: Long
    var sportDuration: Long
    var manualPauseDuration: Long
    var autoPauseDuration: Long
    var dozeDuration: Long
    var invalidDurationByDrift: Long
    var invalidDurationByHighSpeed: Long
    var totalCalories: Double
    var speed: Float
    var averageSpeed: Float
    var maxSpeed: Float
    var cadence: Float
    var averageCadence: Float
    var maxCadence: Float
    var totalCadence: Float
    var excludingZeroCadenceCount: Int
    var averageHeartRate: Float
    var maxHeartRate: Int
    var totalHeartRate: Int
    var heartRateCount: Int
    var power: Int
    var averagePower: Float
    var maxPower: Int
    var totalPower: Int
    var includeZeroPowerCount: Int
    var distanceDiff: Float
    var totalDistance: Float
    var sportDistance: Float
    var manualPauseDistance: Float
    var autoPauseDistance: Float
    var invalidAutoPauseDistanceByDrift: Float
    var invalidDistanceByDrift: Float
    var invalidDistanceByHighSpeed: Float
    var altitude: Double
    var gainAltitude: Double
    var descentAltitude: Double
    var maxAltitude: Double
    var minAltitude: Double
    var cyclingStatus: ScreenState
    var abnormalType: RideMode
    val sensors: CopyOnWriteArraySet<SensorType>
    val previousRawData: RawData?
    val currentRawData: RawData?

    fun setSource(rawData: RawData)
    fun appendLap(recordLap: RecordLap, routePoints: List<RoutePoint>, sensors: List<Sensor2>)
}
