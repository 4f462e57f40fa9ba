/*
 * NeosSyncRideDetail splits flash pages into a ride summary and the records that follow it. The
 * first 44 bytes of page 0 become the summary. The rest of every page is cut into 14-byte slots.
 */
package tw.com.prinevia.bluetooth.core.bike

import java.util.LinkedList
import tw.com.prinevia.bluetooth.core.pollBytes

/**
 * summary is only stored here and is not used in parsing.
 */
class NeosSyncRideDetail(dataPages: List<ByteArray>, var summary: ClockData) {
    var rideSummary: NeosSyncRideSummary
    var records: List<NeosSyncCurrentData>

    init {
        if (dataPages.count() <= 0) {
            throw IllegalArgumentException("NeosSyncRideDetail的Page總數為0，請確認資料來源是否正確")
        }
        if (dataPages.any { it.count() != 2048 }) {
            throw IllegalArgumentException("NeosSyncRideDetail的Page資料長度錯誤，長度限制為2048，請確認資料來源是否正確")
        }

        val firstPage = LinkedList<Byte>().apply {
            dataPages[0].toCollection(this)
            rideSummary = NeosSyncRideSummary(this.pollBytes(44))
        }

        // Records never span pages, so leftover bytes at the end of each page are dropped: page 0
        // has 2004 bytes left, which gives 143 slots plus 2 bytes, and a later page of 2048 bytes
        // gives 146 slots plus 4.
        LinkedList<LinkedList<Byte>>().apply {
            // 第一頁已取出摘要的44Byte，剩餘部分為紀錄資料
            this.add(firstPage)
            for (i in 1 until dataPages.count()) {
                LinkedList<Byte>().run {
                    dataPages[i].toCollection(this)
                    this
                }.also { this.add(it) }
            }


            val recordList = ArrayList<NeosSyncCurrentData>()
            while (this.isEmpty() == false) {
                this.poll().apply {
                    while (this.count() / 14 >= 1) {
                        val data = this.pollBytes(14)
                        // Slots that are all 0xFF are skipped, and so are slots whose first byte
                        // is not 0x00.
                        if (data.any { it != 0xFF.toByte() }) {
                            if (data[0] == 0x00.toByte()) {
                                recordList.add(NeosSyncCurrentData(data))
                            }
                        }
                    }
                }
            }
            records = recordList
        }
    }
}
