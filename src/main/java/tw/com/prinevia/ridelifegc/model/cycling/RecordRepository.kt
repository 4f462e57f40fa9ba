package tw.com.prinevia.ridelifegc.model.cycling

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.api.service.CyclingApi
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary
import tw.com.prinevia.ridelifegc.model.record.BestRecord
import tw.com.prinevia.ridelifegc.model.record.LatestRecord

/**
 * The local records of CyclingRecordRepository together with the cycling records on the server.
 */
class RecordRepository(
    private val api: CyclingApi,
    private val recordDao: RecordDao,
    private val recordConverter: RecordConverter,
    private val recordExporter: RecordExporter
) : CyclingRecordRepository(recordDao) {

    val localRecords: List<CyclingRelatedRecord>
        get() = recordDao.findUnsyncedRecordList()

    val latestRecord: Maybe<List<Record>>
        get() = recordDao.findUnsyncedRecords()

    val remoteRecord: Maybe<LatestRecord>
        get() = api.getLatestRecord().map { it.retVal }

    /**
     * The number of records not yet synced, the ones the re-upload screen lists.
     */
    fun getRecordCount(): Maybe<Int> = recordDao.findUnsyncedRecords().map { it.size }

    fun getLocalRecordById(recordId: Long): Single<CyclingRelatedRecord> = recordDao.findRecordById(recordId)

    fun getLocalRecord(recordId: Long): Single<RecordWithLaps> = recordDao.findRecordItem(recordId)

    fun getBestRecord(userId: String, from: Long? = null, to: Long? = null): Maybe<BestRecord> =
        api.getBestRecord(userId, from, to).map { it.retVal }

    fun getBikingSummary(id: String): Observable<BikingSummary> = api.getCyclingSummary(id).map { it.retVal }
}
