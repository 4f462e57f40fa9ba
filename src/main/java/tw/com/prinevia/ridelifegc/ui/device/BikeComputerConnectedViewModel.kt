/*
 * Drives the screen for a connected bike computer. It lists the FIT records on the device through
 * IgsManager, reconciles them with the records stored for the same MAC address in
 * DeviceRepository, and syncs them by downloading their data from the device and uploading it
 * through FitUploader. refreshRecords zips the database and device lists, saves device-only
 * records, deletes database-only ones, and publishes the rest sorted by status; syncAllRecords
 * then passes the unsynced ones to syncRecordBatch. While a sync runs, updateRecordOf rewrites
 * each record's status in place: download progress is scaled by 0.7 and upload progress is placed
 * above 70 by SyncProgressTracker. isBusy gates syncAllRecords and selectRecord and drives
 * operableState, and release clears the listener, disposes pending work and disconnects the
 * device.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.error.AppException
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.Optional
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.device.RecordStatus
import tw.com.prinevia.ridelifegc.model.record.FitUploader
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

/**
 * Built for one bikeComputer, whose macAddress scopes every repository query. BaseViewModel
 * supplies the disposables, booleanEvents and toast events used below.
 */
open class BikeComputerConnectedViewModel(
    private val bikeComputer: BikeComputer,
    private val igsManager: IgsManager,
    private val deviceRepository: DeviceRepository,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference), KoinComponent {

    companion object {
        private val TAG = BikeComputerConnectedViewModel::class.java.simpleName
    }

    init {
        // Only a drop to disconnected (false) is reported, and true is ignored. postValue lets
        // IgsManager invoke this from any thread.
        igsManager.connectionListener = {
            if (!it) {
                mutableDisconnectEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * A single tracker is shared by all uploads. uploadRecord points it at the record being
     * uploaded and clears it once the upload result is known.
     */
    private val syncProgress = SyncProgressTracker()

    /**
     * Koin resolves this lazily on first use and passes the tracker as a definition parameter, so
     * the uploader can report progress to it.
     */
    private val recordRepository: FitUploader by inject { parametersOf(syncProgress) }

    private val records = MutableLiveData<List<BikeComputerRecord>>()
    private val disconnectEvent = MutableLiveData<Event<Unit>>()
    private val noSyncNeededEvent = MutableLiveData<Event<Unit>>()
    private val isBusy = MutableLiveData<Boolean>()
    private val selectedRecord = MutableLiveData<Event<BikeComputerRecord>>()
    private val operableState = MediatorLiveData<Event<Boolean>>()

    fun getSelectedRecord(): LiveData<Event<BikeComputerRecord>> = selectedRecord
    fun getDisconnectEvent(): LiveData<Event<Unit>> = disconnectEvent
    fun getNoSyncNeededEvent(): LiveData<Event<Unit>> = noSyncNeededEvent
    fun getRecords(): LiveData<List<BikeComputerRecord>> = records
    fun getIsBusy(): LiveData<Boolean> = isBusy
    val operableStateLiveData: LiveData<Event<Boolean>> get() = operableState

    /**
     * Lets subclasses write to the same LiveData that the public getters expose.
     */
    @VisibleForTesting
    protected val mutableDisconnectEvent: MutableLiveData<Event<Unit>> get() = disconnectEvent

    @VisibleForTesting
    protected val mutableRecords: MutableLiveData<List<BikeComputerRecord>> get() = records

    @VisibleForTesting
    protected val mutableBusy: MutableLiveData<Boolean> get() = isBusy

    init {
        // Each isBusy change emits its inverse wrapped in an Event, so busy true makes the screen
        // not operable.
        operableState.addSource(isBusy) {
            operableState.value = Event(!it)
        }
    }

    private fun fetchIgsRecords(): Observable<List<BikeComputerRecord>> {
        // RxJava 2 does not allow fromCallable to return null, so the listFiles result is wrapped
        // in Optional, and a null listing becomes an error instead. listFiles runs on whichever
        // thread subscribes.
        return Observable.fromCallable { Optional(igsManager.listFiles()) }
            .flatMap {
                val fileList = it.value
                if (fileList == null) {
                    Observable.error<List<BikeComputerRecord>>(IllegalStateException("Get igs fit file list occurred error"))
                } else {
                    // Each entry keeps the device id and file name and gets this computer's MAC
                    // address and a readable size. An empty listing gives an empty list, not an
                    // error.
                    Observable.fromIterable(fileList)
                        .map { info ->
                            BikeComputerRecord(info.id, bikeComputer.macAddress, info.fileName, formatByteSize(info.fileSize))
                        }
                        .toList()
                        .toObservable()
                }
            }
    }

    fun refreshRecords() {
        // fetchIgsRecords emits a single list, so zip yields at most one reconciled result. Busy
        // state here goes through booleanEvents, not isBusy, so a refresh does not block
        // syncAllRecords or selectRecord.
        disposables.add(
            Observable.zip(
                deviceRepository.getRecordsByMacAddress(bikeComputer.macAddress),
                fetchIgsRecords(),
                BiFunction<List<BikeComputerRecord>, List<BikeComputerRecord>, Records> { dbRecords, igsRecords ->
                    compareDatabaseAndIgsRecords(dbRecords, igsRecords)
                })
                .flatMapSingle { records -> processRecords(records) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { booleanEvents.postValue(Event(true)) }
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribe({ records ->
                    publishRecords(records)
                }, {
                    // A failure at any step (listing the device, reading the database, or saving
                    // and deleting) ends here with the same generic toast.
                    timber.log.Timber.e(it)
                    errorToastResIdEvents.postValue(
                        Event(
                            ErrorToastMessageWithResourceId(
                                R.string.error_fetch_bike_computers_record_list_fail
                            )
                        )
                    )
                }))
    }

    fun syncAllRecords() {
        // Reads and sets LiveData values directly, so this must run on the main thread. It does
        // nothing while a batch runs or before the first list is published.
        if (isBusy.value == true) return
        val records = records.value ?: return
        if (records.isEmpty()) {
            successToastEvents.value = Event(SuccessToastMessage(R.string.success_all_synchronized))
            return
        }
        // SyncFail records are retried; Synchronizing, SyncSuccess and InvalidData records are
        // skipped.
        val shouldSyncRecords = records.filter { it.status == RecordStatus.NotSync || it.status == RecordStatus.SyncFail }
        if (shouldSyncRecords.isEmpty()) {
            successToastEvents.value = Event(SuccessToastMessage(R.string.success_all_synchronized))
            return
        }
        syncRecordBatch(shouldSyncRecords)
    }

    fun release() {
        // The listener is cleared before disconnecting, so a callback caused by the disconnect no
        // longer posts a disconnect event.
        clearConnectionListener()
        disposables.dispose()
        igsManager.disconnect()
    }

    fun clearConnectionListener() {
        igsManager.connectionListener = null
    }

    private fun uploadRecord(record: BikeComputerRecord): Maybe<Unit> {
        // Set before the upload, so progress reported to the tracker updates this record.
        syncProgress.record = record
        return recordRepository.uploadFit(record.data, bikeComputer.getName(), "giant")
            .map {
                record.copy(
                    status = RecordStatus.SyncSuccess,
                    syncFailReason = ""
                )
            }.onErrorReturn {
                // onErrorReturn turns any upload error into a failed copy, so the result is still
                // saved and the batch keeps going. For example, a CodedException with code E2003
                // gives InvalidData; any other error gives SyncFail with its reason text.
                val failReason = getFailureReason(it)
                record.copy(
                    status = when {
                        it is AppException.CodedException && it.errorCode == "E2003" ->
                            RecordStatus.InvalidData
                        else ->
                            RecordStatus.SyncFail
                    },
                    syncFailReason = failReason
                )
            }.flatMap { r ->
                syncProgress.record = null
                // The on-screen entry changes only after the save succeeds.
                deviceRepository.saveRecord(r)
                    .doOnSuccess { updateRecordOf(r) }
            }
    }

    private fun downloadRecord(record: BikeComputerRecord): Observable<Unit> {
        // The whole download runs synchronously inside create on the subscribing thread.
        // Intermediate Synchronizing copies are emitted while getLorraRel blocks, then one final
        // record, then completion. For example, a device progress of 50 emits Synchronizing(35).
        return Observable.create<BikeComputerRecord> { emitter ->
            // the download takes up the first 70% of the sync progress
            igsManager.progressListener = { progress ->
                emitter.onNext(
                    record.copy(
                        status = RecordStatus.Synchronizing((progress * 0.7).toInt()),
                        syncFailReason = ""
                    )
                )
            }
            val data = igsManager.getLorraRel(record.id)
            // Cleared right after the call, so later device progress is not routed to this
            // finished emitter.
            igsManager.progressListener = null
            // A null result marks the record SyncFail with the Bluetooth reason; it is saved but
            // never uploaded.
            val result = if (data == null) {
                record.copy(
                    status = RecordStatus.SyncFail,
                    syncFailReason = getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_ble)
                )
            } else {
                record.copy(data = data)
            }
            emitter.onNext(result)
            emitter.onComplete()
        }.flatMapMaybe { r ->
            when (r.status) {
                // Progress copies have Synchronizing status, so they take the else branch and only
                // refresh the on-screen entry. The final record keeps its incoming status (NotSync
                // or SyncFail) unless the download failed. With data it is saved and then
                // uploaded; without data it is only saved.
                RecordStatus.SyncFail, RecordStatus.NotSync ->
                    if (r.data.isEmpty()) {
                        deviceRepository.saveRecord(r)
                            .doOnSuccess { updateRecordOf(r) }
                    } else {
                        deviceRepository.saveRecord(r)
                            .flatMap { uploadRecord(r) }
                    }
                else -> {
                    updateRecordOf(r)
                    Maybe.just(Unit)
                }
            }
        }
    }

    private fun syncRecordBatch(records: List<BikeComputerRecord>) {
        // setValue makes isBusy true before this method returns, ahead of the io subscription;
        // callers must be on the main thread.
        mutableBusy.value = true
        // toList waits until every record has finished. The published list is then reloaded from
        // the database, taking its first emission, rather than built from the per-record results.
        disposables.add(
            Observable.fromIterable(records)
                .flatMap {
                    // Records that already hold downloaded data skip the device and go straight to
                    // upload.
                    if (it.data.isNotEmpty()) uploadRecord(it).toObservable() else downloadRecord(it)
                }
                .doOnSubscribe { mutableBusy.postValue(true) }
                .doFinally { mutableBusy.postValue(false) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .toList()
                .flatMap { deviceRepository.getRecordsByMacAddress(bikeComputer.macAddress).firstOrError() }
                .subscribe({ records ->
                    publishRecords(records)
                    // Posted only when at least one record ended as SyncFail or InvalidData and no
                    // disconnect event has been posted to this ViewModel.
                    if (records.any { it.status == RecordStatus.SyncFail || it.status == RecordStatus.InvalidData }
                        && mutableDisconnectEvent.value == null
                    ) {
                        noSyncNeededEvent.postValue(Event(Unit))
                    }
                }, {
                    timber.log.Timber.e(it)
                    // On error the list is rebuilt from the device and the database; doFinally
                    // still clears isBusy.
                    refreshRecords()
                })
        )
    }

    fun selectRecord(record: BikeComputerRecord) {
        if (isBusy.value == true) return
        // Only SyncFail and InvalidData records produce a selection event. Other statuses, and any
        // call while busy, are ignored.
        when (record.status) {
            RecordStatus.SyncFail, RecordStatus.InvalidData ->
                selectedRecord.value = Event(record)
            else -> {}
        }
    }

    private fun getFailureReason(throwable: Throwable): String {
        // Throwables without a code, and unknown codes, fall back to the network-failure text.
        return if (throwable is AppException.CodedException) {
            when (throwable.errorCode) {
                "E9999" ->
                    getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_e9999)

                "E2001" ->
                    getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_e2001)

                "E2002" ->
                    getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_e2002)

                "E2003" -> {
                    // user_id is read from the exception's data map as a Double and printed as a
                    // whole number, so 1234.0 becomes "1234". A missing map or key gives an empty
                    // string.
                    val userId =
                        ((throwable.data as? Map<*, *>)?.get("user_id") as Double?)?.toInt()?.toString() ?: ""
                    val formatString =
                        getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_e2003)
                    String.format(formatString, userId)
                }

                else ->
                    getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_network)
            }
        } else
            getApplication<Application>().getString(R.string.connected_record_sync_fail_reason_with_network)
    }

    private fun formatByteSize(size: Double): String {
        // The thresholds are successive powers of 1024. For example, 1536 takes the KB branch and
        // is formatted as 1.5. Sizes of 1024^4 and above, and NaN, fall through to the byte
        // format.
        return when {
            size < 1024 ->
                String.format(getApplication<Application>().getString(R.string.connected_record_unit_byte), size)

            1024.0 <= size && size < 1048576.0 ->
                String.format(
                    getApplication<Application>().getString(R.string.connected_record_unit_kb),
                    size / 1024
                )

            1048576.0 <= size && size < 1073741824.0 ->
                String.format(
                    getApplication<Application>().getString(R.string.connected_record_unit_mb),
                    size / 1048576
                )

            1073741824.0 <= size && size < 1099511627776.0 ->
                String.format(
                    getApplication<Application>().getString(R.string.connected_record_unit_gb),
                    size / 1073741824
                )

            else ->
                String.format(getApplication<Application>().getString(R.string.connected_record_unit_byte), size)
        }
    }

    /**
     * Declared inner so onProgress can call the outer updateRecordOf. With no record set, progress
     * is ignored. For example, progress 50 gives 70 + 14.5, truncated to Synchronizing(84), and
     * 100 gives 99.
     */
    inner class SyncProgressTracker(var record: BikeComputerRecord? = null) : ProgressListener {

        // the upload continues the sync progress after the 70% used by the download
        override fun onProgress(progress: Float) {
            record?.let {
                updateRecordOf(it.copy(status = RecordStatus.Synchronizing((70 + progress * 0.29).toInt())))
            }
        }
    }

    private fun updateRecordOf(newRecord: BikeComputerRecord) {
        // Nothing happens before the first list is published. postValue allows calls from
        // background threads, and records are matched by id only.
        val currentRecords = records.value ?: return
        // If no id matches, the list is left unchanged but still reposted.
        records.postValue(currentRecords.map {
            if (it.id == newRecord.id)
                newRecord
            else
                it
        })
    }

    private fun publishRecords(records: List<BikeComputerRecord>) {
        val notSyncRecords = mutableListOf<BikeComputerRecord>()
        val syncFailRecords = mutableListOf<BikeComputerRecord>()
        val syncSuccessRecords = mutableListOf<BikeComputerRecord>()
        val invalidDataRecords = mutableListOf<BikeComputerRecord>()
        // Each record is copied into the bucket for its status before sorting.
        records.forEach {
            when (it.status) {
                RecordStatus.NotSync -> notSyncRecords.add(it.copy())
                RecordStatus.SyncFail -> syncFailRecords.add(it.copy())
                RecordStatus.SyncSuccess -> syncSuccessRecords.add(it.copy())
                RecordStatus.InvalidData -> invalidDataRecords.add(it.copy())
                else -> {}
            }
        }
        // Final order is not synced, failed, invalid, then synced, each by descending id.
        // Records in any other status, such as Synchronizing, are dropped.
        if (notSyncRecords.size > 1)
            notSyncRecords.sortWith(compareByDescending { it.id })
        if (syncFailRecords.size > 1)
            syncFailRecords.sortWith(compareByDescending { it.id })
        if (invalidDataRecords.size > 1)
            invalidDataRecords.sortWith(compareByDescending { it.id })
        if (syncSuccessRecords.size > 1)
            syncSuccessRecords.sortWith(compareByDescending { it.id })
        // For example, NotSync ids 3 and 7, SyncFail 2 and SyncSuccess 5 publish as 7, 3, 2, 5.
        this.records.postValue(
            notSyncRecords + syncFailRecords + invalidDataRecords + syncSuccessRecords)
    }

    /**
     * Holds the reconciliation as sets, exposed as lists through the defaulted properties; callers
     * pass only the three sets.
     */
    private data class Records(
        private val _subtractDeviceRecords: Set<BikeComputerRecord>,
        private val _subtractDatabaseRecords: Set<BikeComputerRecord>,
        private val _displayRecords: Set<BikeComputerRecord>,
        val subtractDeviceRecords: List<BikeComputerRecord> = _subtractDeviceRecords.toList(),
        val subtractDatabaseRecords: List<BikeComputerRecord> = _subtractDatabaseRecords.toList(),
        val displayRecords: List<BikeComputerRecord> = _displayRecords.toList()
    )

    private fun compareDatabaseAndIgsRecords(
        dbRecords: List<BikeComputerRecord>,
        igsRecords: List<BikeComputerRecord>
    ): Records {
        /**
         * Records are matched by BikeComputerRecord equality. For example, database {A, B} and
         * device {B, C} give device-only {C}, database-only {A} and display {C, B}.
         */
        val subtractDeviceRecords = igsRecords.subtract(dbRecords)
        val subtractDatabaseRecords = dbRecords.subtract(igsRecords)

        // records that need to be displayed
        val intersect = dbRecords.intersect(igsRecords)
        /**
         * intersect keeps the database instances, so matched records show their stored status and
         * data.
         */
        val displayRecords = subtractDeviceRecords.plus(intersect)

        return Records(
            _subtractDeviceRecords = subtractDeviceRecords,
            _subtractDatabaseRecords = subtractDatabaseRecords,
            _displayRecords = displayRecords
        )
    }

    private fun processRecords(records: Records): Single<List<BikeComputerRecord>> {
        // Starts from an already completed Completable so the optional steps can be appended. An
        // empty set makes no repository call.
        var observableChain = Completable.complete()
        if (records.subtractDeviceRecords.isNotEmpty()) {
            val saveDeviceRecords = deviceRepository.saveRecords(records.subtractDeviceRecords.toMutableList())
            observableChain = observableChain.andThen(saveDeviceRecords)
        }
        if (records.subtractDatabaseRecords.isNotEmpty()) {
            val deleteRemoteRecords = deviceRepository.deleteRecords(records.subtractDatabaseRecords.toMutableList())
            observableChain = observableChain.andThen(deleteRemoteRecords)
        }
        // Device-only records are saved before database-only ones are deleted. The display list is
        // emitted only after both complete, and an error in either skips it.
        return observableChain.andThen(Single.just(records.displayRecords))
    }
}
