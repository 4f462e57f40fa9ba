/*
 * Extends a BLE connection manager with the shared plumbing that subclasses build device protocols
 * on. connectAndWait connects and then polls until the subclass reports ready. GATT reads and
 * descriptor writes wait on one shared WaitSignal, and the completion callbacks signal it. Every
 * incoming characteristic value is routed to the battery cache, the data callback and the pending
 * command list. After discovery, it subscribes to the standard Battery Level characteristic and
 * reads it once. The command factories bind each command to the current gatt, a characteristic and
 * the same throttle. disconnect tears all of this down.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import tw.com.prinevia.bluetooth.core.command.Command
import tw.com.prinevia.bluetooth.core.command.GattRangeCommand
import tw.com.prinevia.bluetooth.core.command.GattWriteCommand
import tw.com.prinevia.bluetooth.core.command.WaitSignal

/**
 * Construction registers bondStateReceiver with the given context; disconnect() is the only place
 * here that unregisters it.
 */
abstract class BaseManager(mContext: Context) : BleConnectManager(mContext) {
    private val tag = "BaseManger"
    /**
     * Every synchronized GATT request here waits on this before issuing, and so does every command
     * built below, since each one gets it as completionSignal. The read, write, descriptor and
     * close callbacks signal it, so a request waits for the previous request's callback or for the
     * timeout.
     */
    protected val throttle = WaitSignal(true)

