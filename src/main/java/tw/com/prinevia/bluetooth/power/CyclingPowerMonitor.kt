/*
 * Connects to a Bluetooth LE cycling power sensor through BaseManager and collects its
 * measurement, feature and control point characteristics once services are discovered.
 * onServicesDiscovered fills the three characteristic fields on a background thread. It enables
 * notifications on measurement and control point and reads feature once. onClose turns those
 * notifications off and clears the fields. isReady is true only while connected with measurement
 * notifications on. getInstance keeps one shared monitor, and disconnect drops it, so the next
 * getInstance builds a new one.
 */
package tw.com.prinevia.bluetooth.power

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.util.UUID
import kotlin.concurrent.thread
import tw.com.prinevia.bluetooth.core.gatt.BaseManager

class CyclingPowerMonitor(context: Context) : BaseManager(context) {

    companion object {
        @JvmField
        val POWER_SERVICE_UUID: UUID = UUID.fromString("00001818-0000-1000-8000-00805f9b34fb")

        @JvmField
        val POWER_MEASUREMENT_UUID: UUID = UUID.fromString("00002A63-0000-1000-8000-00805f9b34fb")

        @JvmField
        val POWER_FEATURE_UUID: UUID = UUID.fromString("00002A65-0000-1000-8000-00805f9b34fb")

        @JvmField
        val CONTROL_POINT_UUID: UUID = UUID.fromString("00002A66-0000-1000-8000-00805f9b34fb")

        private var instance: CyclingPowerMonitor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CyclingPowerMonitor {
            // Synchronized, so concurrent callers share one monitor; the context from the first
            // call is kept, and later contexts are ignored until disconnect clears instance.
            return instance ?: CyclingPowerMonitor(context).also { instance = it }
        }
    }

    private var featureCharacteristic: BluetoothGattCharacteristic? = null
    private var measurementCharacteristic: BluetoothGattCharacteristic? = null
    private var controlPointCharacteristic: BluetoothGattCharacteristic? = null

    override fun onClose() {
        super.onClose()
        disableNotification(measurementCharacteristic)
        disableNotification(featureCharacteristic)
        disableNotification(controlPointCharacteristic)
        // Clearing the fields makes isReady false after close until a later service discovery
        // finds the characteristics again.
        measurementCharacteristic = null
        featureCharacteristic = null
        controlPointCharacteristic = null
    }

    override fun disconnect() {
        super.disconnect()
        instance = null
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (gatt != null && status == BluetoothGatt.GATT_SUCCESS) {
            // The scan runs on a new thread, so isReady can still be false for a moment after this
            // callback returns.
            thread {
                gatt.services.forEach {
                    if (it.uuid == POWER_SERVICE_UUID) {
                        it.getCharacteristic(POWER_MEASUREMENT_UUID)?.run {
                            measurementCharacteristic = this
                            enableNotification(this)
                        }
                        it.getCharacteristic(POWER_FEATURE_UUID)?.run {
                            featureCharacteristic = this
                            gatt.readCharacteristic(this)
                        }
                        it.getCharacteristic(CONTROL_POINT_UUID)?.run {
                            controlPointCharacteristic = this
                            enableNotification(this)
                        }
                    }
                }
            }
        }
    }

    override fun isReady(): Boolean {
        // Requires all three conditions; a found measurement characteristic whose notification is
        // not yet enabled still reports not ready.
        if (connected && measurementCharacteristic != null && isNotificationEnabled(measurementCharacteristic!!)) {
            return true
        }
        return false
    }
}
