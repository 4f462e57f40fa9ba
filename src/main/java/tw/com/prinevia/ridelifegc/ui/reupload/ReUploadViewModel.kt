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
        // Records are loaded once, when the view model is created.
        fetchRecords()
    }


    private fun fetchRecords() {
        // Setting value directly needs the main thread. Completion uses postValue, which works
        // from any thread.
        booleanEvents.value = Event(true)

        disposables.b(
            recordRepository.getAllRecords()
                .b(j.a.x0.a { booleanEvents.postValue(Event(false)) })
                .b(j.a.e1.b.b())
                .a(
                    j.a.x0.g_2<List<Record>> { records -> this.records.postValue(records) },
                    j.a.x0.g_2<Throwable> { p.a.b.b(it) }
                )
        )
    }

    fun getRecordSelection(): LiveData<Event<Record>> {
        return recordSelection
    }

    fun getRecords(): LiveData<List<Record>> {
        return records
    }

    fun selectRecord(record: Record): Boolean {
        recordSelection.value = Event(record)
        return true
    }

    /**
     * The stored local copy is re-read by id and uploaded, not the list item. On error the record
     * stays listed.
     */
    fun uploadRecord(record: Record) {

        booleanEvents.value = Event(true)

        val afterUpload = j.a.x0.g_2 { res: UploadRecordResponse ->
            noticeRepository.dismissNotice(record.id.toString())
        }

        val order = j.a.x0.a {
            booleanEvents.postValue(Event(false))
        }

        val ok = j.a.x0.g_2 { response: UploadRecordResponse ->
            removeRecord(record)
            messageEvents.postValue(Event(SuccessToastMessage(R.string.autoUploadComplete)))
        }

        disposables.b(
            recordRepository.getLocalRecordById(record.id)
                .b(j.a.x0.o_2 {
                    recordRepository.uploadCyclingRecord(it, true)
                })
                .d(afterUpload)
                .b(order)
                .b(j.a.e1.b.b())
                .a(ok, errorHandler)
        )
    }


    fun deleteRecord(record: Record) {

        booleanEvents.value = Event(true)

        val deleteAction = j.a.x0.a {
            recordRepository.saveRecord(record)
            noticeRepository.dismissNotice(record.id.toString())
        }

        val disposable = j.a.c
            .g(deleteAction)
            .b(j.a.x0.a {
                booleanEvents.postValue(Event(false))
            })
            .b(j.a.e1.b.b())
            .a(j.a.x0.a { removeRecord(record) }, j.a.x0.g_2<Throwable> { p.a.b.b(it) })

        disposables.b(disposable)
    }

    private fun removeRecord(record: Record) {
        // Matching is by id, so every entry with that id is dropped. With no loaded list, this
        // posts null.
        val updatedList = records.value?.filter { it.id != record.id }
        records.postValue(updatedList)
    }
}
