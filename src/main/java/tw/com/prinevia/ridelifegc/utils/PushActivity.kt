/*
 * Sends a notification payload to a target screen chosen by its redirect type. createIntent stores
 * the payload as a Parcelable extra under "notify_data", and onCreate reads it back from there.
 * Types 3 and 99 start Rx requests, keep their subscriptions in one shared CompositeSubscription
 * and finish when the request terminates. Types 2 and any unmatched type finish at once, while
 * type 1 leaves that to MessageUtils.
 */
package tw.com.prinevia.ridelifegc.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.friend.home.FriendHomeActivity
import tw.com.prinevia.ridelifegc.home.HomeActivity
import tw.com.prinevia.ridelifegc.model.base.NotifyContent
import tw.com.prinevia.ridelifegc.model.biking.BikingHistoryRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.my.notice.NoticeMessageActivity
import tw.com.prinevia.ridelifegc.news.appeals.BikingAppealsActivity
import tw.com.prinevia.ridelifegc.utils.notification.NotificationSettings

/**
 * Opens the target of a tapped push notification, then closes itself.
 */
class PushActivity : BaseActivity() {

    /**
     * Clearing this in onDestroy unsubscribes any request that is still running once the activity
     * is gone.
     */
    private val subscriptions = CompositeSubscription()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let touches and focus pass through to the windows behind this one while it
        // routes.
        window.addFlags(  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        setContentView(R.layout.activity_push)


        // With no payload there is nothing to route, so the activity just finishes.
        val notify = intent?.getParcelableExtra<NotifyContent>("notify_data")
        if (notify == null)
            finish()
        else
            handleNotification(notify)


        // Runs after routing, whether or not a payload was present.
        if (NotificationSettings.isPending)
            NotificationSettings.consume()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }


    private fun handleNotification(notify: NotifyContent) {
        when (notify.redirectType) {
            // Passes redirectContent to MessageUtils.openRedirect with two true flags. This branch
            // does not call finish itself.
            1 -> {
                MessageUtils.openRedirect(this, notify.redirectContent, true, true)
            }
            2 -> {
                startActivity(FriendHomeActivity.createIntent(this, notify.redirectContent))
                finish()
            }
            3 -> {
                val repository = BikingHistoryRepository()
                val requestId = notify.redirectContent
                // The fetch runs on the io scheduler and its result arrives on the main thread.
                // doOnTerminate finishes the activity after either success or error, so the
                // appeals screen opens only on success, carrying history.impeachment.reason.
                val subscription = repository.fetchHistory(requestId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate { finish() }
                        .subscribe({ history ->
                            val intent = BikingAppealsActivity.newIntent(
                                    this, requestId, history.impeachment.reason)
                            startActivity(intent)
                        }, Throwable::printStackTrace)
                subscriptions.add(subscription)
            }
            // notice message
            99 -> {
                // The notice screen starts before the request, so it opens even if marking the
                // notices as read fails.
                startActivity(Intent(this, NoticeMessageActivity::class.java))
                val repository = NoticeRepository()
                val subscription = repository.fetchUnreadNotices(mutableMapOf("redirectContent" to notify.redirectContent))
                        .flatMap { notices: List<UnreadNotice>? ->
                            if (notices == null)
                                // A null list becomes an error rather than an empty result, so the
                                // chain still terminates and doOnTerminate still finishes the
                                // activity.
                                Observable.error<Unit>(IllegalArgumentException("notices is null"))
                            else
                                repository.markNoticesRead(notices)
                        }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate { finish() }
                        .subscribe({ }, Throwable::printStackTrace)
                subscriptions.add(subscription)
            }
            else -> {
                // Covers every other type, for example 0 or 4, by falling back to the home screen.
                startActivity(HomeActivity.createIntent(this))
                finish()
            }
        }
    }


    companion object PushIntentFactory {
        @JvmStatic
        fun createIntent(context: Context, notify: NotifyContent) =
                Intent(context, PushActivity::class.java).apply {
                    // NEW_TASK allows the intent to be started from a Context that is not an
                    // Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The cast selects the Parcelable overload of putExtra, which matches the
                    // getParcelableExtra call in onCreate.
                    putExtra("notify_data", notify as Parcelable)
                }
    }

}
