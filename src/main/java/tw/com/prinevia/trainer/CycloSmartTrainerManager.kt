/*
 * Connects to a trainer that exposes a vendor GATT service and writes control commands to its
 * characteristic, on top of the shared fitness machine manager. During service discovery the
 * callback looks up the characteristic. A device that lacks it is rejected, and on disconnect the
 * characteristic is cleared. Commands sent before discovery or after a disconnect are dropped
 * silently.
 */
package tw.com.prinevia.trainer

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.util.UUID
import tw.com.prinevia.ftms.FitnessMachineManager

class CycloSmartTrainerManager(context: Context) : FitnessMachineManager<FitnessMachineAdapter>(context) {

    companion object {
        private val TAG = CycloSmartTrainerManager::class.java.simpleName
        val serviceUuid: UUID = UUID.fromString("00002220-0000-1000-8000-00805f9b34fb")
        val characteristicUuid: UUID = UUID.fromString("00002222-0000-1000-8000-00805f9b34fb")
    }

    // BleManager's constructor asks for the callback once, before this class's properties are set.
    override fun getGattCallback(): FitnessMachineGattCallback {
        return GattCallback()
    }

    /**
     * Set only by the GATT callback. It is null before discovery and after a disconnect.
     */
    private var controlCharacteristic: BluetoothGattCharacteristic? = null

    fun sendControlCommand(controlCommand: Int) {
        controlCharacteristic?.let {
            // The write is queued behind other pending BLE requests rather than sent at once.
            writeCharacteristic(it, ControlPointDataFactory.createControlPoint(controlCommand)).enqueue()
        }
    }

    protected inner class GattCallback : FitnessMachineGattCallback() {
        override fun onDeviceDisconnected() {
            super.onDeviceDisconnected()
            controlCharacteristic = null
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val fitnessMachineService = gatt.getService(serviceUuid)
            if (fitnessMachineService != null) {
                controlCharacteristic = fitnessMachineService.getCharacteristic(characteristicUuid)
            }
            // The device is accepted only if the base checks pass and this characteristic was
            // found.
            return super.isRequiredServiceSupported(gatt) && controlCharacteristic != null
        }
    }

}