    companion object {
        // Standard Bluetooth SIG 16-bit UUIDs expanded on the base UUID: Battery Service (0x180F)
        // and Battery Level (0x2A19).
        @JvmField val BATTERY_SERVICE_UUID: UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb")
        @JvmField val BATTERY_LEVEL_UUID: UUID = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Stays -1 until a battery value arrives; afterwards it holds byte 0 of the level
     * characteristic, widened as a signed byte.
     */
    var batteryLevel: Short = -1

    // Rediscovers the services once the connected device has been bonded
    val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
            // A bond broadcast is system-wide, so only one whose device address matches the
            // current gatt's device is handled.
            if (gatt == null || device.address != gatt!!.device.address) return

            when (bondState) {
                BluetoothDevice.BOND_BONDED -> {
                    // Discovering again triggers onServicesDiscovered, which repeats the battery
                    // lookup, subscription and read.
                    gatt?.discoverServices()
                }
                // Bonding in progress and bond removal are received but cause no action.
                BluetoothDevice.BOND_BONDING -> {
                }
                BluetoothDevice.BOND_NONE -> {
                }
            }
        }
    }

    init {
        mContext.registerReceiver(bondStateReceiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
    }

    /**
     * Set only when discovery finds the Battery service. It stays null if that service or
     * characteristic is absent, and then no incoming value is treated as a battery level.
     */
    protected var levelCharacteristic : BluetoothGattCharacteristic? = null

    @Throws(InterruptedException::class)
    open fun connectAndWait(device: BluetoothDevice, timeout: Long, timeoutUnit: TimeUnit) : Boolean {
        if (super.connect(device)) {
            val timeoutInMills = timeoutUnit.toMillis(timeout)
            var timeRecord = 0
            while (!isReady() && timeoutInMills > timeRecord) {
                Thread.sleep(10)
                timeRecord += 10
            }

            if (isReady()) {
                val message = "${device.name}連線成功"
                return true
            } else {
                val message = "${device.name}連線成功但Ready回傳false即將斷線，應該是不支援的裝置？"
                disconnectAndWait()
            }
        }

        return false
    }

    /**
     * connectAndWait polls this from the caller's thread while GATT callbacks run elsewhere, so an
     * implementation reads state shared across threads.
     */
    abstract fun isReady() : Boolean

    /**
     * Default target for every command factory when no characteristic is passed; a command built
     * while this is null gets a null characteristic.
     */
    protected var commandCharacteristic : BluetoothGattCharacteristic? = null
    /**
     * Holds only the commands built by factories that take a verify or range check. Copy-on-write
     * lets the callbacks iterate while other threads add. Once disconnect sets it to null,
     * factories still return commands but no longer register them.
     */
    protected var commands : MutableList<Command>? = CopyOnWriteArrayList()

    /**
     * Returns false without a connection, without a characteristic, or without the READ property
     * bit, and then never touches the throttle. Holding the lock on this serializes the wait and
     * the request with the other synchronized requests; onCharacteristicRead signals the throttle.
     */
    protected fun readCharacteristic(characteristic: BluetoothGattCharacteristic?): Boolean {
        synchronized(this) {
            if (gatt == null || characteristic == null ||
                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ == 0) {
                return false
            }

            throttle.awaitTimeout(500)
            return gatt!!.readCharacteristic(characteristic)
        }
    }

    // Hands the received bytes to every pending command
    protected fun isTotalSizeResponse(dataBytes: ByteArray) {
        // Nothing is removed here; each registered command receives every value until the list is
        // cleared.
        commands?.takeIf { it.any() }?.forEach { it.onDataReceived(dataBytes) }
    }

    /**
     * Client Characteristic Configuration descriptor (0x2902), whose value switches notifications
     * on the peripheral.
     */
    private val clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Two steps are needed: setCharacteristicNotification only enables local delivery, and writing
     * ENABLE_NOTIFICATION_VALUE to the CCCD asks the peripheral to send. Returns false for
     * characteristics without NOTIFY, indication-only ones included. It also returns false when
     * there is no CCCD, though the local flag is already set by then. onDescriptorWrite releases
     * the wait.
     */
    protected fun enableNotification(characteristic: BluetoothGattCharacteristic?): Boolean {
        synchronized(this) {
            if (gatt != null && characteristic != null &&
                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                gatt!!.setCharacteristicNotification(characteristic, true)
                val descriptor =
                    characteristic.getDescriptor(clientConfigUuid)
                if (descriptor != null) {
                    @Suppress("DEPRECATION")
                    descriptor.value =
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    throttle.awaitTimeout(500)
                    @Suppress("DEPRECATION")
                    return gatt!!.writeDescriptor(descriptor)
                }
            }

            return false
        }
    }

    /**
     * Mirrors enableNotification with DISABLE_NOTIFICATION_VALUE, with the same false cases.
     */
    protected fun disableNotification(characteristic: BluetoothGattCharacteristic?): Boolean {
        synchronized(this) {
            if (gatt != null && characteristic != null &&
                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                gatt!!.setCharacteristicNotification(characteristic, false)
                val descriptor =
                    characteristic.getDescriptor(clientConfigUuid)
                if (descriptor != null) {
                    @Suppress("DEPRECATION")
                    descriptor.value =
                        BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                    throttle.awaitTimeout(500)
                    @Suppress("DEPRECATION")
                    return gatt!!.writeDescriptor(descriptor)
                }
            }

            return false
        }
    }

    /**
     * Signals the throttle so that a request waiting on a callback is released at close rather
     * than left to its timeout.
     */
    override fun onClose() {
        super.onClose()
        throttle.signal()
    }

    /**
     * The receiver is unregistered and the link closed before pending commands are cancelled; then
     * the list, dataCallback and context are dropped. A second call finds context null and skips
     * unregistering.
     */
    open fun disconnect() {
        context?.unregisterReceiver(bondStateReceiver)
        disconnectAndWait()
        commands?.takeIf { it.any() }?.forEach { it.cancel() }
        commands?.clear()
        commands = null
        dataCallback = null
        context = null
    }

    /**
     * The throttle is signalled before any status check, so a failed read still releases the next
     * request. Successful values go to levelCallback when they come from the battery
     * characteristic, then to dataCallback and the registered commands.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        throttle.signal()
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return
        }

        if (characteristic?.value == null) {
            return
        }

        if (characteristic == levelCharacteristic) {
            // Only byte 0 is used; e.g. value [0x5A] yields 90.
            batteryLevel = characteristic.value!![0].toShort()
            levelCallback?.invoke(gatt?.device, batteryLevel)
        }
        dataCallback?.invoke(gatt?.device, characteristic, characteristic.value!!)

        isTotalSizeResponse(characteristic.value!!)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        throttle.signal()
    }

    /**
     * Notifications take the same battery, data and command route as reads, but they do not signal
     * the throttle; only request completions do.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        if (characteristic?.value == null) {
            return
        }

        if (characteristic == levelCharacteristic) {
            batteryLevel = characteristic.value!![0].toShort()
            levelCallback?.invoke(gatt?.device, batteryLevel)
        }
        dataCallback?.invoke(gatt?.device,
            characteristic, characteristic.value!!)

        isTotalSizeResponse(characteristic.value!!)
    }

    /**
     * Releases the wait of enableNotification, disableNotification or any other descriptor write,
     * whatever the status.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        throttle.signal()
    }

    /**
     * Releases readDescriptor's wait, whatever the status.
     */
    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        throttle.signal()
    }

    /**
     * enableNotification and readCharacteristic block on the throttle, which GATT callbacks
     * signal. Running them on the callback thread could stall the very callbacks they wait for.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Subscribes to and reads the battery level off the callback thread
            thread {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    gatt?.services?.forEach { service ->
                        if (service.uuid == BATTERY_SERVICE_UUID) {
                            levelCharacteristic = service.getCharacteristic(BATTERY_LEVEL_UUID)
                            // Subscribes first and then reads once, so batteryLevel is filled
                            // without waiting for the first notification.
                            enableNotification(levelCharacteristic)
                            readCharacteristic(levelCharacteristic)
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares only the descriptor value held locally, which enableNotification and
     * disableNotification set. It does not query the peripheral and takes no lock.
     */
    protected fun isNotificationEnabled(characteristic: BluetoothGattCharacteristic?): Boolean {
        if (gatt != null && characteristic != null &&
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
            val descriptor = characteristic.getDescriptor(clientConfigUuid)
            @Suppress("DEPRECATION")
            return descriptor != null && descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
        }
        return false
    }

    /**
     * Invoked from the read and change callbacks for every value, battery ones included;
     * disconnect clears it.
     */
    var dataCallback: ((BluetoothDevice?,
                        BluetoothGattCharacteristic,
                        ByteArray) -> Unit)? = null
    /**
     * Receives batteryLevel after each battery read or notification; disconnect leaves it set.
     */
    var levelCallback: ((BluetoothDevice?, Short?) -> Unit)? = null

    /**
     * Captures the gatt current at creation, so a command built before connecting holds null.
     * Write type 1 is WRITE_TYPE_NO_RESPONSE. This verifying variant is registered in commands so
     * that responses reach it through isTotalSizeResponse.
     */
    protected fun createCommand(data : ByteArray, verify: (ByteArray) -> Boolean, characteristic: BluetoothGattCharacteristic? = null): GattWriteCommand {
        val command = GattWriteCommand(data, verify)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        commands?.also { it.add(command) }
        return command
    }

    /**
     * Send-only variant: it is not added to commands, so it never receives incoming values.
     */
    protected fun createCommand(data: ByteArray, characteristic: BluetoothGattCharacteristic? = null): GattWriteCommand {
        val command = GattWriteCommand(data)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        return command
    }

    /**
     * Verifying variant that carries several byte arrays in one command, registered for responses.
     */
    protected fun createCommand(datas : MutableList<ByteArray>, verify: (ByteArray) -> Boolean, characteristic: BluetoothGattCharacteristic? = null): GattWriteCommand {
        val command = GattWriteCommand(datas, verify)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        commands?.also { it.add(command) }
        return command
    }

    /**
     * Send-only variant with several byte arrays, not registered.
     */
    protected fun createCommand(datas: MutableList<ByteArray>, characteristic: BluetoothGattCharacteristic? = null): GattWriteCommand {
        val command = GattWriteCommand(datas)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        return command
    }

    /**
     * Builds a GattRangeCommand with separate start and end checks and registers it, so every
     * incoming value reaches it.
     */
    protected fun createMultipleResponsesCommand(commandData: ByteArray, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean, characteristic: BluetoothGattCharacteristic? = null) : GattRangeCommand {
        val command = GattRangeCommand(commandData, rangeStartVerify, rangeEndVerify)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        commands?.also { it.add(command) }
        return command
    }

    /**
     * Same as above for a list of command byte arrays.
     */
    protected fun createMultipleResponsesCommand(commandDatas: ArrayList<ByteArray>, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean, characteristic: BluetoothGattCharacteristic? = null) : GattRangeCommand {
        val command = GattRangeCommand(commandDatas, rangeStartVerify, rangeEndVerify)
        command.gatt = gatt
        if (characteristic != null) {
            command.characteristic = characteristic
        } else {
            command.characteristic = commandCharacteristic
        }
        command.gattWriteType = 1
        command.completionSignal = throttle
        commands?.also { it.add(command) }
        return command
    }

    /**
     * Accepts a descriptor with any of the three read permission bits: plain, encrypted or
     * MITM-encrypted. It then waits on the throttle like readCharacteristic, and onDescriptorRead
     * signals it.
     */
    protected fun readDescriptor(descriptor: BluetoothGattDescriptor?): Boolean {
        synchronized(this) {
            if (gatt == null || descriptor == null ||
                descriptor.permissions and BluetoothGattDescriptor.PERMISSION_READ == 0 &&
                descriptor.permissions and BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED == 0 &&
                descriptor.permissions and BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED_MITM == 0) {
                return false
            }

            throttle.awaitTimeout(500)
            return gatt!!.readDescriptor(descriptor)
        }
    }
}
