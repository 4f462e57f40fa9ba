/*
 * Drives one device over BLE GATT on top of BaseManager. After service discovery it takes the
 * command and notification characteristics from either the primary or the secondary custom
 * service, plus the CSC measurement characteristic, and enables notifications on them. Commands
 * are framed and checksummed by buildCommand, then sent through BaseManager's command objects,
 * cancelled and removed from the commands list. Incoming notifications are split by
 * characteristic: CSC data goes to dataCallback, while custom-service frames update mode, report
 * state to stateListener or are handed to isTotalSizeResponse. One shared instance comes from
 * obtain and is dropped again by disconnect.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import tw.com.prinevia.bluetooth.core.arsDecode
import tw.com.prinevia.bluetooth.core.arsEncode
import tw.com.prinevia.bluetooth.core.byteToBits
import tw.com.prinevia.bluetooth.core.command.GattWriteCommand
import tw.com.prinevia.bluetooth.core.unsignedByte
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.experimental.xor

/**
 *  創建將CSC與客製化GATT結合的服務
 */
class ArsManager(context: Context) : BaseManager(context) {

    private val tag = "ARSManger"
    /**
     * Receives 1, 2 or 3, decoded from status frames in onCharacteristicChanged.
     */
    var stateListener:((Int)->Unit)? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    private var cscCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Starts at 3 and only changes to 1 or 2 once a response with a command code in 0x10..0x1F
     * arrives.
     */
    var mode = 3

