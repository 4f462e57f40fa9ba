/*
 * A VerifiedCommand that writes each payload to a GATT characteristic; constructors given a
 * verifier make it wait for a matching response, and those without one send and finish at once.
 * writeValue needs gatt, characteristic and non-null data. It sets the value and write type, waits
 * up to 5000 ms on completionSignal if set, and returns whether the write was started.
 */
package tw.com.prinevia.bluetooth.core.command

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class GattWriteCommand : VerifiedCommand {
    var gatt: BluetoothGatt? = null
    var characteristic: BluetoothGattCharacteristic? = null
    var gattWriteType: Int = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

    constructor(command: ByteArray) : super(command) {
    }

    constructor(command: ByteArray, verifyDelegate: (ByteArray) -> Boolean) : super(command, verifyDelegate) {
    }

    constructor(commandDatas: MutableList<ByteArray>) : super(commandDatas) {
    }

    constructor(commandDatas: MutableList<ByteArray>, verifyDelegate: (ByteArray) -> Boolean) : super(commandDatas, verifyDelegate) {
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
}
