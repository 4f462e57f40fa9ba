/*
 * Drives one kind of BLE device on top of BaseManager, finding its characteristics and sending
 * short request/response commands. After a successful service discovery, a background thread
 * stores the control, status and data characteristics from whichever main service it finds, and
 * sets protocolVersion from that service. The same thread stores three counter characteristics
 * from the extra service, then issues reads for them. isReady needs all six characteristics plus
 * notifications on control, and the read methods and command senders rely on that state. Each
 * sender builds a verified command with a response predicate, sends it with a timeout, then
 * cancels it and removes it from getCommands().
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.addByte
import tw.com.prinevia.bluetooth.core.command.CommandResponse
import tw.com.prinevia.bluetooth.core.copyOf
import tw.com.prinevia.bluetooth.core.intToBytes
import tw.com.prinevia.bluetooth.core.toHexString
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

abstract class BaseGattProfile(mContext: Context) : BaseManager(mContext) {
    companion object {
        @JvmField val PRIMARY_SERVICE_UUID: UUID = UUID.fromString("")
        @JvmField val SECONDARY_SERVICE_UUID: UUID = UUID.fromString("")

        @JvmField val PRIMARY_CONTROL_UUID: UUID = UUID.fromString("")
        @JvmField val PRIMARY_STATUS_UUID: UUID = UUID.fromString("")
        @JvmField val PRIMARY_DATA_UUID: UUID = UUID.fromString("")

        @JvmField val EXTRA_SERVICE_UUID: UUID = UUID.fromString("")
        @JvmField val EXTRA_CHARACTERISTIC_UUID_1: UUID = UUID.fromString("")
        @JvmField val EXTRA_CHARACTERISTIC_UUID_2: UUID = UUID.fromString(
            ""
        )
        @JvmField val EXTRA_CHARACTERISTIC_UUID_3: UUID = UUID.fromString(
            ""
        )

        @JvmStatic
        fun noOp() {}
    }

    /**
     * Taken from the primary or secondary service during discovery and set back to null in
     * onClose; status becomes the command characteristic and control is the one with notifications
     * enabled.
     */
    protected var controlCharacteristic: BluetoothGattCharacteristic? = null
    protected var statusCharacteristic: BluetoothGattCharacteristic? = null
    protected var dataCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Taken from the extra service; their cached values hold decimal numbers as ASCII text, parsed
     * by readCount, readIndex and readSize.
     */
    protected var countCharacteristic: BluetoothGattCharacteristic? = null
    protected var indexCharacteristic: BluetoothGattCharacteristic? = null
    protected var sizeCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Stays -1 until discovery; it becomes 5 when the primary service is seen and 6 for the
     * secondary one, and only 6 makes sendClockSync append the date fields.
     */
    var protocolVersion = -1

    private var tag = "AcmeDeviceService"

    /**
     * Sends an empty payload and returns true only if a reply starting 0x80 0x41 is accepted
     * before the timeout; any exception gives false.
     */
    fun sendAckPing(): Boolean {
        try {
            val cmd: CommandResponse = this.createVerifiedCommand(
                byteArrayOf(),
                { response: ByteArray ->
                    response.size >= 2 && response[0] == 0x80.toByte() && response[1] == 0x41.toByte()
                }
            )
            val state = cmd.sendWithTimeout()
            // Cancel and removal run whether the send succeeded or timed out, so the finished
            // command stays out of the list from getCommands().
            cmd.cancel()
            getCommands()?.remove(cmd)
            return state
        } catch (ex: Exception) {
            return false
        }
    }

    fun sendCheckC(): Boolean {
        try {
            // 數量小於 25 時不送出檢查指令
            if (readCount() < 25) {
                return true
            }
            val cmd: CommandResponse = this.createVerifiedCommand(
                byteArrayOf(),
                { response: ByteArray ->
                    response.size >= 2 && response[0] == 0x80.toByte() && response[1] == 0x43.toByte()
                }
            )
            val state = cmd.sendWithTimeout()
            cmd.cancel()
            getCommands()?.remove(cmd)
            return state
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * Payload is 0x80, 0x34, type, 0x00, then second, minute, hour, which is 7 bytes in all; for
     * 14:05:09 the time bytes are 09 05 0E.
     */
    fun sendClockSync(type: Int): Boolean {
        try {
            val calendar = Calendar.getInstance()
            val bytes = ArrayList<Byte>()
            bytes.addByte(0x80)
            bytes.add(0x34.toByte())
            bytes.addByte(type)
            bytes.add(0x00.toByte())
            bytes.addByte(calendar[Calendar.SECOND])
            bytes.addByte(calendar[Calendar.MINUTE])
            bytes.addByte(calendar[Calendar.HOUR_OF_DAY])
            // Protocol 6 adds the day, the month and two year bytes, which is 11 bytes in all;
            // Calendar months start at 0, so March (2) is sent as 3.
            if (protocolVersion == 6) {
                bytes.addByte(calendar[Calendar.DAY_OF_MONTH])
                bytes.addByte(calendar[Calendar.MONTH] + 1)
                // Keeps the first two bytes of the year's little-endian encoding, so the low byte
                // goes first.
                bytes.addAllBytes(
                    copyOf(
                        calendar[Calendar.YEAR].intToBytes(
                            ByteOrder.LITTLE_ENDIAN
                        ), 2
                    )
                )
            }
            // The reply must start 0x80 0x34; a timeout or a thrown exception makes the method
            // return false.
            val cmd: CommandResponse = this.createVerifiedCommand(
                bytes.toByteArray(),
                { response: ByteArray ->
                    response.size >= 2 && response[0] == 0x80.toByte() && response[1] == 0x34.toByte()
                }
            )
            val state = cmd.sendWithTimeout()
            cmd.cancel()
            getCommands()?.remove(cmd)
            return state
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * Notifications on control are turned off before the references are dropped; with the fields
     * null, isReady stays false until the next discovery.
     */
    override fun onClose() {
        super.onClose()
        disableNotification(controlCharacteristic)
        controlCharacteristic = null
        statusCharacteristic = null
        dataCharacteristic = null
        countCharacteristic = null
        sizeCharacteristic = null
        indexCharacteristic = null
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Callbacks without a characteristic or payload are ignored after the base class has
        // handled them.
        if (characteristic == null || characteristic.value == null) {
            return
        }
        val load = characteristic.value
        val s2 = "Load:${load.toHexString()}"
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        // On a failed discovery no characteristics are stored, so isReady stays false.
        if (status != BluetoothGatt.GATT_SUCCESS)
            return

        // The lookups, the enabling of notifications and the reads run on a new thread, not on the
        // callback thread.
        thread {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (gatt != null) {
                    // If both main services are present, the later one in the service list sets
                    // protocolVersion and the three fields; a missing characteristic is stored as
                    // null and keeps isReady false.
                    gatt.services.forEach { service ->
                        if (service.uuid == PRIMARY_SERVICE_UUID || service.uuid == SECONDARY_SERVICE_UUID) {
                            protocolVersion = if (service.uuid == PRIMARY_SERVICE_UUID) 5 else 6
                            controlCharacteristic = service.getCharacteristic(PRIMARY_CONTROL_UUID)
                            enableNotification(controlCharacteristic)
                            statusCharacteristic = service.getCharacteristic(PRIMARY_STATUS_UUID)
                            setCommandCharacteristic(statusCharacteristic)
                            dataCharacteristic = service.getCharacteristic(PRIMARY_DATA_UUID)
                        } else if (service.uuid == EXTRA_SERVICE_UUID) {
                            countCharacteristic = service.getCharacteristic(EXTRA_CHARACTERISTIC_UUID_1)
                            indexCharacteristic = service.getCharacteristic(EXTRA_CHARACTERISTIC_UUID_2)
                            sizeCharacteristic = service.getCharacteristic(EXTRA_CHARACTERISTIC_UUID_3)
                        }
                    }
                }
            }
            // The reads are issued in the order size, index, count, even when the extra service
            // was not found.
            readCharacteristic(sizeCharacteristic)
            readCharacteristic(indexCharacteristic)
            readCharacteristic(countCharacteristic)
        }
    }

    /**
     * Status and data only have to exist, and control must also have notifications enabled;
     * connected is checked first.
     */
    override fun isReady(): Boolean {
        val control = controlCharacteristic
        return connected
                && control != null && isNotificationEnabled(control)
                && statusCharacteristic != null
                && dataCharacteristic != null
                && countCharacteristic != null
                && sizeCharacteristic != null
                && indexCharacteristic != null
    }

    /**
     * Returns -1 unless the profile is ready and a value is cached; the ASCII bytes "3" "7" give
     * 37, and non-numeric text makes toInt throw NumberFormatException to the caller.
     */
    fun readCount(): Int {
        if (connected && isReady()) {
            val count = countCharacteristic
            if (count != null && count.value != null) {
                return String(count.value, Charset.forName("US-ASCII")).toInt()
            }
        }
        return -1
    }

    /**
     * Same rules as readCount, using the index characteristic's cached value.
     */
    fun readIndex(): Int {
        if (connected && isReady()) {
            val index = indexCharacteristic
            if (index != null && index.value != null) {
                return String(index.value, Charset.forName("US-ASCII")).toInt()
            }
        }
        return -1
    }

    /**
     * Same rules as readCount, using the size characteristic's cached value.
     */
    fun readSize(): Int {
        if (connected && isReady()) {
            val size = sizeCharacteristic
            if (size != null && size.value != null) {
                return String(size.value, Charset.forName("US-ASCII")).toInt()
            }
        }
        return -1
    }

    override fun connectAndWait(
        device: BluetoothDevice,
        timeout: Long,
        unit: TimeUnit
    ): Boolean {
        // Returns the base result even if the counter values never arrive; callers then see -1
        // from the read methods.
        val result = super.connectAndWait(device, timeout, unit)
        if (result) {
            var loop = 0
            // The loop counts milliseconds slept, so it makes at most 50 sleeps of 10 ms, about
            // 500 ms, before giving up.
            while ((readSize() < 0 || readCount() < 0 || readIndex() < 0) && loop < 500) {
                loop += 10
                Thread.sleep(10)
            }
        }
        return result
    }
}
