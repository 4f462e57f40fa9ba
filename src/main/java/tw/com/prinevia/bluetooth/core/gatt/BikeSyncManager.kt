/*
 * Reads ride history, ride detail pages and bike settings from a bike over GATT, and writes
 * settings and ride totals back to it, using the command helpers inherited from BaseGattProfile.
 * Each public method builds one or more byte frames, sends them with a timeout, then cancels the
 * commands and removes them from the shared commands list before decoding the matched responses
 * into ClockData, BikeStatusFrame or RideDetail. Which incoming frames belong to which command is
 * decided by the private match filters at the end, which test the first one or two bytes. A single
 * shared instance comes from getInstance and is dropped on disconnect, and most methods turn any
 * exception into a null or false result.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.content.Context
import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.addByte
import tw.com.prinevia.bluetooth.core.boolArrayToByte
import tw.com.prinevia.bluetooth.core.byteToBits
import tw.com.prinevia.bluetooth.core.intToBytes
import tw.com.prinevia.bluetooth.core.longToBytes
import tw.com.prinevia.bluetooth.core.shortToBytes
import tw.com.prinevia.bluetooth.core.toInt
import tw.com.prinevia.bluetooth.core.toShort
import tw.com.prinevia.bluetooth.core.unsignedByte
import tw.com.prinevia.bluetooth.core.bike.BikeStatusFrame
import tw.com.prinevia.bluetooth.core.bike.ClockData
import tw.com.prinevia.bluetooth.core.model.sync.RideDetail
import java.util.GregorianCalendar

/**
 * Most methods block until their command completes or times out, and their results depend on the
 * response frames arriving in the order the decoders index them.
 */
class BikeSyncManager(mContext: Context) : BaseGattProfile(mContext) {

    companion object {

        /**
         * The Context passed on the first call builds the instance; contexts passed later are
         * ignored until disconnect clears it.
         */
        private var instance: BikeSyncManager? = null

        /**
         * Synchronized so that two threads calling at once cannot each create a separate instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): BikeSyncManager {
            if (instance == null) {
                instance = BikeSyncManager(context)
            }
            return instance!!
        }
    }

    private var tag = "NeosSyncManger"

    /**
     * Clearing the singleton here means the next getInstance call builds a new manager with the
     * caller's context.
     */
    override fun disconnect() {
        super.disconnect()
        instance = null
    }

    /**
     * Sends an empty range request and decodes every response after the first into a ClockData;
     * returns null when sending fails, when only one response arrives, or when decoding throws.
     */
    fun getRideSummaries(): List<ClockData>? {
        val clockDataList: ArrayList<ClockData>?
        try {
            val range = createRangeCommand(
                byteArrayOf(),
                ::matchRideHistory,
                ::matchRideHistoryAck
            )
            // Index 0 is never decoded as a summary, so at least two responses are needed to yield
            // one entry.
            if (range.sendWithTimeout() && range.responses.size > 1) {
                clockDataList = ArrayList()
                for (i in 1..range.responses.size - 1) {
                    val result = range.responses[i]

                    clockDataList.add(ClockData().apply {
                        statusByte = result[1]
                        // Frame layout used here: byte 1 status, bytes 3 to 7 second, minute,
                        // hour, day and month, bytes 8 and 9 year, then two 4-byte counters at 10
                        // and 14.
                        val year = result.copyOfRange(8, 10).toShort().toInt()
                        // The bike sends a 1-based month while GregorianCalendar counts from 0, so
                        // a month byte of 3 becomes 2.
                        val month = result[7] - 1
                        val dayOfMonth = result[6].toInt()
                        val hourOfDay = result[5].toInt()
                        val minute = result[4].toInt()
                        val second = result[3].toInt()
                        timestamp = GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second)
                        pollCount = result.copyOfRange(10, 14).toInt()
                        sampleIndex = result.copyOfRange(14, 18).toInt()
                    })
                }
            } else {
                clockDataList = null
            }
            // Runs on both the success path and the null path, so the command is always removed
            // from the list once the method returns normally.
            range.cancel()
            commands?.remove(range)
        } catch (e: Exception) {
            return null
        }


        return clockDataList
    }

