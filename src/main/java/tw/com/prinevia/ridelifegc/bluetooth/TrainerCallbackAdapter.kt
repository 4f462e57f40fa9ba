package tw.com.prinevia.ridelifegc.bluetooth

import android.bluetooth.BluetoothDevice
import tw.com.prinevia.trainer.FitnessMachineAdapter

/**
 * Provides no-op bodies for connection-lifecycle and bonding events, so subclasses implement only
 * data and status events. Errors passed to onError are dropped unless a subclass overrides
 * it.
 */
abstract class TrainerCallbackAdapter : FitnessMachineAdapter() {
    override fun onDeviceDisconnecting(device: BluetoothDevice) {

    }

    override fun onBondingRequired(device: BluetoothDevice) {

    }

    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {

    }

    override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {

    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
    }

    override fun onDeviceReady(device: BluetoothDevice) {
    }

    override fun onDeviceNotSupported(device: BluetoothDevice) {
    }

    override fun onLinkLossOccurred(device: BluetoothDevice) {
    }

    override fun onBonded(device: BluetoothDevice) {
    }

    override fun onBondingFailed(device: BluetoothDevice) {
    }
}
