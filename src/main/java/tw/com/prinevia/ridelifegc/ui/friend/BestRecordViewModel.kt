/*
 * Loads one user's best record through the given BestRecordSource as soon as the view model is
 * created, and publishes it once as an Event on bestRecordLiveData. booleanEvents gets a true
 * event when the load starts and a false one when it ends either way, and errors go to
 * errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.record.BestRecord
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class BestRecordViewModel(
    application: Application,
    private val userId: String,
    val bestRecordRange: BestRecordSource,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    private val bestRecordData = MutableLiveData<Event<BestRecord>>()
    val bestRecordLiveData: LiveData<Event<BestRecord>>
        get() = bestRecordData

    init {
        loadBestRecord()
    }

    private fun loadBestRecord() {
        // setValue runs on the calling thread, so the view model has to be built on the main
        // thread. The later updates use postValue because the subscription runs on the io
        // scheduler.
        booleanEvents.value = Event(true)
        disposables.add(bestRecordRange.loadBestRecord(userId)
            .doFinally {
                booleanEvents.postValue(Event(false))
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ bestRecord ->
                bestRecordData.postValue(Event(bestRecord))
            }, errorHandler))
    }
}
