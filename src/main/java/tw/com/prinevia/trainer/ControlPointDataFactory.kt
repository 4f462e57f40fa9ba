package tw.com.prinevia.trainer

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.MutableData

object ControlPointDataFactory {
    // 18-byte packet: fixed 0xA8 header byte followed by the command code
    fun createControlPoint(controlOperationCode: Int): Data {
        // Bytes 2 to 17 stay zero. Only the low byte of the command code is stored.
        return MutableData(ByteArray(18)).apply {
            setByte(0xa8, 0)
            setByte(controlOperationCode, 1)
        }
    }
}
