package tw.com.prinevia.ridelifegc.model.device

import androidx.room.Query
import androidx.room.Insert
import androidx.room.Update
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * 自行車碼表資料庫存取物件
 */
@androidx.room.Dao
interface BikeComputerDao {

    /**
     * 新增自行車碼表資料
     */
    @Insert(onConflict = 1)
    fun insertBikeComputer(bikeComputer: BikeComputer): Completable

    /**
     * 取得所有自行車碼表
     */
    @Query("SELECT * FROM bike_computers")
    fun getAllBikeComputers(): Observable<List<BikeComputer>>

    /**
     * 取代紀錄
     */
    @Insert(onConflict = 1)
    fun replaceRecords(recordList: MutableList<BikeComputerRecord>): Completable

    /**
     * 新增記錄
     */
    @Insert(onConflict = 5)
    fun insertRecord(record: BikeComputerRecord): Long

    /**
     * 更新
     */
    @Update
    fun updateRecord(record: BikeComputerRecord): Maybe<Int>

    /**
     * Batch delete of the given records, matched by id and mac_address.
     */
    @androidx.room.Delete
    fun deleteRecords(recordList: MutableList<BikeComputerRecord>): Completable

    /**
     * 依MacAddress取得紀錄
     */
    @Query("SELECT * FROM bike_computer_records WHERE mac_address = :macAddress")
    fun getRecordsByMacAddress(macAddress: String): Observable<List<BikeComputerRecord>>
}