    /**
     * Needs both a range read (0x80 0x30) and a status read (0x80 0x36) to succeed; range
     * responses 1 and 2 carry the setting fields and the status response carries the four warning
     * values.
     */
    fun readBikeSetting(): BikeStatusFrame? {
        var bikeSetting: BikeStatusFrame?
        try {
            val range = createRangeCommand(
                byteArrayOf(0x80.toByte(), 0x30.toByte()),
                ::matchBikeInfo,
                ::matchBikeInfoExtra
            )
            val verified = createVerifiedCommand(
                byteArrayOf(0x80.toByte(), 0x36.toByte()),
                ::matchBikeStatus
            )

            // Because of the short-circuit, the status read is not sent at all when the range read
            // fails.
            val success = range.sendWithTimeout() && verified.sendWithTimeout()

            range.cancel()
            verified.cancel()
            commands?.remove(verified)
            commands?.remove(range)

            if (success) {
                bikeSetting = BikeStatusFrame()
                val result0 = range.responses[1]
                val result1 = range.responses[2]
                val resultBikeStatus = verified.lastResponse

                // The first four entries of byteToBits become the four 0/1 flags, in the same
                // order applyBikeSetting packs them.
                val bools = byteToBits(result0[1])
                bikeSetting.settingCadence = if (bools[0]) 1 else 0
                bikeSetting.settingCapacity = if (bools[1]) 1 else 0
                bikeSetting.aiPattern = if (bools[2]) 1 else 0
                bikeSetting.gearPosition = if (bools[3]) 1 else 0
                // The offsets match the second frame built by applyBikeSetting: start at 5 to 8,
                // end at 9 to 12, header at 13 and 14, footer at 15 and 16.
                bikeSetting.start = byteArrayOf(result0[5], result0[6], result0[7], result0[8])
                bikeSetting.end = byteArrayOf(result0[9], result0[10], result0[11], result0[12])
                bikeSetting.frameHeader = byteArrayOf(result0[13], result0[14]).toShort()
                bikeSetting.frameFooter = byteArrayOf(result0[15], result0[16]).toShort()
                // reserve1 spans two frames, with three bytes at the end of the first and one byte
                // at index 1 of the second, mirroring how applyBikeSetting splits it.
                bikeSetting.reserve1 = byteArrayOf(result0[17], result0[18], result0[19], result1[1])
                bikeSetting.reserve2 = byteArrayOf(
                    result1[2],
                    result1[3],
                    result1[4],
                    result1[5],
                    result1[6],
                    result1[7],
                    result1[8],
                    result1[9]
                )
                bikeSetting.reserve3 = byteArrayOf(
                    result1[10],
                    result1[11],
                    result1[12],
                    result1[13],
                    result1[14],
                    result1[15],
                    result1[16],
                    result1[17]
                )

                // If no status frame was kept, the four warning fields keep their BikeStatusFrame
                // defaults. Otherwise they are read from offsets 2 to 5, the same positions
                // applyBikeSetting writes after the 0x80 0x35 header.
                resultBikeStatus?.also {
                    bikeSetting.warnSpeed = if (it[2] != 0.toByte()) 1 else 0
                    bikeSetting.autoClose = it[3].toInt()
                    bikeSetting.warnOT = it[4].toInt()
                    bikeSetting.warnDis = it[5].toInt()
                }
            } else {
                bikeSetting = null
            }
        } catch (e: Exception) {
            return null
        }
        return bikeSetting
    }

