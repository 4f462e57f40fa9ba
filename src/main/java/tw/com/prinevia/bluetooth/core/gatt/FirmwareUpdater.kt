/*
 * Drives a firmware update over BLE for a device reached through BaseManager. startUpdate first
 * sends an enter-update frame and drops the link, then reconnects to the device remembered by
 * connectAndWait. It then announces the packet count, streams the padded image in 16-byte packets
 * and closes with a frame carrying a 16-bit sum and a 16-bit XOR of the image. Every frame waits
 * for a matching reply through createVerifiedCommand. onServicesDiscovered fills the two
 * characteristic fields that isReady checks, and onClose clears them again.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.addByte
import tw.com.prinevia.bluetooth.core.bike.SyncCallback
import tw.com.prinevia.bluetooth.core.pollBytes
import tw.com.prinevia.bluetooth.core.toBytes
import tw.com.prinevia.bluetooth.core.toInt
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.Queue
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.math.floor

class FirmwareUpdater(mContext: Context): BaseManager(mContext) {

    private var tag = "ARSFWUpdateManger"

    /**
     * Two alternative services with the same layout: the ...0002 characteristic receives written
     * frames and the ...0003 characteristic delivers replies as notifications.
     */
    companion object {
        @JvmField
        val SERVICE_UUID_1 = UUID.fromString("83C80001-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val CHARACTERISTIC_UUID_1 = UUID.fromString("83C80002-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val CHARACTERISTIC_UUID_2 = UUID.fromString("83C80003-4A61-60B9-3A2B-1300855E588C")

        @JvmField
        val SERVICE_UUID_2 = UUID.fromString("84C80001-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val CHARACTERISTIC_UUID_3 = UUID.fromString("84C80002-4A61-60B9-3A2B-1300855E588C")
        @JvmField
        val CHARACTERISTIC_UUID_4 = UUID.fromString("84C80003-4A61-60B9-3A2B-1300855E588C")
    }

    /**
     * Set only by connectAndWait, so connectAndWait must run before startUpdate or reconnect
     * returns false.
     */
    private var device: BluetoothDevice? = null
    private var dataCharacteristic: BluetoothGattCharacteristic? = null
    private var commandCharacteristic2: BluetoothGattCharacteristic? = null

    private var listener: SyncCallback? = null

    /**
     * Adds all bytes as unsigned values and keeps the low 16 bits, so FF FF gives 510, which is
     * 0x01FE. It reads data[0] first, so an empty array throws IndexOutOfBoundsException.
     */
    private fun checksum(data: ByteArray): ByteArray {
        var c = data[0].toUByte().toInt()
        for (i in 1..<data.size) {
            c += data[i].toUByte().toInt()
        }
        return c.toShort().toBytes()
    }

    /**
     * XORs the data as consecutive two-byte words, each read through toInt with the two upper
     * bytes zero. For example, 01 02 03 04 gives the words from 01 02 and 03 04 XORed together.
     */
    private fun crc16(data: ByteArray): ByteArray {
        var data2 = data

        // Pad to an even length so the data can be read as 16-bit words
        if (data2.size % 2 != 0) {
            val old = data2
            // A new ByteArray is zero-filled, so the odd tail is padded with 0x00.
            data2 = ByteArray(old.size + 1)
            old.forEachIndexed { index, byte ->
                data2[index] = byte
            }
        }

        var mKey = byteArrayOf(data2[0], data2[1], 0, 0).toInt()
        for (i in 2..<data2.size step 2) {
            mKey = mKey xor byteArrayOf(data2[i], data2[i + 1], 0, 0).toInt()
        }

        return mKey.toShort().toBytes()
    }

    /**
     * Frame layout is FB 01 12 F0 plus an XOR of all earlier bytes. Here FB^01=FA, FA^12=E8 and
     * E8^F0=18, so the frame sent is FB 01 12 F0 18 and the expected reply starts FC 01.
     */
    private fun enterUpdateMode(): Boolean {
        var result = false
        try {
            val mList = ArrayList<Byte>()
            mList.addByte(0xFB)
            mList.add(1)
            mList.add(0x12)
            mList.addByte(0xf0)
            var xor = mList[0]
            for (i in 1..<mList.size) {
                xor = (xor.toUByte() xor mList[i].toUByte()).toByte()
            }
            mList.add(xor)

            val command = createVerifiedCommand(
                mList.toByteArray(),
                verify = { response -> return@createVerifiedCommand response.size >= 2 && response[0] == 0xFC.toByte() && response[1] == 0x01.toByte() }
            )
            // The result is taken before the command is cancelled and removed from the base
            // class's commands collection. sendTotalSize, sendComplete and sendPackets use the
            // same order.
            result = command.send()
            command.cancel()
            commands?.remove(command)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The link is dropped whether or not the device answered, which is why startUpdate has
            // to reconnect afterwards.
            disconnect()
        }

        return result
    }

    @Throws(InterruptedException::class)
    private fun reconnect(): Boolean {
        if (device != null) {
            return connectAndWait(device!!, 3, TimeUnit.SECONDS)
        }
        return false
    }

    /**
     * Clearing both characteristics makes isReady false until services are discovered again.
     */
    override fun onClose() {
        super.onClose()
        disableNotification(commandCharacteristic2)
        commandCharacteristic2 = null
        dataCharacteristic = null
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt?, ch: BluetoothGattCharacteristic?) {
        super.onCharacteristicChanged(gatt, ch)
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)

        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The characteristic lookup and notification setup run on a new thread, so the fields
            // are set after this callback has returned.
            thread {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    gatt?.services?.forEach {
                        if (it.uuid == SERVICE_UUID_1) {
                            // The notifying characteristic is kept for replies, and the writable
                            // one becomes the command characteristic that frames are written to.
                            commandCharacteristic2 = it.getCharacteristic(CHARACTERISTIC_UUID_2)
                            enableNotification(commandCharacteristic2)
                            dataCharacteristic = it.getCharacteristic(CHARACTERISTIC_UUID_1)
                            setCommandCharacteristic(dataCharacteristic)
                        } else if (it.uuid == SERVICE_UUID_2) {
                            commandCharacteristic2 = it.getCharacteristic(CHARACTERISTIC_UUID_4)
                            enableNotification(commandCharacteristic2)
                            dataCharacteristic = it.getCharacteristic(CHARACTERISTIC_UUID_3)
                            setCommandCharacteristic(dataCharacteristic)
                        }
                    }
                }
            }
        }
    }

    override fun isReady(): Boolean {
        return connected && dataCharacteristic != null && isNotificationEnabled(
            commandCharacteristic2)
    }

    fun getSyncListener(): SyncCallback? {
        return listener
    }

    fun setSyncListener(listener: SyncCallback?) {
        this.listener = listener
    }

    /**
     * Blocks the calling thread for at least four seconds of sleeps plus every acknowledged frame.
     * Each failed step reports onError and returns false. An exception returns false without
     * onError, for example an empty image, which makes checksum throw.
     */
    fun startUpdate(FWfilebinary: ByteArray): Boolean {
        try {
            listener?.onConnected()
            if (!enterUpdateMode()) {
                listener?.onError()
                return false
            }
            Thread.sleep(2000)

            val reResult = reconnect()
            if (!reResult) {
                listener?.onError()
                return false
            }
            Thread.sleep(2000)

            val list = LinkedList<Byte>()
            FWfilebinary.forEach { list.add(it) }

            // Pad the image to whole 16-byte packets
            while (list.size % 16 != 0) {
                list.add(0xff.toByte())
            }

            // Both values are computed here because sendPackets empties the queue as it builds
            // packets.
            val check = checksum(list.toByteArray())
            val crc = crc16(list.toByteArray())

            if (!sendTotalSize(list)) {
                listener?.onError()
                return false
            }

            if (!sendPackets(list)) {
                listener?.onError()
                return false
            }

            if (!sendComplete(check, crc)) {
                listener?.onError()
                return false
            }

            listener?.onComplete()
            disconnect()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    @Throws(InterruptedException::class)
    override fun connectAndWait(
        device: BluetoothDevice,
        timeout: Long,
        timeoutUnit: TimeUnit
    ): Boolean {
        this.device = device
        return super.connectAndWait(device, timeout, timeoutUnit)
    }

    /**
     * Sends FB 02, then the packet count minus one as a 16-bit value, then the XOR byte. For 63
     * packets the value sent is 62, and the reply must start FC 02.
     */
    private fun sendTotalSize(list: Queue<Byte>): Boolean {
        try {
            val totalSize = list.size / 16

            val mList = ArrayList<Byte>()
            mList.addByte(0xFB)
            mList.add(2)

            (totalSize - 1).toShort().toBytes().forEach { mList.add(it) }

            var xor = mList[0]
            for (i in 1..<mList.size) {
                xor = (xor.toUByte() xor mList[i].toUByte()).toByte()
            }
            mList.add(xor)

            val command = createVerifiedCommand(
                mList.toByteArray(),
                verify = { response -> return@createVerifiedCommand response.size >= 2 && response[0] == 0xFC.toByte() && response[1] == 0x02.toByte() }
            )
            val result = command.send()
            command.cancel()
            commands?.remove(command)

            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Returns false when the device does not acknowledge the totals frame or an exception occurs.
     */
    private fun sendComplete(check: ByteArray, crc: ByteArray): Boolean {
        try {
            val mListComp = ArrayList<Byte>()
            mListComp.addByte(0xFB)
            mListComp.add(3)
            mListComp.add(0x12)
            mListComp.add(0x34)
            mListComp.addAllBytes(check)
            mListComp.addAllBytes(crc)

            var xorComp = mListComp[0]
            for (i in 1..<mListComp.size) {
                xorComp = (xorComp.toUByte() xor mListComp[i].toUByte()).toByte()
            }
            mListComp.add(xorComp)

            val command = createVerifiedCommand(
                mListComp.toByteArray(),
                verify = { response -> return@createVerifiedCommand response.size >= 4 && response[0] == 0xFC.toByte() && response[1] == 0x03.toByte() && response[2] == 0x12.toByte() && response[3] == 0x34.toByte() }
            )
            val result = command.send()
            command.cancel()
            commands?.remove(command)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * All packets are built first by draining the queue, and only then sent one at a time. Each
     * send must be acknowledged before the next one is sent.
     */
    private fun sendPackets(list: Queue<Byte>): Boolean {
        try {
            val sendList = ArrayList<ByteArray>()

            var index = 0
            while (list.size >= 16) {
                // Packet: 0xAA, big-endian index, 16 data bytes, XOR of all previous bytes
                val mList2 = ArrayList<Byte>()
                mList2.addByte(0xAA)

                // The index is written big-endian, so packet 258 carries 01 02.
                index.toShort().toBytes(ByteOrder.BIG_ENDIAN).forEach { mList2.add(it) }

                list.pollBytes(16).forEach { mList2.add(it) }

                var xor2 = mList2[0]
                for (x in 1..<mList2.size) {
                    xor2 = (xor2.toUByte() xor mList2[x].toUByte()).toByte()
                }
                mList2.add(xor2)

                sendList.add(mList2.toByteArray())

                index++

                index = index.toShort().toInt()
            }

            // Any leftover bytes mean the queue was not a whole number of 16-byte packets, so
            // nothing is sent.
            if (list.size != 0) {
                return false
            }

            for (i in 0..(sendList.size - 1)) {
                // The acknowledgement must start with BA and have 0x90 in byte 3. Bytes 1 and 2
                // hold the echoed index, which is rebuilt with those two bytes swapped and
                // compared with i.
                val command = createVerifiedCommand(
                    sendList[i],
                    verify = { response -> return@createVerifiedCommand response.size >= 5 && response[0] == 0xBA.toByte() && response[3] == 0x90.toByte() && byteArrayOf(response[2], response[1], 0, 0).toInt() == i }
                )
                val r3 = command.send()
                command.cancel()
                commands?.remove(command)
                if (!r3) {
                    return false
                }

                // Progress is the share of packets sent so far, rounded down. With 63 packets,
                // i=31 gives 31/62 of 100, which is 50, and the last packet gives 100.
                listener?.onProgress(floor((i.toDouble() / (sendList.size - 1)) * 100).toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }
}
