package tw.com.prinevia.ridelifegc.model.cycling

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.nio.ByteBuffer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tw.com.prinevia.ridelifegc.api.service.CyclingApi
import tw.com.prinevia.ridelifegc.cycling.UploadCyclingRecordParameters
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
    /**
     * Downloads the record file of a ride and reads it both as a record and as the flat buffer
     * the map and charts read from.
     */
    fun getCyclingRecordObservable(cyclingId: String): Observable<Pair<CyclingRelatedRecord, CyclingData?>> =
        api.downloadBinAsync(cyclingId).map { body ->
            val bytes = body.use { it.bytes() }
            Pair<CyclingRelatedRecord, CyclingData?>(
                recordConverter.parseRecord(bytes),
                CyclingData.getRootAsCyclingData(ByteBuffer.wrap(bytes))
            )
        }

    /**
     * Downloads a ride from the server and stores it locally, so it can be continued.
     */
    fun getCyclingRecord(cyclingId: String): Single<CyclingRelatedRecord> =
        api.downloadBin(cyclingId).map { body ->
            recordConverter.parseRecord(body.use { it.bytes() })
        }.doOnSuccess { related ->
            saveRecord(related.record)
            saveRecordLaps(related.recordLapAndRoutePoints.map { it.recordLap })
            saveRoutePoints(related.recordLapAndRoutePoints.flatMap { it.routePoints })
            saveSensors(related.sensors)
        }

    /**
     * Exports the record with its laps, route points and sensors and uploads it; once the server
     * accepts it, the local record is marked synced.
     */
    fun uploadCyclingRecord(cyclingRelatedRecord: CyclingRelatedRecord, isReupload: Boolean = false): Single<UploadRecordResponse> {
        val record = cyclingRelatedRecord.record
        val lapAndPoints = cyclingRelatedRecord.recordLapAndRoutePoints
        val bytes = recordExporter.exportRecord(
            record,
            lapAndPoints.map { it.recordLap },
            lapAndPoints.map { it.routePoints },
            listOf(cyclingRelatedRecord.sensors)
        )
        return api.uploadRecord(
            MultipartBody.Part.createFormData("file", record.cyclingId, RequestBody.create(MultipartBody.FORM, bytes)),
            mutableMapOf()
        ).map { it.retVal }
            .doOnSuccess { saveRecord(record.copy(synced = true)) }
    }

    /**
     * Stores the record, the current lap, its sensors and the routebook points passed (the presenter
     * saved the routebook when the ride started, and each route point as it came), then uploads the
     * whole record as it is stored.
     */
    fun uploadRecord(parameters: UploadCyclingRecordParameters): Single<UploadRecordResponse> =
        Single.fromCallable {
            saveRecord(parameters.record)
            saveLap(parameters.currentRecordLap)
            saveSensors(parameters.currentSensors)
            parameters.cyclingRoutebook?.let {
                saveRoutebookPoints(parameters.cyclingRoutebookAndPoints)
            }
            Unit
        }.flatMap { getLocalRecordById(parameters.record.id) }
            .flatMap { uploadCyclingRecord(it) }
}
