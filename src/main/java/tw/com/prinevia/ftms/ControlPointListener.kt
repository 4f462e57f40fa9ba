/*
 * Receives control point acknowledgements: only the op code on success, otherwise also the result
 * code.
 */
package tw.com.prinevia.ftms

import android.bluetooth.BluetoothDevice

interface ControlPointListener {
    fun onResponseCode(device: BluetoothDevice, opCode: Int)
    fun onResponseCodeWithValue(device: BluetoothDevice, opCode: Int, value: Int)
}
