/*
 * Stand-in for a BLE peripheral (the devices these machines lack), built on Robolectric's
 * Bluetooth shadows: it advertises into the shadow LE scanner, answers the app's GATT connection
 * with its own service table, relays the GATT callbacks on a thread of its own as the Bluetooth
 * stack does, keeps which characteristics the app subscribed to, hands the app's writes to the
 * device and sends notifications; switched off, it fails a connection as the stack reports an
 * unanswered one. The devices (Sensors.kt, FtmsTrainer.kt) compute their bytes.
 */
package bledevices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

abstract class BleDevice(val address: String, val name: String, private val advertisedServices: List<UUID>) {

    private val air = Executors.newSingleThreadExecutor()
    private val subscribed = mutableSetOf<UUID>()
    private var app: BluetoothGattCallback? = null
    @Volatile var gatt: BluetoothGatt? = null
        private set

    /** Every value the app wrote to a characteristic, in order. */
    val writes = mutableListOf<Pair<UUID, ByteArray>>()

    val device: BluetoothDevice = adapter().getRemoteDevice(address).also { device ->
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { onConnection(it) }
    }

    /** The service table the app discovers. */
    protected abstract fun services(): List<BluetoothGattService>

    /** A write from the app to one of the characteristics; the device applies it. */
    protected open fun onWrite(uuid: UUID, value: ByteArray) {}

    val isConnected: Boolean get() = gatt?.let { shadowOf(it).isConnected } == true

    /** Switched off or out of range: nothing answers, and the stack gives up with status 133 (GATT_ERROR). */
    @Volatile var switchedOff = false

    /** Puts this device's advertisement (service UUIDs and name) into the air for running scans. */
    fun advertise() {
        val record = ScanRecord.parseFromBytes(advertisement())
        @Suppress("DEPRECATION")
        val result = ScanResult(device, record, -60, SystemClock.elapsedRealtimeNanos())
        // The shadow scanner hands stored results to scans started later; running ones get it now.
        val scanner = shadowOf(adapter().bluetoothLeScanner)
        scanner.addScanResult(result)
        scanner.activeScans.filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters()!!.any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** Sends a notification, if the app subscribed to the characteristic (tests send raw bytes through it too). */
    fun notify(uuid: UUID, value: ByteArray) {
        val gatt = gatt ?: return
        if (uuid !in synchronized(subscribed) { subscribed.toSet() }) return
        air.execute {
            val characteristic = gatt.services.flatMap { it.characteristics }.first { it.uuid == uuid }
            @Suppress("DEPRECATION")
            characteristic.value = value
            @Suppress("DEPRECATION")
            app?.onCharacteristicChanged(gatt, characteristic)
        }
    }

    /** The peripheral ends the link (switched off, out of range). */
    fun dropLink() {
        air.execute { gatt?.disconnect() }
        settle()
    }

    /** Waits until everything sent so far has reached the app. */
    fun settle() {
        air.submit {}.get(5, TimeUnit.SECONDS)
    }

    fun isSubscribed(uuid: UUID) = synchronized(subscribed) { uuid in subscribed }

    private fun onConnection(gatt: BluetoothGatt) {
        if (switchedOff) {
            val app = shadowOf(gatt).gattCallback
            // Android waits about 30 s first; the stand-in reports it at once.
            air.execute { app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
            return
        }
        this.gatt = gatt
        app = shadowOf(gatt).gattCallback
        synchronized(subscribed) { subscribed.clear() }
        services().forEach { shadowOf(gatt).addDiscoverableService(it) }
        shadowOf(gatt).setGattCallback(Relay())
        air.execute { gatt.connect() }
    }

    private fun advertisement(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 0x01, 0x06))
        advertisedServices.forEach { uuid ->
            if (uuid.leastSignificantBits == BASE.leastSignificantBits &&
                uuid.mostSignificantBits and -0xFFFF00000001L == BASE.mostSignificantBits) {
                val id16 = (uuid.mostSignificantBits ushr 32).toInt()
                out.write(byteArrayOf(3, 0x03, id16.toByte(), (id16 shr 8).toByte()))
            } else {
                out.write(byteArrayOf(17, 0x07))
                out.write(le(uuid.leastSignificantBits) + le(uuid.mostSignificantBits))
            }
        }
        val nameBytes = name.toByteArray()
        out.write(byteArrayOf((nameBytes.size + 1).toByte(), 0x09))
        out.write(nameBytes)
        return out.toByteArray()
    }

    private fun le(value: Long) = ByteArray(8) { (value ushr (8 * it)).toByte() }

    /** Delivers the shadow GATT's callbacks to the app on this device's thread, in order. */
    private inner class Relay : BluetoothGattCallback() {
        private fun deliver(block: (BluetoothGattCallback) -> Unit) = air.execute { app?.let(block) }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            deliver { it.onConnectionStateChange(gatt, status, newState) }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
            deliver { it.onServicesDiscovered(gatt, status) }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            @Suppress("DEPRECATION")
            val on = !descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
            synchronized(subscribed) {
                if (on) subscribed += descriptor.characteristic.uuid else subscribed -= descriptor.characteristic.uuid
            }
            deliver { it.onDescriptorWrite(gatt, descriptor, status) }
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value.copyOf()
            synchronized(writes) { writes += characteristic.uuid to value }
            deliver { it.onCharacteristicWrite(gatt, characteristic, status) }
            air.execute { onWrite(characteristic.uuid, value) }
        }

        @Suppress("DEPRECATION")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            deliver { it.onCharacteristicRead(gatt, characteristic, status) }
    }

    companion object {
        private val BASE: UUID = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb")
        const val NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        const val INDICATE = BluetoothGattCharacteristic.PROPERTY_INDICATE
        const val READ = BluetoothGattCharacteristic.PROPERTY_READ
        const val WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The default adapter, switched on. */
        fun adapter(): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }

        fun uuid16(short: Int): UUID = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", short))

        /** A primary service whose characteristics carry the client-configuration descriptor when they notify. */
        fun service(uuid: UUID, vararg characteristics: Pair<UUID, Int>) =
            BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { (id, properties) ->
                    addCharacteristic(BluetoothGattCharacteristic(id, properties,
                        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                        if (properties and (NOTIFY or INDICATE) != 0) addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG,
                            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
                    })
                }
            }

        fun u16(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte())
        fun u32(value: Long) = ByteArray(4) { (value ushr (8 * it)).toByte() }
    }
}
