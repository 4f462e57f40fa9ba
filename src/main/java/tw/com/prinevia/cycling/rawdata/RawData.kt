/*
 * Describes one snapshot of cycling sensor readings: location and GPS values, power, heart rate,
 * wheel and crank revolution counters, trainer values, pressure and connection flags, all as
 * mutable properties.
 */
package tw.com.prinevia.cycling.rawdata

/**
 * Contains all raw data items
 */
interface RawData {

    /**
     * Location counts as valid only when both coordinates are numbers; NaN in either one makes
     * this false.
     */
    val isLocationValid: Boolean
        get() = !latitude.isNaN() && !longitude.isNaN()

    var accuracy: Float

    var latitude: Double

    var bearing: Float

    var trainerPower: Int

    var trainerCadence: Float

    var heartRate: Int

    var currentLastCrankEventTime: Int

    var currentCrankRevolutions: Int

    var gpsTime: Long

    var isCscConnected: Boolean

    var isBikeTrainerConnected: Boolean

    var isPowerConnected: Boolean

    var isHeartRateConnected: Boolean

    var isLocationLost: Boolean

    var currentLastWheelEventTime: Int

    var longitude: Double

    var pressure: Float

    var power: Int

    var gpsSpeed: Float

    var time: Long

    var trainerSpeed: Float

    var currentWheelRevolutions: Long

    var gpsAltitude: Double
}
