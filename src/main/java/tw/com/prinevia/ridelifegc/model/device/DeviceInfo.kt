package tw.com.prinevia.ridelifegc.model.device

/**
 * Implementors supply a non-null MAC address and an integer type.
 */
interface DeviceInfo {
    fun getMacAddress(): String
    fun getType(): Int
}
