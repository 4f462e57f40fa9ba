/*
 * Keeps the ride's devices and, per MAC address, the manager each one connects through. connect
 * stores the list and starts one thread per supported device. That thread picks a manager by type,
 * routes its data to onData and waits up to ten seconds. onData parses each measurement into a
 * callback. Status checks read the list and the map under the instance lock.
 */
package tw.com.prinevia.ridelifegc.ui.biking

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import tw.com.prinevia.bluetooth.core.gatt.BaseManager
import tw.com.prinevia.bluetooth.core.gatt.GattServiceSingleton
import tw.com.prinevia.bluetooth.core.gatt.GattServiceSingletonAlt
import tw.com.prinevia.bluetooth.power.CyclingPowerMonitor
import tw.com.prinevia.ridelifegc.model.device.Device

/**
 * Holds the selected BLE devices of a ride, connects them and hands their readings on; one
 * instance per process (getInstance). Device types, as the sensor manager numbers them: 1 heart
 * rate, 2 speed/cadence, 5 power meter.
 */
class BicyclingDeviceManager : KoinComponent {
    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val sharedInstance by lazy { BicyclingDeviceManager() }

        @JvmStatic
        fun getInstance(): BicyclingDeviceManager = sharedInstance
    }

    private val application: Application by inject()
    private val devices = mutableListOf<Device>()
    private val managers = mutableMapOf<String, BaseManager>()

    /**
     * Readings of the connected sensors: (device, wheel revolutions, last wheel event time, crank
     * revolutions, last crank event time), heart rate, power.
     */
    var onSpeedCadenceChanged: ((Device, Long, Int, Int, Int) -> Unit)? = null
    var onHeartRateChanged: ((Int) -> Unit)? = null
    var onPowerChanged: ((Int) -> Unit)? = null

    @Synchronized
    fun setDevices(devices: List<Device>) {
        this.devices.clear()
        this.devices.addAll(devices)
    }

    /** Connects each given device on a thread of its own; its readings reach the callbacks above. */
    fun connect(devices: List<Device>) {
        setDevices(devices)
        // setDevices runs first; devices of other types stay listed but get no thread.
        devices.filter { it.type == 1 || it.type == 2 || it.type == 5 }.forEach { device ->
            thread { connectDevice(device) }
        }
    }

    private fun connectDevice(device: Device) {
        val manager = when (device.type) {
            1 -> GattServiceSingletonAlt.getInstance(application)
            2 -> GattServiceSingleton.getInstance(application)
            else -> CyclingPowerMonitor.getInstance(application)
        }
        manager.dataCallback = { _, characteristic, _ -> onData(device, characteristic) }
        // Keyed by MAC address, so a repeated address replaces the earlier entry.
        synchronized(this) { managers[device.macAddress] = manager }
        try {
            val remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.macAddress)
            // A timeout only logs. The manager stays in the map and counts as connected whenever
            // its connected flag is true.
            if (!manager.connectAndWait(remote, 10, TimeUnit.SECONDS)) Timber.w("%s not ready", device.name)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** Reads the standard GATT measurements; a packet too short for its flags is dropped. */
    private fun onData(device: Device, data: BluetoothGattCharacteristic) {
        // Byte 0 holds the flags. getIntValue gives null past the end of the value, so an empty
        // packet returns here.
        val flags = data.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) ?: return
        when (data.uuid) {
            GattServiceSingletonAlt.CHARACTERISTIC_UUID -> {
                // Flag bit 0 picks a 16-bit rate at offset 1: flags 0x01 with bytes 0x2C 0x01
                // gives 300.
                val format = if (flags and 1 != 0) BluetoothGattCharacteristic.FORMAT_UINT16 else BluetoothGattCharacteristic.FORMAT_UINT8
                data.getIntValue(format, 1)?.let { onHeartRateChanged?.invoke(it) }
            }
            GattServiceSingleton.CHARACTERISTIC_UUID -> {
                var offset = 1
                var wheel = -1L to -1
                var crank = -1 to -1
                if (flags and 1 != 0) {
                    val revolutions = data.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset) ?: return
                    val time = data.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 4) ?: return
                    // Masking undoes the signed read: 0xFFFFFFFF comes back as -1 and becomes
                    // 4294967295.
                    wheel = (revolutions.toLong() and 0xFFFFFFFFL) to time
                    // Crank data sits at offset 1 without wheel data and at offset 7 with it.
                    offset += 6
                }
                if (flags and 2 != 0) {
                    val revolutions = data.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset) ?: return
                    val time = data.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + 2) ?: return
                    crank = revolutions to time
                }
                // Sent for every packet, with all four values -1 when neither flag bit is set.
                onSpeedCadenceChanged?.invoke(device, wheel.first, wheel.second, crank.first, crank.second)
            }
            // The power flags take two bytes, so the signed 16-bit power starts at offset 2.
            CyclingPowerMonitor.POWER_MEASUREMENT_UUID ->
                data.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 2)?.let { onPowerChanged?.invoke(it) }
        }
    }

    fun isComputerConnected() = isConnected(2)

    fun isSensorConnected() = isConnected(1)

    fun isPowerConnected() = isConnected(5)

    fun getSpeedCadenceStatus() = isConnected(2)

    fun getHeartRateStatus() = isConnected(1)

    fun getPowerStatus() = isConnected(5)

    @Synchronized
    private fun isConnected(type: Int) =
        devices.any { it.type == type && managers[it.macAddress]?.connected == true }

    fun disconnect() {
        // Disconnecting outside the lock keeps slow calls from blocking status checks; the device
        // list is kept.
        val connected = synchronized(this) { managers.values.toList().also { managers.clear() } }
        connected.forEach { it.disconnect() }
    }

    fun disconnectAll() = disconnect()

    fun stop() = disconnect()

    @Synchronized
    fun clear() {
        devices.clear()
    }
}
