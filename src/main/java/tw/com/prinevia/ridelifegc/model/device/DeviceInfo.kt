/*
 * Read-only contract exposing a device's mac address and integer type.
 */
package tw.com.prinevia.ridelifegc.model.device

interface DeviceInfo {
    val macAddress: String
    val type: Int
}
