/*
 * NeosSyncRideSummary decodes the 44-byte summary block that NeosSyncRideDetail takes from the
 * front of the first page. The fields are read in a fixed order, so moving any read shifts every
 * field after it.
 */
package tw.com.prinevia.bluetooth.core.bike

import java.util.LinkedList
import tw.com.prinevia.bluetooth.core.pollBytes
import tw.com.prinevia.bluetooth.core.toInt
import tw.com.prinevia.bluetooth.core.toShort
import tw.com.prinevia.bluetooth.core.unsignedByte

/**
 * 騎乘摘要
 *
 * @param rawData 原始資料(44Byte)
 * */
class NeosSyncRideSummary(rawData: ByteArray) {
    var distance: Short = 0
    var maxSpeed: Short = 0
    var avgSpeed: Short = 0
    var maxCadence: Short = 0
    var avgCadence: Short = 0
    var calories: Short = 0
    var ascent: Short = 0
    var descent: Short = 0
    var maxHeartRate: Short = 0
    var avgHeartRate: Short = 0
    var totalEnergy = 0
    var totalDistance = 0
    var totalSteps = 0
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var duration = 0


    init {
        if (rawData.count() != 44) {
            throw IllegalArgumentException("NeosSyncRideSummary的RawData長度必須剛好為44Byte，請確認資料來源是否正確")
        }
        val data = rawData.toCollection(LinkedList())
        // Four leading bytes are skipped, then year and month are read as single bytes.
        data.poll()
        data.pollBytes(3)
        year = data.poll().unsignedByte()
        month = data.poll().unsignedByte()
        distance = data.pollBytes(2).toShort()
        maxSpeed = data.pollBytes(2).toShort()
        avgSpeed = data.pollBytes(2).toShort()
        maxCadence = data.pollBytes(2).toShort()
        avgCadence = data.pollBytes(2).toShort()
        day = data.poll().unsignedByte()
        hour = data.poll().unsignedByte()
        // The three parts are weighted by 1, 60 and 3600, so the bytes 30 and 15 followed by a
        // two-byte value of 2 give 8130.
        duration = data.poll().unsignedByte() + data.poll().unsignedByte() * 60 + data.pollBytes(2).toShort() * 3600
        calories = data.pollBytes(2).toShort()
        ascent = data.pollBytes(2).toShort()
        descent = data.pollBytes(2).toShort()
        maxHeartRate = data.pollBytes(2).toShort()
        avgHeartRate = data.pollBytes(2).toShort()
        // The three four-byte totals fill the last 12 bytes, which brings the total to exactly 44.
        totalEnergy = data.pollBytes(4).toInt()
        totalDistance = data.pollBytes(4).toInt()
        totalSteps = data.pollBytes(4).toInt()
    }
}
