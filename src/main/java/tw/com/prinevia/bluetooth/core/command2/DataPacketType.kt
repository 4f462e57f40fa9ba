/*
 * Each packet type builds its own request frame: a fixed two-byte header, a zero-padded payload
 * carrying the type code and encrypted with GEVUtil, an end byte, and then a checksum over
 * everything before it.
 */
package tw.com.prinevia.bluetooth.core.command2

import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.codec.GEVUtil

enum class DataPacketType(val code: Int) {
    PASSIVE_DATA_RIDE_CONTROL_1(0x05),
    PASSIVE_DATA_RIDE_CONTROL_2(0x06),
    PASSIVE_DATA_RIDE_CONTROL_3(0x07),
    PASSIVE_DATA_RIDE_CONTROL_4(0x08),
    PASSIVE_DATA_SYNC_DRIVE_1(0x09),
    PASSIVE_DATA_SYNC_DRIVE_2(0x0a),
    PASSIVE_DATA_SYNC_DRIVE_3(0x0b),
    PASSIVE_DATA_SYNC_DRIVE_4(0x0c),
    PASSIVE_DATA_ENERGY_PAK_1(0x0d),
    PASSIVE_DATA_ENERGY_PAK_2(0x0e),
    PASSIVE_DATA_ENERGY_PAK_3(0x0f),
    PASSIVE_DATA_ENERGY_PAK_4(0x10),
    ACTIVE_DATA_ENERGY_PAK_1(0x11),
    ACTIVE_DATA_SYNC_DRIVE_1(0x12),
    ACTIVE_DATA_RIDE_CONTROL_1(0x13),
    ;

    fun buildPacket(): ArrayList<Byte> {
        //命令頭
        val buffer = ArrayList<Byte>()
        buffer.add(0xfb.toByte())
        buffer.add(0x21.toByte())
        //內容
        val dataList = ArrayList<Byte>()
        // The payload is 16 bytes: the code byte, one zero byte, then 14 zero fillers. toByte
        // keeps only the low 8 bits, and every code here fits in them.
        dataList.add(code.toByte())
        dataList.add(0x00)
        for (i in 1..14) {
            dataList.add(0x00.toByte())//起始數據點位當中放預設填充數據
        }
        val dataByte = GEVUtil.aesEncrypt(dataList.toByteArray(), GEVUtil.getAesKey(0))
        buffer.addAllBytes(dataByte)
        buffer.add(0x00.toByte())//結束符
        // The checksum covers the whole buffer built so far, so it has to be appended last, after
        // the end byte.
        buffer.add(GEVUtil.checksum(buffer.toByteArray()))
        return buffer
    }
}
