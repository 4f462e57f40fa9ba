/*
 * A RangeCommand whose payloads go to a GATT characteristic. gatt and characteristic must be set
 * before send, because writeValue returns false while either is null, and that makes a
 * WithResponse send fail on its first payload. Before each write it sets the characteristic's
 * value and write type, then waits up to 5000 ms on completionSignal if one is set.
 */
package tw.com.prinevia.bluetooth.core.command

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

class GattRangeCommand : RangeCommand {
    var gatt: BluetoothGatt? = null
    var characteristic: BluetoothGattCharacteristic? = null
    var gattWriteType: Int = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

    constructor(command: ByteArray, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean) : super(command, rangeStartVerify, rangeEndVerify) {
    }

    constructor(commandDatas: ArrayList<ByteArray>, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean) : super(commandDatas, rangeStartVerify, rangeEndVerify) {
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
