/*
 * Passes bike computer and record operations through to BikeComputerDao and returns the DAO's
 * RxJava types unchanged, so callers decide when to subscribe and on which thread. Only saveRecord
 * adds logic, turning the DAO's insert-or-ignore into an insert-or-update. The injected DAO is the
 * only state.
 */
package tw.com.prinevia.ridelifegc.model.device

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * 自行車碼表倉儲
 */
class BikeComputerRepository(private val deviceDao: BikeComputerDao) {

    /**
     * 取得自行車碼表列表
     */
    fun getBikeComputers(): Observable<List<BikeComputer>> {
        return deviceDao.getAllBikeComputers()
    }

    /**
     * 儲存自行車碼表資料
     *
     * @param bikeComputer 自行車碼表資料
     * @return Completable
     */
    fun insertBikeComputer(bikeComputer: BikeComputer): Completable {
        return deviceDao.insertBikeComputer(bikeComputer)
    }

    /**
     * 依MacAddress取得自行車紀錄
     *
     * @param macAddress Mac
     */
    fun getRecordsByMacAddress(macAddress: String): Observable<List<BikeComputerRecord>> {
        return deviceDao.getRecordsByMacAddress(macAddress)
    }

    /**
     * 儲存自行車紀錄
     *
     * @param records MutableList<BikeComputerRecord>
     * @return Completable
     */
    fun replaceRecords(records: MutableList<BikeComputerRecord>): Completable {
        return deviceDao.replaceRecords(records)
    }

    fun deleteRecords(records: MutableList<BikeComputerRecord>): Completable {
        return deviceDao.deleteRecords(records)
    }

    /**
     * 新增紀錄
     */
    fun saveRecord(record: BikeComputerRecord): Maybe<Unit> {
        // The insert uses Room's IGNORE strategy, so it returns the new row id, or -1 when a
        // conflicting row already exists. For example, saving a record that is already stored
        // yields -1, which triggers updateRecord, and its changed-row count is then mapped to
        // Unit. The insert runs only when the Maybe is subscribed.
        return Maybe.fromCallable { deviceDao.insertRecord(record) }
            .flatMap {
                // 新增被忽略(-1)時改為更新，並捨棄Integer
                if (it == -1L) {
                    deviceDao.updateRecord(record).map { }
                } else {
                    Maybe.just(Unit)
                }
            }
    }
}
