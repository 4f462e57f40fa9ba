/*
 * Extends the notice view model for a single notice's detail screen and merges many one-shot
 * events into one refresh signal. The init block registers each inherited event LiveData, plus a
 * local retry source, with a MediatorLiveData. Any emission on any of them sets mergedStates to a
 * new Event(Unit). Appeal deletion and text clicks both run the same retry action, which reaches
 * mergedStates through its own source. Handling a message first calls markNoticeAsRead with its
 * id, then continues with the inherited handling.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.ErrorToastMessage
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.notice.NoticeInfo
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

class NoticeDetailViewModel(
    application: Application,
    urlParserManager: UrlParserManager,
    recordRepository: RecordRepository,
    oneTimeSetNoticeToReadWorkerManager: NoticeReadScheduler,
    sharedPreference: AppPreferences
) : NoticeViewModel(
    application,
    urlParserManager,
    recordRepository,
    oneTimeSetNoticeToReadWorkerManager,
    sharedPreference
) {

    private val retryEventsSource = MutableLiveData<Event<Unit>>()
    /**
     * Uses setValue, so it must be invoked on the main thread; each call wraps Unit in a new Event
     * instance.
     */
    private val retryAction = { retryEventsSource.value = Event(Unit) }

    private val mergedStatesSource = MediatorLiveData<Event<Unit>>()
    val mergedStates: LiveData<Event<Unit>>
        get() = mergedStatesSource

    val retryEvents: LiveData<Event<Unit>>
        get() = retryEventsSource

    override val onAppealDeleted: () -> Unit
        get() = retryAction

    /**
     * Sources are only observed while mergedStates itself has an active observer.
     */
    init {
        mergedStatesSource.addSource(webMutable, Observer<Event<Web>> { emitRefresh() })
        mergedStatesSource.addSource(retryEventsSource, Observer<Event<Unit>> { emitRefresh() })
        mergedStatesSource.addSource(friendInviteMutable, Observer<Event<String>> { emitRefresh() })
        mergedStatesSource.addSource(medalMutable, Observer<Event<Unit>> { emitRefresh() })
        mergedStatesSource.addSource(appealMutable, Observer<Event<Pair<String, String>>> { emitRefresh() })
        mergedStatesSource.addSource(newsDetailMutable, Observer<Event<NewsDetail>> { emitRefresh() })
        mergedStatesSource.addSource(successToastEvents, Observer<Event<SuccessToastMessage>> { emitRefresh() })
        mergedStatesSource.addSource(errorToastResIdEvents, Observer<Event<ErrorToastMessageWithResourceId>> { emitRefresh() })
        mergedStatesSource.addSource(errorToastEvents, Observer<Event<ErrorToastMessage>> { emitRefresh() })
    }

    override fun handleMessage(message: NoticeInfo) {

        // Runs before the base handling, so the read mark is requested even if the inherited
        // handling fails.
        markNoticeAsRead(message.id)
        super.handleMessage(message)
    }

    private fun emitRefresh() {
        // setValue keeps delivery synchronous; this is sound because every source is LiveData
        // whose observers are called on the main thread.
        mergedStatesSource.setValue(Event(Unit))
    }

    override val onTextClicked: () -> Unit
        get() = retryAction
}
