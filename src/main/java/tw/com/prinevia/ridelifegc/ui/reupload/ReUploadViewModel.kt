/*
 * Loads all records from RecordRepository when created and lets the screen upload or delete one.
 * Each operation raises a loading event, runs its work on the io scheduler and ends loading from
 * doFinally, so the progress dialog closes after success and failure alike. A successful upload or
 * delete dismisses that record's notice and removes the record from the held list by id, without
 * reloading. Subscriptions are collected in the inherited disposables.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class ReUploadViewModel(
    private val recordRepository: RecordRepository,
    private val noticeRepository: NoticeRepository,
    application: Application,
    sharedPreference: AppPreferences
): BaseViewModel(application, sharedPreference) {
    private val records = MutableLiveData<List<Record>>()
    private val recordSelection = MutableLiveData<Event<Record>>()

    init {
        fetchRecords()
    }


    private fun fetchRecords() {
        // setValue has to run on the main thread, which holds while the activity creates this view
        // model.
        booleanEvents.value = Event(true)

        // No observeOn is applied, so results arrive on the io thread, which is why records and
        // loading are updated with postValue.
        disposables.add(
            recordRepository.getAllRecords()
                .doFinally(io.reactivex.functions.Action { booleanEvents.postValue(Event(false)) })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    io.reactivex.functions.Consumer<List<Record>> { records -> this.records.postValue(records) },
                    io.reactivex.functions.Consumer<Throwable> { timber.log.Timber.e(it) }
                )
        )
    }

    fun getRecordSelection(): LiveData<Event<Record>> {
        return recordSelection
    }

    fun getRecords(): LiveData<List<Record>> {
        return records
    }

    /**
     * Always returns true after queuing the selection, which the activity turns into the delete
     * dialog.
     */
    fun selectRecord(record: Record): Boolean {
        recordSelection.value = Event(record)
        return true
    }

    /**
     * Uploads the stored copy fetched by id, not the passed instance. On success the notice is
     * dismissed first, then the row is removed and a toast is posted. Errors go to errorHandler.
     */
    fun uploadRecord(record: Record) {

        booleanEvents.value = Event(true)

        val afterUpload = io.reactivex.functions.Consumer { res: UploadRecordResponse ->
            noticeRepository.dismissNotice(record.id.toString())
        }

        val order = io.reactivex.functions.Action {
            booleanEvents.postValue(Event(false))
        }

        val ok = io.reactivex.functions.Consumer { response: UploadRecordResponse ->
            removeRecord(record)
            successToastEvents.postValue(Event(SuccessToastMessage(R.string.autoUploadComplete)))
        }

        disposables.add(
            recordRepository.getLocalRecordById(record.id)
                .flatMap(io.reactivex.functions.Function {
                    recordRepository.uploadCyclingRecord(it, true)
                })
                .doOnSuccess(afterUpload)
                .doFinally(order)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ok, errorHandler)
        )
    }


    fun deleteRecord(record: Record) {

        booleanEvents.value = Event(true)

        val deleteAction = io.reactivex.functions.Action {
            // Both steps run on the io thread. If deleteRecord throws, the notice and row both
            // stay and the error is only logged.
            recordRepository.deleteRecord(record)
            noticeRepository.dismissNotice(record.id.toString())
        }

        val disposable = io.reactivex.Completable
            .fromAction(deleteAction)
            .doFinally(io.reactivex.functions.Action {
                booleanEvents.postValue(Event(false))
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(io.reactivex.functions.Action { removeRecord(record) }, io.reactivex.functions.Consumer<Throwable> { timber.log.Timber.e(it) })

        disposables.add(disposable)
    }

    /**
     * If records holds no list yet, null is posted and the activity ignores it.
     */
    private fun removeRecord(record: Record) {
        val updatedList = records.value?.filter { it.id != record.id }
        records.postValue(updatedList)
    }
}