    companion object {

        @JvmField
        val primaryServiceUuid: UUID = UUID.fromString("83C80001-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val writeCharUuid: UUID = UUID.fromString("83C80002-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val notifyCharUuid: UUID = UUID.fromString("83C80003-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val secondaryServiceUuid: UUID = UUID.fromString("84C80001-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val secondaryWriteCharUuid: UUID = UUID.fromString("84C80002-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val secondaryNotifyCharUuid: UUID = UUID.fromString("84C80003-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val cyclingSpeedServiceUuid: UUID = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")
        @JvmField
        val cscMeasurementCharUuid: UUID = UUID.fromString("00002A5B-0000-1000-8000-00805f9b34fb")

        private var instance: ArsManager? = null
        /**
         * Synchronized so concurrent callers share one instance; disconnect clears it again.
         */
        @Synchronized
        @JvmStatic
        fun obtain(context: Context): ArsManager {
            if (instance == null) {
                instance = ArsManager(context)
            }

            return instance!!
        }
    }

    /**
     * Notifications are disabled while the references are still set; clearing them afterwards
     * keeps isReady false until services are discovered again.
     */
    override fun onClose() {
        super.onClose()
        disableNotification(notifyCharacteristic)
        disableNotification(cscCharacteristic)
        writeCharacteristic = null
        notifyCharacteristic = null
        cscCharacteristic = null
    }

    override fun disconnect() {
        super.disconnect()
        // Makes the next obtain call build a fresh manager.
        instance = null
    }

    @Suppress("SpellCheckingInspection")
    enum class CommandType(var code: Byte) {
        PassKey(0x10.toByte()),
        OpenAlarm(0x11.toByte()),
        CloseAlarm(0x12.toByte()),
        CheckMode(0x14.toByte()),
        AlarmMute(0x15.toByte()),
        Panic(0x16.toByte()),
        Reset(0x18.toByte()),
        StatesReport(0x20.toByte()),
        ReadAlarmSetting(0x40.toByte()),
        SetupAlarmSetting(0x41.toByte()),
        ReadPanicSetting(0x42.toByte()),
        SetupPanicSetting(0x43.toByte()),
        ReadFallSetting(0x44.toByte()),
        SetupFallSetting(0x45.toByte()),
        ReadVersion(0x89.toByte()),
        IntoISPMode(0xA0.toByte())
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic?.value == null) return
        // CSC measurements are forwarded raw, without arsDecode.
        if (characteristic == cscCharacteristic) dataCallback?.invoke(gatt?.device, characteristic,characteristic.value)

        if (characteristic == notifyCharacteristic) {
            val data = arsDecode(characteristic.value)

            // Responses with a command code in 0x10..0x1F carry the mode bit
            if (data.size >= 3 && data[1].unsignedByte() in 0x10..0x1F)
                // Bit 0 of the third byte selects the mode: set gives 1, clear gives 2.
                mode = if (data[2].byteToBits()[0]) 0x01 else 0x02


            // A status frame needs at least 10 bytes, '$' first, a space (0x20, the StatesReport
            // code) second and '*' at index 9.
            if (data.size >= 10 && data[0] == '$'.toByte() && (data[1] == ' '.toByte()) && data[9] == '*'.toByte()) {
                // The frame is answered with an unverified StatesReport before the listener is
                // told.
                sendStatesReport()
                var bits = data[2].byteToBits()
                // Bit 1 set gives 1; otherwise bit 3 set gives 3; otherwise 2. For example,
                // bits[1] false and bits[3] true yields 3.
                stateListener?.invoke(
                        when {
                            bits[1] -> 1
                            bits[3] -> 3
                            !bits[1] -> 2
                            else -> 2
                        }
                )

            } else {
                isTotalSizeResponse(data)
            }
        }
    }

    /**
     * Built without a response check; any exception is only printed, so notification handling
     * carries on.
     */
    private fun sendStatesReport() {

        try {
            val c = buildCommand(CommandType.StatesReport, false)
            c.send()
            c.cancel()
            commands?.remove(c)
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)

        if (status != BluetoothGatt.GATT_SUCCESS)
            return

        // Each matching service overwrites the shared fields, so if both the primary and secondary
        // services exist, the one later in the list wins.
        thread {
            if (status != BluetoothGatt.GATT_SUCCESS)
                return@thread
            gatt?.services?.forEach {

                when (it.uuid) {
                    primaryServiceUuid -> {

                        notifyCharacteristic = it.getCharacteristic(notifyCharUuid)
                        enableNotification(notifyCharacteristic)

                        writeCharacteristic = it.getCharacteristic(writeCharUuid)
                        setCommandCharacteristic(writeCharacteristic)
                    }
                    secondaryServiceUuid -> {

                        notifyCharacteristic = it.getCharacteristic(secondaryNotifyCharUuid)
                        enableNotification(notifyCharacteristic)

                        writeCharacteristic = it.getCharacteristic(secondaryWriteCharUuid)
                        setCommandCharacteristic(writeCharacteristic)
                    }
                    cyclingSpeedServiceUuid -> {

                        cscCharacteristic = it.getCharacteristic(cscMeasurementCharUuid)
                        enableNotification(cscCharacteristic)
                    }
                }
            }

        }
    }

    /**
     * Both notifications must be enabled, so a device without the CSC service never counts as
     * ready.
     */
    override fun isReady(): Boolean {
        return connected &&
                writeCharacteristic != null &&
                isNotificationEnabled(notifyCharacteristic) &&
                isNotificationEnabled(cscCharacteristic)
    }

    @Throws(InterruptedException::class)
    fun connectWithPassKey(passkey: ByteArray, device: BluetoothDevice, timeout: Long, timeoutUnit: TimeUnit): Boolean {
        // The pass key must be exactly 8 bytes; any other length returns false without connecting.
        if (passkey.size != 8) return false
        // If either the connection or the pass key check fails, the link is torn down so no
        // half-set-up connection stays open.
        return if (super.connectAndWait(device, timeout, timeoutUnit) && verifyPassKey(passkey)) true
        else {
            disconnectAndWait()
            false
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun buildCommand(type: CommandType, useVerify: Boolean = true, data: ByteArray? = null, head: Byte = 0x23.toByte(), tail: Byte = 0x2A.toByte()): GattWriteCommand {
        val buff = mutableListOf<Byte>()
        if (data == null) buff.apply { add(head); add(type.code); add(0xFF.toByte()); add(tail) }
        else buff.apply { add(head); add(type.code); data.toCollection(this); add(0xFF.toByte()); add(tail) }
        // XOR checksum over every byte before the checksum slot
        var checkSum = buff[0]
        // The XOR runs from index 0 to size-3, which is every byte before the slot. With no data,
        // the frame [0x23, 0x20, 0xFF, 0x2A] gets checksum 0x23 xor 0x20 = 0x03 in place of 0xFF.
        for (index in 1..(buff.size - 3)) checkSum = checkSum xor buff[index]
        buff[buff.size - 2] = checkSum

        return if (useVerify) {
            // A response counts as valid only if it has at least 3 bytes, starts with '$', echoes
            // the type code and ends with '*'.
            createVerifiedCommand(buff.toByteArray().arsEncode(), {
                if (it.size < 3) return@createVerifiedCommand false
                it[0] == '$'.toByte() && it[1] == type.code && it[it.size - 1] == '*'.toByte()
            })
        }
        else {
            createCommand(buff.toByteArray().arsEncode())
        }
    }

    private fun verifyPassKey(passkey: ByteArray): Boolean {

        // If CheckMode already gets a matching response, the pass key is never sent.
        if (sendCommand(CommandType.CheckMode))
            return true

        return try {
            val c = buildCommand(CommandType.PassKey, data = passkey)
            val result = c.send()

            // The finished command is cancelled and removed so it does not stay in the commands
            // list.
            c.cancel()
            commands?.remove(c)

            result
        }catch(e:Exception){

            e.printStackTrace()
            false
        }

    }

    /**
     * Returns true only when send reports success for the verified command; any exception yields
     * false.
     */
    fun sendCommand(type:CommandType): Boolean {
        return try {
            val c = buildCommand(type)
            val result = c.send()
            c.cancel()
            commands?.remove(c)

            result
        } catch (e:Exception){
            e.printStackTrace()
            false
        }
    }

    fun sendForResponse(type: CommandType):ByteArray?{
        return try {
            val c = buildCommand(type)
            // lastResponse is read only after a successful send, so a failed send returns null.
            val result = if(c.send()) c.lastResponse else null
            c.cancel()
            commands?.remove(c)
            result
        }catch(e:Exception){
            e.printStackTrace()
            null
        }
    }
}
