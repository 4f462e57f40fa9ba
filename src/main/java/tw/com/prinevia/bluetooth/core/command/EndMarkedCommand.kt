/*
 * A WithResponse command that writes its single payload to a GATT characteristic and finishes when
 * the end verifier accepts a response. The verifier gets each response with a 1-based attempt
 * number, which grows by one per rejected response. For example, if the first two responses are
 * rejected, the third is checked with 3.
 */
package tw.com.prinevia.bluetooth.core.command

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class EndMarkedCommand(command: ByteArray, isEndVerify: (ByteArray, Int) -> Boolean) :
    Command(command) {
    var gatt: BluetoothGatt? = null
    var characteristic: BluetoothGattCharacteristic? = null
    var gattWriteType: Int = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
    private var attemptCount: Int = 1
    private var endVerifier: (ByteArray, Int) -> Boolean = { _, _ -> false }

    init {
        writeType = WriteType.WithResponse
        endVerifier = isEndVerify
    }

    override fun writeValue(data: ByteArray?): Boolean {
        if (gatt != null && characteristic != null && data != null) {
            characteristic!!.value = data
            characteristic!!.writeType = gattWriteType
            completionSignal?.awaitTimeout(5000)
            return gatt!!.writeCharacteristic(characteristic)
        }
        return false
    }

    override fun verifyResponse(data: ByteArray): Boolean {
        if (endVerifier(data, attemptCount) == true) {
            return true
        }
        ++attemptCount
        return false
    }
}
