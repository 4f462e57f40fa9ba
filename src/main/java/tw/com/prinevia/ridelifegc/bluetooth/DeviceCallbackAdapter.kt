package tw.com.prinevia.ridelifegc.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Speed and power data are ignored unless a subclass overrides them.
 */
abstract class DeviceCallbackAdapter : TrainerCallbackAdapter() {
    override fun onSpeedDataReceived(device: BluetoothDevice, speed: Int) {

    }

    override fun onPowerDataReceived(device: BluetoothDevice, power: Int, cadence: Int) {

    }
}
