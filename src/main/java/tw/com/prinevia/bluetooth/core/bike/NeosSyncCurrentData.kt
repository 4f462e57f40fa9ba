/*
 * NeosSyncCurrentData decodes one 14-byte record and reads the fields in a fixed order from a
 * queue. It keeps the sequence and state bytes and then five two-byte values.
 */
package tw.com.prinevia.bluetooth.core.bike

import java.util.LinkedList
import tw.com.prinevia.bluetooth.core.pollBytes
import tw.com.prinevia.bluetooth.core.toShort
import tw.com.prinevia.bluetooth.core.unsignedByte

class NeosSyncCurrentData(rawData: ByteArray) {
    var state = 0
    var sequence = 0
    var speed: Short = 0
    var cadence: Short = 0
    var power: Short = 0
    var heartRate: Short = 0
    var temperature: Short = 0

    init {
        if (rawData.count() != 14) {
            throw IllegalArgumentException("NeosSyncCurrentDataSet的RawData長度必須剛好為14Byte，請確認資料來源是否正確")
        }
        val data = rawData.toCollection(LinkedList())
        // The first byte and the fourth byte are read and discarded, so positions stay aligned.
        data.poll()
        sequence = data.poll().unsignedByte()
        state = data.poll().unsignedByte()
        data.poll()
        speed = data.pollBytes(2).toShort()
        cadence = data.pollBytes(2).toShort()
        power = data.pollBytes(2).toShort()
        heartRate = data.pollBytes(2).toShort()
        temperature = data.pollBytes(2).toShort()
    }
}
