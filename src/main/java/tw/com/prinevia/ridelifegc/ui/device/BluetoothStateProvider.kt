/*
 * Single query for whether Bluetooth is enabled, injected into the scan view models.
 */
package tw.com.prinevia.ridelifegc.ui.device

interface BluetoothStateProvider {
    fun isBluetoothEnabled(): Boolean
}
