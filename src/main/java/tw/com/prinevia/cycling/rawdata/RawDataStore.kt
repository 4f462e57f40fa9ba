package tw.com.prinevia.cycling.rawdata

import java.util.concurrent.CopyOnWriteArraySet
import tw.com.prinevia.cycling.state.ScreenState

/**
 * Store for the current ride readings, typed by the RawData snapshot it holds.
 */
interface RawDataStore<R : RawData> {

    fun setFixTime(value: Long)

    fun setLastCrankEventTime(value: Int)

    fun setWheelRevolutions(value: Long)

    fun setSnapshot(value: R)

    var bearing: Float

    var grade: Float

    var altitude: Double

    var altitudeAccuracy: Float

    var ambientTemperature: Float

    var bearingDegrees: Double

    val crankCount: Int

    var crankRevolutions: Int

    var distanceTravelled: Float

    var elapsedTime: Long

    var gpsAccuracy: Float

    var gpsAltitude: Double

    var gpsSpeed: Float

    var gpsTime: Long

    var heartRate: Int

    var heartRateZone: Int

    var latitude: Double

    var leanAngle: Float

    var longitude: Double

    var power: Int

    var pressure: Float

    val lastCrankTime: Long

    var wheelTime: Long

    var lastWheelTime: Long

    val lastWheelEventTime: Long

    var source: ScreenState

    var slope: Double

    /**
     * May be null, for example before any snapshot has been set.
     */
    val snapshotCopy: R?

    var cadence: Float

    var speed: Float

    var speedKmh: Float

    var temperature: Float

    var time: Long

    var trainerSpeed: Float

    var trainerPower: Int

    /**
     * Copy-on-write set, so iteration runs over a snapshot and sensors can be added or removed
     * during it.
     */
    val listeners: CopyOnWriteArraySet<SensorType>

    val wheelCount: Int

    val snapshot: R?

    var startTime: Long

    var endTime: Long

    var totalDuration: Long

    var sportDuration: Long

    var manualPauseDuration: Long

    var autoPauseDuration: Long

    var dozeDuration: Long

    var totalCalories: Double

    var averageSpeed: Float

    var maxSpeed: Float

    var averageCadence: Float

    var maxCadence: Float

    var totalCadence: Float

    var excludingZeroCadenceCount: Int

    var averageHeartRate: Float

    var maxHeartRate: Int

    var totalHeartRate: Int

    var heartRateCount: Int

    var averagePower: Float

    var maxPower: Int

    var totalPower: Int

    var includeZeroPowerCount: Int

    var totalDistance: Float

    var sportDistance: Float

    var manualPauseDistance: Float

    var autoPauseDistance: Float

    var gainAltitude: Double

    var descentAltitude: Double

    var maxAltitude: Double

    var minAltitude: Double
}
