/*
 * Mutable holder for one set of sensor readings plus an optional label, with getters and setters
 * that only store and return.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class SensorData {
    /**
     * Label starts null and every number starts at 0 or 0f. Unlike the -1 defaults in BikeData,
     * this means an unset reading cannot be told from a zero one.
     */
    private var label: String? = null
    private var voltage: Float = 0f
    private var current: Float = 0f
    private var distance: Float = 0f
    private var runtime: Int = 0
    private var torque: Float = 0f
    private var temperature: Float = 0f
    private var errorCode: Int = 0
    private var powerWatts: Float = 0f
    private var heartRate: Int = 0

    fun getVoltage(): Float = voltage
    fun getCurrent(): Float = current
    fun getDistance(): Float = distance
    fun getRuntime(): Int = runtime
    fun getTorque(): Float = torque
    fun getTemperature(): Float = temperature
    fun getErrorCode(): Int = errorCode
    fun getPowerWatts(): Float = powerWatts
    fun getHeartRate(): Int = heartRate

    fun setVoltage(value: Float) { voltage = value }
    fun setCurrent(value: Float) { current = value }
    fun setDistance(value: Float) { distance = value }
    fun setRuntime(value: Int) { runtime = value }
    fun setTorque(value: Float) { torque = value }
    fun setTemperature(value: Float) { temperature = value }
    fun setErrorCode(value: Int) { errorCode = value }
    fun setPowerWatts(value: Float) { powerWatts = value }
    fun setHeartRate(value: Int) { heartRate = value }
    /**
     * setLabel accepts null, which restores the initial state.
     */
    fun setLabel(label: String?) { this.label = label }
    fun getLabel(): String? = label
}
