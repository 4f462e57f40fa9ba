/*
 * Backs the offline routebook list. It exposes the list plus three single-use Event streams, and
 * it runs repository work on the RxJava io scheduler, with each subscription held in disposables.
 * Each operation posts true to booleanEvents before it starts and posts false in doFinally, so
 * both success and failure clear it. A successful sync or download ends by reloading the local
 * list and posting openServiceEvent, and failures go to errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Action
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class RoutebookOfflineViewModel(
    application: Application,
    private val routebookRepository: OfflineRoutebookRepository,
    appPreferences: AppPreferences
) : BaseViewModel(application, appPreferences), AppPreferences by appPreferences {

    private val _routebooks = MutableLiveData<List<LocalRoutebookContent>>()
    private val _startBikingEvent = MutableLiveData<Event<String>>()
    private val _openContentEvent = MutableLiveData<Event<String>>()

    private val _openServiceEvent = MutableLiveData<Event<Unit>>()
    val openServiceEvent: LiveData<Event<Unit>>
        get() = _openServiceEvent

    val openContentEvent: LiveData<Event<String>>
        get() = _openContentEvent

    val routebooks: LiveData<List<LocalRoutebookContent>>
        get() = _routebooks

    val startBikingEvent: LiveData<Event<String>>
        get() = _startBikingEvent

    /**
     * Sets the value directly, so this must be called on the main thread, as the refresh listener
     * does.
     */
    fun refreshRoutebooks() {
        booleanEvents.value = Event(true)
        disposables.add(
                routebookRepository.syncLocalRoutebooks()
                        .doFinally(Action { booleanEvents.postValue(Event(false)) })
                        .subscribeOn(Schedulers.io())
                        .subscribe(Action {
                            // This callback runs on an io thread, so loadRoutebooks has to use
                            // postValue rather than setting values directly.
                            loadRoutebooks()
                            _openServiceEvent.postValue(Event(Unit))
                        }, errorHandler)
        )
    }

    fun loadRoutebooks() {
        // Uses postValue because it is called both from the main thread in onResume and from
        // io-thread completion callbacks.
        booleanEvents.postValue(Event(true))
        // Reads the locally stored routebooks on a background scheduler
        disposables.add(
                Completable.fromAction(Action { _routebooks.postValue(routebookRepository.getLocalRoutebooks()) })
                        .doFinally(Action { booleanEvents.postValue(Event(false)) })
                        .subscribeOn(Schedulers.io())
                        .subscribe(Action {}, errorHandler)
        )
    }

    fun requestOpenContent(routebook: LocalRoutebookContent) {
        // The routebook id must be non-null; a null id throws NullPointerException here before any
        // event is emitted.
        _openContentEvent.value = Event(routebook.id!!)
    }

    fun requestStartBiking(routebook: LocalRoutebookContent) {
        _startBikingEvent.value = Event(routebook.id!!)
    }

    /**
     * Downloads by id and trackId. On success it shows a toast, signals the service and reloads
     * the list. On failure only errorHandler runs and the spinner is cleared.
     */
    fun downloadRoutebook(routebook: LocalRoutebookContent) {
        booleanEvents.value = Event(true)
        disposables.add(
                routebookRepository.downloadRoutebook(routebook.id!!, routebook.trackId)
                        .doFinally(Action { booleanEvents.postValue(Event(false)) })
                        .subscribeOn(Schedulers.io())
                        .subscribe(Action {
                            successToastEvents.postValue(Event(SuccessToastMessage(R.string.routebookOfflineUpdateSuccess)))
                            _openServiceEvent.postValue(Event(Unit))
                            loadRoutebooks()
                        }, errorHandler)
        )
    }
}
