package tw.com.prinevia.ftms

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data

/**
 * Callback parsing FTMS Control Point responses (characteristic 0x2AD9).
 *
 * Response structure:
 * - Byte 0: Response op code (0x80 when this is a response)
 * - Byte 1: Op code of the command being acknowledged
 * - Byte 2: Result code (1 = success, other value indicates an error)
 */
abstract class FitnessMachineControlPointDataCallback : ProfileReadResponse(), ControlPointListener {

    companion object {
        private const val RESPONSE_OP_CODE = 0x80
        private const val SUCCESS_RESULT = 0x01
        private const val MIN_DATA_LENGTH = 3
    }

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        super.onDataReceived(device, data)
        // Packets shorter than the three header bytes go to onInvalidDataReceived(device, data) and
        // reach no listener.
        if (data.size() < MIN_DATA_LENGTH) {
            onInvalidDataReceived(device, data)
            return
        }
        val opCodeByte = data.getIntValue(Data.FORMAT_UINT8, 0) ?: run {
            onInvalidDataReceived(device, data)
            return
        }

        // Any packet whose first byte is not 0x80 is handed to onInvalidDataReceived(device, data)
        // unparsed.
        if (opCodeByte != RESPONSE_OP_CODE) {
            // Only responses (0x80) are handled.
            onInvalidDataReceived(device, data)
            return
        }

        val acknowledgedOpCode = data.getIntValue(Data.FORMAT_UINT8, 1)
        val resultCode = data.getIntValue(Data.FORMAT_UINT8, 2)
        // A missing op code or result byte ends parsing with no callback, unlike the earlier
        // checks.
        if (acknowledgedOpCode == null || resultCode == null) {
            return
        }

        // On success only the acknowledged op code is reported; any other result code is passed
        // along as the value.
        if (resultCode == SUCCESS_RESULT) {
            onResponseCode(device, acknowledgedOpCode)
        } else {
            onResponseCodeWithValue(device, acknowledgedOpCode, resultCode)
        }
    }
}
