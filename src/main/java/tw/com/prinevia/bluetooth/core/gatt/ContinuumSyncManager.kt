/*
 * Reads and writes a bike device's sync settings and ride timings over GATT, using the command
 * helpers of BaseGattProfile. Each public call builds a command from a request payload and one or
 * more byte matchers, then sends it. Reply packets are taken from collected and decoded by polling
 * bytes off a queue in a fixed order. The command is then cancelled and removed from commands.
 * Failures and exceptions come back as null or false rather than being thrown. One shared instance
 * is handed out by getInstance and cleared on disconnect.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import tw.com.prinevia.bluetooth.core.addByte
import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.command.SendCommand
import tw.com.prinevia.bluetooth.core.bike.RideStatus
import tw.com.prinevia.bluetooth.core.bike.SyncSettings
import tw.com.prinevia.bluetooth.core.copyOf
import tw.com.prinevia.bluetooth.core.pollBytes
import tw.com.prinevia.bluetooth.core.toBytes
import tw.com.prinevia.bluetooth.core.toInt
import tw.com.prinevia.bluetooth.core.toShort
import tw.com.prinevia.bluetooth.core.unsignedByte
import java.util.LinkedList

class ContinuumSyncManager(mContext: Context) : BaseGattProfile(mContext) {

    private val tag = "ContinuumSyncManger"
    var callback: (() -> Unit)? = null

    /**
     * Sends an empty payload and cancels at once, without checking any reply.
     */
    fun sendNoResponse() {
        val sendCommand: SendCommand = createCommand(byteArrayOf())
        sendCommand.send()
        sendCommand.cancel()
    }

    /**
     * Sends an empty payload and returns true only when a reply satisfies Ack64Matcher. Any
     * exception yields false.
     */
    fun sendCheckAck(): Boolean = try {
        val sendCommand = createVerifiedCommand(byteArrayOf(), Ack64Matcher::matches)
        val ret = sendCommand.send()
        sendCommand.cancel()
        commands?.remove(sendCommand)
        ret
    } catch (e: Exception) {
        false
    }

    /**
     * Requests the settings with 0x80 0x30 and decodes two reply packets into SyncSettings.
     * Returns null when send() is false or any decoding step throws.
     */
    fun readStatus(): SyncSettings? {
        try {
            val command = createRangeCommand(
                byteArrayOf(0x80.toByte(), 0x30.toByte()),
                Ack48Matcher::matches,
                ReplyStatusMatcher::matches
            )
            val setting = if (command.send()) SyncSettings().apply {
                // Entries 1 and 2 of collected hold the reply packets. Each is copied into a queue
                // so its fields can be polled off in order.
                val reply1 = (command.collected[1] as ByteArray).toCollection(LinkedList<Byte>())
                val reply2 = (command.collected[2] as ByteArray).toCollection(LinkedList<Byte>())

                // The first byte of each packet is not part of the fields, so it is dropped before
                // decoding.
                reply1.poll()
                reply2.poll()

                // After its dropped byte, reply1 holds level, startCode (2 bytes), endCode (2),
                // enabled, count, index, interval, retryCount, version and duration. This is the
                // same order writeSettings sends them in.
                val byte5 = reply1.poll()
                level = byte5.unsignedByte()
                startCode = reply1.pollBytes(2).toShort()
                endCode = reply1.pollBytes(2).toShort()

                // Replace out-of-range codes with the default 2112
                if (startCode > 3999) startCode = 0x840.toShort()
                if (endCode > 3999) endCode = 0x840.toShort()

                val byte12 = reply1.poll()
                // Only an exact 1 enables; a missing byte or any other value gives false.
                isEnabled = (byte12 != null && byte12.toInt() == 1)

                count = reply1.poll().unsignedByte()
                // Out-of-range values are reset to 0 rather than rejected, e.g. a count of 61
                // becomes 0. Count allows 0..60; index, interval and retryCount allow 0..24.
                if (count > 60) count = 0

                index = reply1.poll().unsignedByte()
                if (index > 24) index = 0

                interval = reply1.poll().unsignedByte()
                if (interval > 24) interval = 0

                retryCount = reply1.poll().unsignedByte()
                if (retryCount > 24) retryCount = 0

                version = reply1.poll().unsignedByte()
                duration = reply1.poll().unsignedByte()
                // After its dropped byte, reply2 carries the key and then the iv, 8 bytes each.
                this.key = reply2.pollBytes(8)
                iv = reply2.pollBytes(8)
            } else {
                null
            }
            // The command is cancelled and removed both on success and after a failed send.
            command.cancel()
            this.commands?.remove(command)
            return setting
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Reads two ride records from four reply packets. Entries 1 and 3 fill status1 and status2;
     * entries 2 and 4 only have their first byte dequeued.
     */
    fun readBikeTimes(): Array<out RideStatus>? {
        try {
            val command = createRangeCommand(
                byteArrayOf(),
                Reply51Matcher::matches,
                SecondReplyStatusMatcher::matches
            )
            val statuses = if (command.send()) {
                val status1 = RideStatus()
                val status2 = RideStatus()

                val reply1 = (command.collected[1] as ByteArray).toCollection(LinkedList<Byte>())
                val reply2 = (command.collected[2] as ByteArray).toCollection(LinkedList<Byte>())
                val reply3 = (command.collected[3] as ByteArray).toCollection(LinkedList<Byte>())
                val reply4 = (command.collected[4] as ByteArray).toCollection(LinkedList<Byte>())

                reply1.poll()
                reply2.poll()
                reply3.poll()
                reply4.poll()

                // Three single bytes are read as hours, minutes and seconds and combined into
                // seconds, e.g. 1, 2, 3 gives 3723.
                status1.startTime = reply1.poll().toInt() * 3600 + reply1.poll()
                    .toInt() * 60 + reply1.poll().toInt() * 1
                status2.startTime = reply3.poll().toInt() * 3600 + reply3.poll()
                    .toInt() * 60 + reply3.poll().toInt() * 1

                // The 4-byte value is divided by 1000 using integer division, e.g. 90500 gives 90.
                // This matches the ×1000 scaling writeTimerPacket applies to watchDuration.
                status1.endTime = reply1.pollBytes(4).toInt() / 1000
                status2.endTime = reply3.pollBytes(4).toInt() / 1000

                status1.heartRate = reply1.pollBytes(4).toInt()
                status2.heartRate = reply3.pollBytes(4).toInt()

                status1.power = reply1.pollBytes(2).toShort()
                status2.power = reply3.pollBytes(2).toShort()

                status1.cadence = reply1.pollBytes(2).toShort()
                status2.cadence = reply3.pollBytes(2).toShort()

                status1.altitude = reply1.poll().unsignedByte()
                status2.altitude = reply3.poll().unsignedByte()

                status1.distance = reply1.poll().unsignedByte()
                status2.distance = reply3.poll().unsignedByte()

                status1.steps = reply1.poll().unsignedByte()
                status2.steps = reply3.poll().unsignedByte()

                status1.calories = reply1.poll().unsignedByte()
                status2.calories = reply3.poll().unsignedByte()

                arrayOf(status1, status2)
            } else {
                null
            }
            command.cancel()
            commands?.remove(command)
            return statuses
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Builds two packets and sends them as one list command on dataCharacteristic. No reply is
     * verified and nothing is returned.
     */
    fun writeTimerPacket(
        distanceKm: Short,
        steps: Short,
        calories: Short,
        watchDuration: Int,
        heartRate: Short,
        power: Short,
        cadence: Short,
        duration: Int,
        maxHeartRate: Short,
        maxPower: Short,
        maxCadence: Short,
        elevation: Int
    ) {
        val values = ArrayList<ByteArray>()

        // The first packet starts with 0x00 and the second with 0x01.
        val values2 = ArrayList<Byte>()
        values2.add(0)
        // One-byte fields keep only their low 8 bits, e.g. a distanceKm of 300 is sent as 44. Zero
        // or negative values are sent as 0xFF.
        if (distanceKm > 0) values2.add(distanceKm.toByte())
        else values2.addByte(0xFF)

        if (steps > 0) values2.add(steps.toByte())
        else values2.addByte(0xFF)

        if (calories > 0) values2.add(calories.toByte())
        else values2.addByte(0xFF)

        values2.addAllBytes((watchDuration * 1000).toBytes())

        // Unlike the one-byte fields, zero is sent as a real value here; only negatives become the
        // 0xFF 0xFF filler.
        if (heartRate >= 0) values2.addAllBytes(heartRate.toBytes())
        else {
            values2.addByte(0xFF)
            values2.addByte(0xFF)
        }

        if (power >= 0) values2.addAllBytes(power.toBytes())
        else {
            values2.addByte(0xFF)
            values2.addByte(0xFF)
        }

        if (cadence >= 0) values2.addAllBytes(cadence.toBytes())
        else {
            values2.addByte(0xFF)
            values2.addByte(0xFF)
        }

        // Duration in seconds is split into seconds, minutes and hours bytes. For example, 3725
        // gives second=125 and then the bytes 5, 2, 1.
        val second = duration % 3600

        values2.addByte(second % 60)
        values2.addByte(second / 60)
        values2.addByte(duration / 60 / 60)

        if (maxHeartRate > 0) values2.add(maxHeartRate.toByte())
        else values2.addByte(0xFF)

        if (maxPower > 0) values2.add(maxPower.toByte())
        else values2.addByte(0xFF)

        if (maxCadence > 0) values2.add(maxCadence.toByte())
        else values2.addByte(0xFF)

        val values3 = ArrayList<Byte>()
        values3.add(1)

        // Only the first three bytes of elevation's encoding are kept; the packet is then padded
        // with sixteen 0xFF bytes.
        values3.addAllBytes(elevation.toBytes().copyOf(3))

        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)
        values3.addByte(0xFF)

        values.add(values2.toByteArray())
        values.add(values3.toByteArray())

        val sendCommand = createListCommand(values, this.dataCharacteristic)
        sendCommand.send()
    }

    /**
     * Clearing instance makes the next getInstance build a new manager instead of returning the
     * disconnected one.
     */
    override fun disconnect() {
        super.disconnect()
        instance = null
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)

        if (characteristic?.value != null) {
            if (characteristic == controlCharacteristic) {
                if (characteristic.value.size >= 2 && characteristic.value[0] == 0x80.toByte()) {
                    if (characteristic.value[0] == 0x42.toByte()) {
                        // No action for this notification
                    }
                }
            }
        }
    }

    /**
     * Sends 0x80 0x31, acknowledged by SettingAckMatcher, then a three-packet list acknowledged by
     * ConfigAckMatcher. Returns true only if both succeed.
     */
    fun writeSettings(setting: SyncSettings): Boolean {
        try {
            val sendCommand = createVerifiedCommand(
                byteArrayOf(0x80.toByte(), 0x31.toByte()),
                SettingAckMatcher::matches
            )
            val values = ArrayList<ByteArray>()
            // The packets go in this order: 0x00 0x32, then the settings starting with 0x01, then
            // 0x82 followed by key and iv.
            values.add(byteArrayOf(0x00.toByte(), 0x32.toByte()))

            val values2 = ArrayList<Byte>()
            values2.add(0x01.toByte())
            // Level and version are collapsed to flags: 0 stays 0x00 and any other value is sent
            // as 0x01. So a level of 5 from readStatus is written back as 1.
            values2.addByte(if (setting.level == 0) 0x00 else 0x01)

            values2.addAllBytes(setting.startCode.toBytes())
            values2.addAllBytes(setting.endCode.toBytes())
            values2.addByte(if (setting.isEnabled) 0x01 else 0x00)

            // These fields are truncated to their low byte. readStatus resets count above 60, and
            // index, interval or retryCount above 24, to 0.
            values2.add(setting.count.toByte())
            values2.add(setting.index.toByte())
            values2.add(setting.interval.toByte())
            values2.add(setting.retryCount.toByte())

            values2.addByte(if (setting.version == 0) 0x00 else 0x01)

            values2.add(setting.duration.toByte())

            val values3 = ArrayList<Byte>()

            values3.addByte(0x82)
            values3.addAllBytes(setting.key)

            values3.addAllBytes(setting.iv)

            values.add(values2.toByteArray())
            values.add(values3.toByteArray())

            val sendCommand2 = createVerifiedListCommand(values, ConfigAckMatcher::matches)
            // Because && short-circuits, the settings packets are never sent when the first
            // acknowledgment fails.
            val result = sendCommand.send() && sendCommand2.send()

            // Both commands are cancelled and removed even when the second was never sent.
            sendCommand.cancel()
            sendCommand2.cancel()

            commands?.remove(sendCommand)
            commands?.remove(sendCommand2)

            return result
        } catch (e: Exception) {
            return false
        }
    }

    companion object {
        private var instance: ContinuumSyncManager? = null

        /**
         * Synchronized so that concurrent first calls share one manager. The context from the call
         * that creates it is kept until disconnect clears instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) =
            instance ?: ContinuumSyncManager(context).apply {
                instance = this
            }
    }
}
