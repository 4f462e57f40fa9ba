package tw.com.prinevia.ftms

/**
 * Each method receives the indoor bike data field it is named after, as IndoorBikeDataCallback
 * dispatches them; scaled fields arrive already divided.
 */
interface IndoorBikeDataListener {
    // Instantaneous (raw / 2)
    fun onCadence(value: Float)
    // Instantaneous
    fun onPowerInt(value: Int)
    // raw / 10
    fun onMetabolicEquivalent(value: Float)
    fun onHeartRate(value: Int)
    // raw / 100 / 3.6
    fun onAverageSpeed(value: Float)
    fun onRemainingTime(value: Int)
    // Instantaneous (raw / 100 / 3.6)
    fun onSpeedFloat(value: Float)
    fun onElapsedTime(value: Int)
    // raw / 2
    fun onAverageCadence(value: Float)
    fun onEnergyPerHour(value: Int)
    // Resistance level
    fun onResistanceInt(value: Int)
    fun onAveragePower(value: Int)
    fun onEnergyPerMinute(value: Int)
    // Total energy
    fun onExpendedEnergy(value: Int)
    fun onTotalDistance(value: Int)
}
