package tw.com.prinevia.ridelifegc.util.hardware

import android.bluetooth.BluetoothAdapter

/**
 * Bluetooth adapter queries.
 */
object BluetoothUtils {
    /**
     * False when the device has no Bluetooth adapter.
     */
    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
}
