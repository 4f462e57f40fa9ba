/*
 * Declares a store of ride state: the current and previous RawData, live values such as speed and
 * cadence, the set of connected sensors, and ride totals, averages, maxima and durations.
 */
package tw.com.prinevia.cycling.rawdata

import java.util.concurrent.CopyOnWriteArraySet
import tw.com.prinevia.cycling.state.ScreenState

interface RawDataStore<R : RawData> {

    fun setSource(rawData: R)

    var altitude: Double

    var power: Int

    var cyclingStatus: ScreenState

    val currentRawData: R?

    var cadence: Float

    var speed: Float

    /**
     * CopyOnWriteArraySet lets the sensor set be read and changed from different threads without
     * extra locking, and holds each SensorType at most once.
     */
    val sensors: CopyOnWriteArraySet<SensorType>

    val previousRawData: R?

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
