/*
 * Holds the notice list for the notice-message screen and exposes the slice that matches the
 * selected category. The full list lives in notices. Every load, refresh, bulk mark-read or single
 * mark-read replaces that list under a lock on the view model, then posts the filtered view to
 * categoryNotices. Loading starts from init with the category "all" and shows progress through
 * booleanEvents, while refreshes report through refreshing. Repository work runs on the io
 * scheduler, and LiveData is updated from there with postValue. Timestamps in seconds are turned
 * into localized relative-time strings.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeMessage
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

class NoticeMessageViewModel(
    private val noticeId: String,
    private val noticeRepository: NoticeRepository,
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

    companion object {
        private val TAG: String = NoticeMessageViewModel::class.java.simpleName
    }

    private val mutableCategoryNotices = MutableLiveData<List<NoticeMessage>>()
    private val currentCategory = MutableLiveData<String>()
    /**
     * Unfiltered source of truth. It is replaced as a whole rather than mutated, and it is only
     * reassigned inside synchronized(this).
     */
    private var notices: List<NoticeMessage> = emptyList()
    private val refreshing = MutableLiveData<Boolean>()

    val selectedCategory: LiveData<String>
        get() = currentCategory

    val categoryNotices: LiveData<List<NoticeMessage>>
        get() = mutableCategoryNotices

    val refreshingLiveData: LiveData<Boolean>
        get() = refreshing

    /**
     * Exposed for tests; formatRelativeTime reads it in milliseconds.
     */
    @get:VisibleForTesting
    val currentTime: Long
        get() = System.currentTimeMillis()

    init {
        // The category must be set before loadNotices, because updateNotices dereferences
        // currentCategory.value with !!.
        currentCategory.value = "all"
        loadNotices()
    }

    private fun loadNotices() {
        // Set synchronously on the caller's thread; the closing false is posted because doFinally
        // runs on the io thread.
        booleanEvents.value = Event(true)
        disposables.add(
            noticeRepository.getNotices()
                .doFinally {
                    booleanEvents.postValue(
                        Event(false)
                    )
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.functions.Consumer<List<NoticeMessage>> { list -> updateNotices(list) }, errorHandler)
        )

    }

    // Fetches the unread notices in the background; the result is ignored and errors are only logged.
    private fun syncReadStatus() {

        disposables.add(
            noticeRepository.getUnreadNotices()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(EmptyNoticeConsumer, FunctionConsumer(ErrorLoggingFunction))
        )

    }

    /**
     * Does the same fetch as loadNotices, but reports progress through refreshingLiveData instead
     * of booleanEvents.
     */
    fun refreshNotices() {
        refreshing.value = true
        disposables.add(
            noticeRepository.getNotices()
                .doFinally { refreshing.postValue(false) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    io.reactivex.functions.Consumer<List<NoticeMessage>> { list -> updateNotices(list) },
                    errorHandler
                )
        )
    }

    fun filterByCategory() {

        // Does nothing while no category is selected.
        val category = currentCategory.value ?: return

        // "all" marks every notice read with one call; any other value, including "other", is
        // passed to markCategoryRead unchanged.
        val markRead = if (category == "all") {
            noticeRepository.markAllNoticesRead()
        } else {
            noticeRepository.markCategoryRead(category)
        }

        booleanEvents.value = Event(true)

        disposables.add(
            markRead
                .doFinally(io.reactivex.functions.Action { booleanEvents.postValue(Event(false)) })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(io.reactivex.functions.Action {
                    // Mirrors filterNotices, so the local copy marks exactly the notices the
                    // captured category shows; for example, "other" matches notices whose
                    // isUnknownOrOtherCategory is true.
                    fun matches(message: NoticeMessage): Boolean {
                        return when (category) {
                            "all" -> true
                            "other" -> message.isUnknownOrOtherCategory()
                            else -> message.category == category
                        }
                    }

                    // Locks the view model itself, as markRead and updateNotices do, because this
                    // callback runs on an io thread.
                    synchronized(this@NoticeMessageViewModel) {
                        notices = notices.map { message ->
                            if (matches(message)) message.copy(isRead = true) else message
                        }
                        // The local update uses the category captured at call time, but the
                        // re-filter uses whatever category is selected when the call completes.
                        filterNotices(currentCategory.value!!)
                    }
                    // Runs only after a successful mark; its result is discarded.
                    syncReadStatus()
                }, errorHandler)
        )
    }

    fun markRead(clickedNotice: NoticeMessage) {
        // Already-read notices skip the repository call but still update the list and go through
        // handleMessage.
        if (!clickedNotice.isRead) {
            markNoticeAsRead(clickedNotice.id)
        }

        synchronized(this) {
            notices = notices.map { notice ->
                if (notice.id == clickedNotice.id) notice.copy(isRead = true) else notice
            }
            filterNotices(currentCategory.value!!)
        }
        // Receives the notice as clicked, not the copy with isRead set.
        handleMessage(clickedNotice)
    }

    fun selectCategory(category: String) {
        // Reselecting the current category skips the re-filter.
        if (currentCategory.value == category) {
            return
        }

        currentCategory.value = category
        filterNotices(category)
    }

    /**
     * Uses postValue so it works from io-thread callbacks; each post is a fresh list.
     */
    private fun filterNotices(category: String) {
        when (category) {
            "all" -> mutableCategoryNotices.postValue(notices.toList())
            "other" -> mutableCategoryNotices.postValue(notices.filter { notice -> notice.isUnknownOrOtherCategory() })
            else -> mutableCategoryNotices.postValue(notices.filter { notice -> notice.category == category })
        }
    }

    private fun updateNotices(newNotices: List<NoticeMessage>) {
        synchronized(this) {
            // The notice identified by noticeId is always shown as read, whatever the repository
            // returns.
            this.notices = newNotices.map { notice ->
                if (notice.id == noticeId) notice.copy(isRead = true) else notice
            }
            filterNotices(currentCategory.value!!)
        }
    }

    // timestamp is in seconds
    fun formatRelativeTime(timestamp: Long): String {
        val relativeTime: String
        // Converts the clock from milliseconds to seconds to match timestamp.
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(this.currentTime)
        val subtract = currentTime - timestamp

        // Thresholds use a strict >, so exactly 604800 s (7 days) still falls into the days branch
        // and shows 7.
        if (subtract > 7 * 24 * 60 * 60) {
            // Older than a week: shows month and day in the device's default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            relativeTime =
                simpleDateFormat.format(TimeUnit.SECONDS.toMillis(timestamp))
        } else if (subtract > 1 * 24 * 60 * 60) {
            // Floors to whole days; for example, 200000 s gives 2.
            relativeTime = String.format(
                getApplication<Application>().getString(R.string.notice_message_a_few_days_ago),
                Math.floor(subtract.toDouble() / (1 * 24 * 60 * 60)).toInt()
            )
        } else if (subtract > 60 * 60) {
            // Floors to whole hours; for example, 7300 s gives 2.
            relativeTime = String.format(
                getApplication<Application>().getString(R.string.notice_message_a_few_hours_ago),
                Math.floor(subtract.toDouble() / 60 / 60).toInt()
            )
        } else if (subtract > 60) {
            // Floors to whole minutes; for example, 150 s gives 2.
            relativeTime = String.format(
                getApplication<Application>().getString(R.string.notice_message_a_few_minutes_ago),
                Math.floor(subtract.toDouble() / 60).toInt()
            )
        } else {
            // Covers 60 s and below, including negative differences from future timestamps, which
            // are shown unchanged.
            relativeTime = String.format(
                getApplication<Application>().getString(R.string.notice_message_a_few_seconds_ago),
                subtract.toInt()
            )
        }

        return relativeTime
    }
}
