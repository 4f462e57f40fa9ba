/*
 * Exposes a record count and a one-shot navigation event to the news feed screen. loadCount
 * queries the record repository on an io thread and posts the result into count. emitEvent wraps
 * Unit in an Event that the fragment reads through liveEvent.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class NewsFeedViewModel(
        application: Application,
        private val recordRepository: RecordRepository,
        sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    companion object {
        private val TAG = NewsFeedViewModel::class.simpleName
    }

    /**
     * The mutable holders stay private, so the screen sees only the read-only LiveData views.
     */
    private val countData: MutableLiveData<Int> = MutableLiveData()
    val count: LiveData<Int>
        get() = countData

    private val eventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val liveEvent: LiveData<Event<Unit>>
        get() = eventData

    @SuppressLint("CheckResult")
    fun loadCount() {
        // postValue is needed because the result can arrive off the main thread. Errors go to
        // Timber and leave the previous count in place. Each call adds another subscription to
        // disposables.
        disposables.add(recordRepository.getRecordCount()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { countData.postValue(it) },
                        Timber::e
                ))
    }

    fun emitEvent() {
        // Setting value directly means this must be called on the main thread; each call wraps a
        // fresh Event.
        eventData.value = Event(Unit)
    }
}
