package tw.com.prinevia.ridelifegc.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Control point responses are ignored unless a subclass overrides them.
 */
abstract class DeviceCallbackAdapter : TrainerCallbackAdapter() {
    override fun onResponseCode(device: BluetoothDevice, opCode: Int) {

    }

    override fun onResponseCodeWithValue(device: BluetoothDevice, opCode: Int, value: Int) {

    }
}
