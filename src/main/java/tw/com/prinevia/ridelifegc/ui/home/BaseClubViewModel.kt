/*
 * Keeps the event streams that drive a club web screen's floating buttons and page reloads.
 * Emitting a load-URL event, a web-view event or the inherited refresh event also fires updates.
 * This works because init adds all three as sources of one mediator whose shared observer calls
 * emitUpdate. Fragments observe these LiveData and react, so the view model only posts events and
 * starts URL loading.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.base.SharingViewModel

abstract class BaseClubViewModel(
    application: Application,
    sharedPreference: AppPreferences,
    dlineRepository: DlineRepository
) : SharingViewModel(
    application,
    sharedPreference,
    dlineRepository
) {
    private val _refreshEvent = MutableLiveData<Event<Unit>>()
    private val updateMediator = MediatorLiveData<Event<Unit>>()
    private val _loadUrlEvent = MutableLiveData<Event<Unit>>()
    private val _webViewEvent = MutableLiveData<Event<Unit>>()

    /**
     * One observer is shared by every mediator source, so each source emission produces one fresh
     * Event on updates; subclasses can reuse it through mediator.
     */
    protected val updateObserver = Observer<Event<Unit>> { emitUpdate() }

    protected val mediator
        get() = updateMediator

    val clubRefreshEvent: LiveData<Event<Unit>>
        get() = _refreshEvent

    val updates: LiveData<Event<Unit>>
        get() = updateMediator

    val loadUrlEvent: LiveData<Event<Unit>>
        get() = _loadUrlEvent

    val webViewEvent: LiveData<Event<Unit>>
        get() = _webViewEvent

    /**
     * updates fires for loadUrlEvent, webViewEvent and mutableRefreshEvent. _refreshEvent is not a
     * source, so emitRefresh never triggers updates.
     */
    init {
        mediator.addSource(_loadUrlEvent, updateObserver)
        mediator.addSource(_webViewEvent, updateObserver)
        mediator.addSource(mutableRefreshEvent, updateObserver)
    }

    /**
     * Reads the current token from the repository on each call and passes it to subscribeShareUrl.
     */
    fun loadUrl() {
        subscribeShareUrl(dlineRepository.getDlineToken())
    }

    fun emitLoadUrl() {
        _loadUrlEvent.value = Event(Unit)
    }

    fun emitUpdate() {
        updateMediator.value = Event(Unit)
    }

    fun refresh2() {
        emitUpdate()
    }

    fun emitWebViewEvent() {
        _webViewEvent.value = Event(Unit)
    }

    fun emitRefresh() {
        _refreshEvent.value = Event(Unit)
    }
}