    /**
     * Sends three commands in order: the warning values (0x80 0x35), an empty inquiry acknowledged
     * by 0x80 0x31, and a three-frame settings write acknowledged by 0x80 0x32. Returns true only
     * when all three are acknowledged.
     */
    fun applyBikeSetting(setting: BikeStatusFrame): Boolean {
        try {
            val commandSetting = createVerifiedCommand(
                mutableListOf<Byte>().apply {
                    addByte(0x80)
                    add(0x35)
                    // Any nonzero warnSpeed is sent as 1, so readBikeSetting will report it back
                    // as 1.
                    addByte(if (setting.warnSpeed == 0) 0 else 1)
                    add(setting.autoClose.toByte())
                    add(setting.warnOT.toByte())
                    add(setting.warnDis.toByte())
                }.toByteArray(),
                ::matchSettingWrite
            )
            val commandSettingInquiry = createVerifiedCommand(
                byteArrayOf(),
                ::matchSettingInquiry
            )

            val commandBikeSetting = createVerifiedListCommand(
                mutableListOf<ByteArray>().apply {
                    add(mutableListOf<Byte>().apply {
                        addByte(0x80)
                        add(0x32)
                    }.toByteArray())
                    add(mutableListOf<Byte>().apply {
                        // Frame layout: 0x01, the flag byte, three zero bytes, start, end, header,
                        // footer, then reserve1[0..2]. With 4-byte start and end this places each
                        // field at the offset readBikeSetting reads from.
                        add(0x01)
                        add(boolArrayToByte(setting.settingCadence == 1, setting.settingCapacity == 1, setting.aiPattern == 1, setting.gearPosition == 1, false, false, false, false))
                        add(0)
                        add(0)
                        add(0)
                        addAllBytes(setting.start)
                        addAllBytes(setting.end)
                        addAllBytes(shortToBytes(setting.frameHeader))
                        addAllBytes(shortToBytes(setting.frameFooter))
                        addAllBytes(byteArrayOf(setting.reserve1[0], setting.reserve1[1], setting.reserve1[2]))
                    }.toByteArray())
                    // Frame 0x82 carries reserve1[3] at index 1, then reserve2 and reserve3;
                    // readBikeSetting reads them back from indexes 1 through 17.
                    add(mutableListOf<Byte>().apply {
                        addByte(0x82)
                        add(setting.reserve1[3])
                        addAllBytes(setting.reserve2)
                        addAllBytes(setting.reserve3)
                    }.toByteArray())
                },
                ::matchSettingDetail
            )

            // The chain stops at the first failure, so later commands are not sent; all three are
            // still cancelled and removed below.
            var success = commandSetting.sendWithTimeout() &&
                    commandSettingInquiry.sendWithTimeout() &&
                    commandBikeSetting.sendWithTimeout()

            commandSetting.cancel()
            commandSettingInquiry.cancel()
            commandBikeSetting.cancel()
            commands?.remove(commandSetting)
            commands?.remove(commandSettingInquiry)
            commands?.remove(commandBikeSetting)

            return success
        } catch (e: Exception) {

        }
        return false

    }

    /**
     * Reads pages 0, 1, 2 and so on until a page is flagged as the last one. If any page fails
     * before that, the pages already read are discarded and null is returned. For example, three
     * pages with the third flagged give a RideDetail holding three 2048-byte arrays.
     */
    fun readRideDetail(
        summary: ClockData
    ): RideDetail? {

        var pageIdx = 0
        var valid: Boolean
        var isLast: Boolean
        val centerUnits = ArrayList<ByteArray>()

        do {
            val result = readRideDetailPage(summary.statusByte, pageIdx.toShort())
            // A valid page is exactly 2048 data bytes plus the one flag byte that
            // readRideDetailPage appends.
            valid = result != null && result.size == 2048 + 1
            if (valid) {
                // the trailing element flags the final page
                isLast = result!!.last() == 0x01.toByte()
                // The flag is removed so that each stored unit is exactly 2048 bytes.
                result.removeAt(result.lastIndex)
                centerUnits.add(result.toByteArray())
            } else {
                isLast = false
            }
            pageIdx++

        } while (!isLast && valid)

        return if (isLast)
            RideDetail(centerUnits, summary)
        else null
    }

    /**
     * Requests one page with 0x80 0x21, the summary's status byte and a 2-byte page index. It
     * repeats the same request until a complete page arrives, and returns null if the connection
     * drops first.
     */
    private fun readRideDetailPage(
        timestampIdx: Byte,
        pageIdx: Short
    ): MutableList<Byte>? {
        try {
            val info = "Start Ride Detail Page${pageIdx}"
            var pageData: MutableList<Byte>? = null
            var completed = false
            // retries until a complete page has been received or the bike disconnects
            while (!completed && connected) {
                val page1 = mutableListOf<Byte>().apply {
                    addByte(0x80)
                    add(0x21)
                    add(timestampIdx)
                    addAllBytes(shortToBytes(pageIdx))
                }

                val range = createRangeCommand(page1.toByteArray(), ::matchRideDetailPage, ::matchRideDetailPageAck)
                if (range.sendWithTimeout() && range.responses.size > 1) {
                    pageData = arrayListOf()
                    for (i in 1..(range.responses.size - 1)) {
                        val bytes = range.responses[i]
                        // Each data frame's first byte is dropped, and the rest is appended to the
                        // page in arrival order.
                        bytes.copyOfRange(1, range.responses[i].size).toCollection(pageData)
                    }
                    // Exactly 2052 collected bytes counts as complete; any other total leaves
                    // completed false and the request is sent again.
                    if (pageData.size == 2052) {
                        completed = true
                    }
                    // Trims a complete page to 2048 bytes; an incomplete page is also trimmed but
                    // then replaced on the next attempt or discarded.
                    while (pageData.size > 2048) {
                        pageData.removeAt(pageData.lastIndex)
                    }
                    if (completed) {
                        // Response 0 is left out of the page data above; only its byte 4 is read,
                        // to set the flag.
                        val result2 = range.responses[0]
                        // a set high bit in the header marks the final page
                        if (result2[4].unsignedByte() >= 0x80.toByte().unsignedByte()) {
                            pageData.add(0x01)
                        } else {
                            pageData.add(0x00)
                        }
                    }
                }
                range.cancel()
                commands?.remove(range)
            }

            return if (completed) pageData else null
        } catch (e: Exception) {

        }



        return null
    }

