/*
 * Keeps one shared manager that watches a single notifying characteristic in one service, both
 * given as 16-bit numbers on the Bluetooth base UUID. getInstance creates the manager the first
 * time it is called. After a successful discovery, a background thread stores the characteristic
 * and enables its notifications. isReady becomes true once that has happened on a live connection.
 * onClose turns notifications off, and disconnect clears the shared instance so the next
 * getInstance builds a new one.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.util.UUID
import kotlin.concurrent.thread

class GattServiceSingleton(mContext: Context) : BaseManager(mContext) {

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_UUID: UUID = UUID.fromString("00002A5B-0000-1000-8000-00805f9b34fb")

        /**
         * Only the first caller's context builds the instance; contexts passed later are ignored
         * until disconnect clears it.
         */
        private var instance: GattServiceSingleton? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): GattServiceSingleton {
            if (instance == null) {
                instance = GattServiceSingleton(context)
            }
            return instance!!
        }
    }

    // 僅保存真正要監控的那個 Characteristic
    private var characteristic: BluetoothGattCharacteristic? = null

    override fun onClose() {
        super.onClose()
        disableNotification(characteristic)
        characteristic = null
    }

    override fun disconnect() {
        super.disconnect()
        // References that callers still hold keep pointing at the old, disconnected manager.
        instance = null
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (status != BluetoothGatt.GATT_SUCCESS) return

        // Runs off the callback thread; if the service is absent, or lacks the characteristic, the
        // field stays null and isReady stays false.
        thread {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (gatt != null) {
                    gatt.services.forEach { service ->
                        if (service.uuid == SERVICE_UUID) {
                            characteristic = service.getCharacteristic(CHARACTERISTIC_UUID)
                            // 啟用單一 characteristic 的 notification
                            enableNotification(characteristic)
                        }
                    }
                }
            }
        }
    }

    /**
     * 一旦通知已啟用，就視為準備好監測數據
     */
    override fun isReady(): Boolean {
        // The field is copied to a local so the null check and isNotificationEnabled see the same
        // object.
        val characteristic = characteristic
        return connected
                && characteristic != null
                && isNotificationEnabled(characteristic)
    }
}
