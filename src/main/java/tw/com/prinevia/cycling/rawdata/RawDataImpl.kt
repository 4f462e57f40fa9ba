/*
 * A plain mutable data class holding one RawData snapshot, with defaults of -1 for revolution
 * counters, NaN for coordinates and GPS altitude, and zero or false elsewhere, plus an isRestored
 * flag that the interface does not have.
 */
package tw.com.prinevia.cycling.rawdata

/**
 * Being a data class, equality, hashCode and copy cover every constructor property, including
 * isRestored.
 */
data class RawDataImpl(

    override var currentLastWheelEventTime: Int = -1,
    override var currentWheelRevolutions: Long = -1,

    override var currentLastCrankEventTime: Int = -1,
    override var currentCrankRevolutions: Int = -1,
    override var isCscConnected: Boolean = false,

    override var heartRate: Int = 0,
    override var isHeartRateConnected: Boolean = false,

    override var power: Int = 0,
    override var isPowerConnected: Boolean = false,

    override var time: Long = 0,
    override var gpsTime: Long = 0,
    override var gpsAltitude: Double = java.lang.Double.NaN,
    override var accuracy: Float = 0f,
    override var longitude: Double = java.lang.Double.NaN,
    override var latitude: Double = java.lang.Double.NaN,
    override var gpsSpeed: Float = 0f,
    override var bearing: Float = 0f,
    override var isLocationLost: Boolean = false,

    override var pressure: Float = 0f,

    override var trainerSpeed: Float = 0f,
    override var trainerPower: Int = 0,
    override var trainerCadence: Float = 0f,
    override var isBikeTrainerConnected: Boolean = false,

    // Set on the point rebuilt from a saved lap when a ride is restored.
    var isRestored: Boolean = false

) : RawData
