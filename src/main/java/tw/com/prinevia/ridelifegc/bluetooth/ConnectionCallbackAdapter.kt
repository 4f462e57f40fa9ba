/*
 * Adds an empty onDeviceConnected, so subclasses may ignore connections.
 */
package tw.com.prinevia.ridelifegc.bluetooth

import android.bluetooth.BluetoothDevice

abstract class ConnectionCallbackAdapter : DefaultTrainerCallback() {
    override fun onDeviceConnected(device: BluetoothDevice) {

    }
}
