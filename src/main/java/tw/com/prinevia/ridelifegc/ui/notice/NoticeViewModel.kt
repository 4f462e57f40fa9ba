/*
 * Shared view model for notice screens: handleMessage routes a tapped notice by its type string to
 * a subclass hook, straight to a one-shot event, or to a background lookup whose result becomes an
 * event. Lookups run on the IO scheduler, raise the inherited busy flag that BaseNoticeActivity
 * shows as a progress dialog, are added to disposables, and send failures to errorHandler. Each
 * result is wrapped in Event and exposed read-only, while subclasses reach the mutable holders
 * through the protected getters.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.notice.NoticeInfo
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

abstract class NoticeViewModel(
    application: Application,
    private val urlParserManager: UrlParserManager,
    private val recordRepository: RecordRepository,
    private val oneTimeSetNoticeToReadWorkerManager: NoticeReadScheduler,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    private val webResult = MutableLiveData<Event<Web>>()
    private val friendInviteResult = MutableLiveData<Event<String>>()
    private val medalResult = MutableLiveData<Event<Unit>>()
    private val appealResult = MutableLiveData<Event<Pair<String, String>>>()
    private val newsDetailResult = MutableLiveData<Event<NewsDetail>>()

    /**
     * Read-only views of the same holders for observers; the cast hides the setters.
     */
    val webLiveData get() = webResult as LiveData<Event<Web>>
    val friendInviteLiveData get() = friendInviteResult as LiveData<Event<String>>
    val medalLiveData get() = medalResult as LiveData<Event<Unit>>
    val appealLiveData get() = appealResult as LiveData<Event<Pair<String, String>>>
    val newsDetailLiveData get() = newsDetailResult as LiveData<Event<NewsDetail>>

    // Subclasses override these to react to the matching message types
    open val onAppealDeleted: () -> Unit = {}
    open val onTextClicked: () -> Unit = {}

    /**
     * Only hands the id to the scheduler; nothing here waits for or checks the outcome.
     */
    fun markNoticeAsRead(noticeId: String) {
        oneTimeSetNoticeToReadWorkerManager.enqueueSetNoticeToRead(noticeId)
    }

    /**
     * Types are matched as exact, case-sensitive strings, and any unlisted type is ignored. For
     * example "cyclingError" with content "42" fetches summary 42 and checks its appeal state,
     * while "fragmentMedal" emits at once with no lookup.
     */
    open fun handleMessage(message: NoticeInfo) {
        val content = message.redirectContent
        when (message.type) {
            "appealResultKeep" -> fetchBikingSummary(content)
            "appealResultDelete" -> onAppealDeleted()
            "fragmentMedal" -> medalResult.value = Event(Unit)
            "friendInvite" -> {
                friendInviteResult.value = Event(content)
            }
            "text" -> onTextClicked()
            "cyclingError" -> checkAppealStatus(content)
            "URL" -> resolveUrl(content)
        }
    }

    /**
     * Outcomes: "appealed" shows a toast, "unappealed" emits (recordId, reason) for the appeal
     * screen, no status opens the news detail, and any other status does nothing.
     */
    private fun checkAppealStatus(recordId: String) {
        // Set synchronously, so this must run on the main thread; the stream has no observeOn, so
        // its callbacks run on the IO thread and can only post. doFinally clears the flag after
        // success, error or disposal.
        booleanEvents.value = Event(true)
        disposables.add(recordRepository.getBikingSummary(recordId)
            .doFinally { booleanEvents.postValue(Event(false)) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                // Records without an appeal status open as a news detail
                when (it.impeachment?.status?.get()) {
                    "appealed" -> {
                        successToastEvents.postValue(Event(SuccessToastMessage(R.string.bikingAppealAppealed)))
                    }
                    "unappealed" -> {
                        appealMutable.postValue(Event(Pair(recordId, it.impeachment.reason)))
                    }
                    null -> {
                        postNewsDetail(it)
                    }
                }
            }, errorHandler))
    }

    /**
     * Used for kept appeals: always opens the record as a news detail, with no status check.
     */
    private fun fetchBikingSummary(recordId: String) {
        booleanEvents.value = Event(true)
        disposables.add(recordRepository.getBikingSummary(recordId)
            .doFinally { booleanEvents.postValue(Event(false)) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                postNewsDetail(it)
            }, errorHandler))
    }

    private fun postNewsDetail(it: BikingSummary) {
        // Details opened from a notice always have showMoreOptions set to true.
        newsDetailResult.postValue(Event(NewsDetail(it.id, it.postId, showMoreOptions = true)))
    }

    private fun resolveUrl(url: String) {
        booleanEvents.value = Event(true)
        disposables.add(urlParserManager.parse(url)
            .doFinally { booleanEvents.postValue(Event(false)) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                // The parsed result opens in the web screen with sharing and the token flag both
                // on.
                webResult.postValue(Event(Web(it, allowedSharing = true, needDlineToken = true)))
            }, errorHandler))
    }

    /**
     * Same instances as the private holders, so values a subclass sets here reach the activity's
     * observers.
     */
    protected val appealMutable get() = appealResult
    protected val friendInviteMutable get() = friendInviteResult
    protected val webMutable get() = webResult
    protected val medalMutable get() = medalResult
    protected val newsDetailMutable get() = newsDetailResult
}