    /**
     * Builds four frames numbered 0 to 3 and sends them as one list on dataCharacteristic; the
     * send result is not returned. Inside this method, commands names the local frame list, not
     * the inherited property.
     */
    fun uploadRideSummary(
        energy8: Short,
        energyA: Short,
        energyB: Short,
        energyE: Int,
        energyF: Int,
        maxSpeed: Short,
        maxCadence: Short,
        maxPower: Short,
        maxEbikeUseRatio: Short,
        maxAZ: Short,
        maxAI: Short,
        maxCalories: Short,
        totalDistance: Long,
        totalRideTime: Int,
        totalRides: Int
    ) {
        val commands: ArrayList<ByteArray> = ArrayList(4)

        val command0 = mutableListOf<Byte>().apply {
            add(0)
            // Zero is sent as 0 here, while zero energyA and energyB are sent as 0xFF; a negative
            // value becomes FF FF and anything above 999 is capped, so 1500 is sent as 999.
            if (energy8 >= 0) {
                addAllBytes(shortToBytes(if (energy8 > 999) 999 else energy8))
            } else {
                addByte(0xFF)
                addByte(0xFF)
            }
            if (energyA > 0) {
                // Capped at 240, so 300 is sent as 240; toByte keeps the bit pattern 0xF0.
                add((if (energyA > 240) 240 else energyA).toByte())
            } else {
                addByte(0xFF)
            }
            if (energyB > 0) {
                add((if (energyB > 240) 240 else energyB).toByte())
            } else {
                addByte(0xFF)
            }
            addByte(0xFF)
            addByte(0xFF)
            // Splits seconds into seconds, minutes and hours: 3725 gives secondsOfHour 125, then
            // bytes 5 and 2, then hours 1.
            val secondsOfHour = energyE % 3600
            addByte(secondsOfHour % 60)
            addByte(secondsOfHour / 60)
            val hours = energyE / 60 / 60
            addAllBytes(shortToBytes(hours.toShort()))
            // Values up to 999 are scaled by 1000, so 12 becomes 12000; anything larger is sent as
            // 999000.
            addAllBytes(intToBytes(if (energyF <= 999) energyF * 1000 else 999000))
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
        }
        commands.add(command0.toByteArray())


        val command1 = mutableListOf<Byte>().apply {
            add(0x01)
            // A value of zero or below is sent as FF FF; a positive one is capped at 999.
            if (maxSpeed > 0) {
                addAllBytes(shortToBytes(if (maxSpeed > 999) 999 else maxSpeed))
            } else {
                addByte(0xFF)
                addByte(0xFF)
            }
            if (maxCadence > 0) {
                addAllBytes(shortToBytes(if (maxCadence > 999) 999 else maxCadence))
            } else {
                addByte(0xFF)
                addByte(0xFF)
            }
            if (maxPower > 0) {
                add((if (maxPower > 240) 240 else maxPower).toByte())
            } else {
                addByte(0xFF)
            }
            if (maxEbikeUseRatio > 0) {
                add((if (maxEbikeUseRatio > 240) 240 else maxEbikeUseRatio).toByte())
            } else {
                addByte(0xFF)
            }
            if (maxAZ > 0) {
                add((if (maxAZ > 240) 240 else maxAZ).toByte())
            } else {
                addByte(0xFF)
            }
            if (maxAI > 0) {
                add((if (maxAI > 240) 240 else maxAI).toByte())
            } else {
                addByte(0xFF)
            }
            // Eight 0xFF bytes fill the rest of frame 1.
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
            addByte(0xFF)
        }
        commands.add(command1.toByteArray())


        val command2 = mutableListOf<Byte>().apply {
            add(0x02)
            // Sixteen 0xFF bytes precede the calories, which are capped at 9999.
            for (i in 0..15) addByte(0xFF)
            addAllBytes(shortToBytes(if (maxCalories <= 9999) maxCalories else 9999))
        }

        commands.add(command2.toByteArray())


        val command3 = mutableListOf<Byte>().apply {
            add(0x03)
            // The distance is scaled by 1000 and written as a long.
            addAllBytes(longToBytes(totalDistance * 1000))
            // Same split as energyE, but hours are capped at 199: 720000 seconds gives 0 seconds,
            // 0 minutes and 200 hours, which is sent as 199.
            val secondsOfHour = totalRideTime % 3600
            addByte(secondsOfHour % 60)
            addByte(secondsOfHour / 60)
            val hours = totalRideTime / 60 / 60
            addAllBytes(shortToBytes((if (hours > 199) 199 else hours).toShort()))
            // Ride counts above 99999 are sent as 99999.
            addAllBytes(intToBytes(if (totalRides <= 99999) totalRides else 99999))
        }
        commands.add(command3.toByteArray())


        createListCommand(
            commands,
            dataCharacteristic
        ).sendWithTimeout()

    }

