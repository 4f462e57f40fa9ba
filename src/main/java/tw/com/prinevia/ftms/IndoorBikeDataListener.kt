package tw.com.prinevia.ftms

/**
 * Each method receives the field named in the comment above it, as IndoorBikeDataCallback
 * dispatches them; scaled fields arrive already divided.
 */
interface IndoorBikeDataListener {
    // Instantaneous cadence (raw / 2)
    fun onSpeedFloat(value: Float)
    // Instantaneous power
    fun onSpeedInt(value: Int)
    // Metabolic equivalent (raw / 10)
    fun onAverageSpeed(value: Float)
    // Heart rate
    fun onAverageCadence(value: Int)
    // Average speed (raw / 100 / 3.6)
    fun onCadence(value: Float)
    // Remaining time
    fun onTotalDistance(value: Int)
    // Instantaneous speed (raw / 100 / 3.6)
    fun onResistanceFloat(value: Float)
    // Elapsed time
    fun onResistanceInt(value: Int)
    // Average cadence (raw / 2)
    fun onPowerFloat(value: Float)
    // Energy per hour
    fun onPowerInt(value: Int)
    // Resistance level
    fun onAveragePower(value: Int)
    // Average power
    fun onElapsedTime(value: Int)
    // Energy per minute
    fun onExpendedEnergy(value: Int)
    // Total energy
    fun onHeartRate(value: Int)
    // Total distance
    fun onMetabolicEquivalent(value: Int)
}
