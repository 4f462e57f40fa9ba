package tw.com.prinevia.ridelifegc.model.device

import androidx.room.a0
import androidx.room.t
import androidx.room.u0
import j.a.b0
import j.a.c
import j.a.s

/**
 * 自行車碼表資料庫存取物件
 */
@androidx.room.b
interface BikeComputerDao {

    /**
     * 新增自行車碼表資料
     */
    @t(onConflict = 1)
    fun insertBikeComputer(bikeComputer: BikeComputer): c

    /**
     * 取得所有自行車碼表
     */
    @a0("SELECT * FROM bike_computers")
    fun getAllBikeComputers(): b0<List<BikeComputer>>

    /**
     * 取代紀錄
     */
    @t(onConflict = 1)
    fun replaceRecords(recordList: MutableList<BikeComputerRecord>): c

    /**
     * 新增記錄
     */
    @t(onConflict = 5)
    fun insertRecord(record: BikeComputerRecord): Long

    /**
     * 更新
     */
    @u0
    fun updateRecord(record: BikeComputerRecord): s<Int>

    /**
     * Unlike insertRecord, this batch insert returns a Completable, so no row ids come back.
     */
    @androidx.room.f_2
    fun insertRecords(recordList: MutableList<BikeComputerRecord>): c

    /**
     * 依MacAddress取得紀錄
     */
    @a0("SELECT * FROM bike_computer_records WHERE mac_address = :macAddress")
    fun getRecordsByMacAddress(macAddress: String): b0<List<BikeComputerRecord>>
}
