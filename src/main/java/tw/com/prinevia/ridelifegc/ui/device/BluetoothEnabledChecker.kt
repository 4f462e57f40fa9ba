package tw.com.prinevia.ridelifegc.ui.device

import tw.com.prinevia.ridelifegc.util.hardware.BluetoothUtils

/**
 * Delegate implementation which checks whether Bluetooth is enabled
 */
class BluetoothEnabledChecker : BluetoothStateProvider {
    /**
     * Keeps view models on the BluetoothStateProvider interface instead of the static utility.
     */
    override fun isBluetoothEnabled() = BluetoothUtils.isBluetoothEnabled()
}