    /**
     * Sends 0x80 0x38 followed by the 2-byte ratio, and returns true only when a frame starting
     * 0x80 0x38 acknowledges it within the timeout.
     */
    fun sendRideValue(ebUseRatio: Short): Boolean {
        try {
            val verified = createVerifiedCommand(
                mutableListOf<Byte>().apply {
                    addByte(0x80)
                    add(0x38)
                    addAllBytes(shortToBytes(ebUseRatio))
                }.toByteArray(),
                ::matchParamAck
            )

            val success = verified.sendWithTimeout()

            verified.cancel()
            commands?.remove(verified)

            return success
        } catch (e: Exception) {

        }
        return false
    }

    // Response filters

    private fun matchRideHistory(bs: ByteArray) = (bs.size >= 2 && bs[1] == 0x20.toByte())

    /**
     * Compares unsigned values, so any first byte from 0x80 to 0xFF matches. Unlike
     * matchRideHistory, only byte 0 is checked.
     */
    private fun matchRideHistoryAck(bs: ByteArray) = (bs.size >= 1 && bs[0].unsignedByte() >= 0x80.toByte().unsignedByte())

    /**
     * Matches the first setting frame, whose bytes 0 and 1 are 0x00 0x30.
     */
    private fun matchBikeInfo(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x00.toByte() && bs[1] == 0x30.toByte())

    /**
     * Matches any frame beginning 0x82, the frame that carries the second half of the settings.
     */
    private fun matchBikeInfoExtra(bs: ByteArray) = (bs.size >= 1 && bs[0] == 0x82.toByte())

    /**
     * Bytes 0 and 1 must echo the 0x80 0x36 status request.
     */
    private fun matchBikeStatus(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x80.toByte() && bs[1] == 0x36.toByte())

    /**
     * Bytes 0 and 1 must echo the 0x80 0x38 request sent by sendRideValue.
     */
    private fun matchParamAck(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x80.toByte() && bs[1] == 0x38.toByte())

    /**
     * Matches 0x80 0x31, which acknowledges the empty inquiry command in applyBikeSetting.
     */
    private fun matchSettingInquiry(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x80.toByte() && bs[1] == 0x31.toByte())

    /**
     * Matches 0x80 0x32, the same two bytes that open the settings write list.
     */
    private fun matchSettingDetail(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x80.toByte() && bs[1] == 0x32.toByte())

    /**
     * Bytes 0 and 1 must echo the 0x80 0x35 warning write.
     */
    private fun matchSettingWrite(bs: ByteArray) = (bs.size >= 2 && bs[0] == 0x80.toByte() && bs[1] == 0x35.toByte())

    /**
     * Only byte 1 is tested, so frames with any first byte and 0x21 at index 1 are accepted as
     * page data.
     */
    private fun matchRideDetailPage(bs: ByteArray) = (bs.size >= 2 && bs[1] == 0x21.toByte())

    /**
     * Same high-bit test as matchRideHistoryAck, used here for ride detail pages.
     */
    private fun matchRideDetailPageAck(bs: ByteArray) = (bs.size >= 1 && bs[0].unsignedByte() >= 0x80.toByte().unsignedByte())

}
