/*
 * Hands pushed messages to the handlers registered on the push agent and checks what the app does
 * with them: opening the notice screen on a tap, posting a notification or showing a toast on
 * arrival, and, from the notice screen, marking the notice read and opening the target it points
 * to. The first two tests need a locally saved user or none; the last starts its own API server
 * and WorkManager and stops the server in a finally block, so a failing assert does not leave it
 * running.
 */
package tw.com.prinevia.ridelifegc.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import io.realm.Realm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.notice.PushMessage
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.notice.ReceivePushMessageActivity
import tw.com.prinevia.ridelifegc.waitForWork
import tw.com.prinevia.ridelifegc.worker.OneTimeSetNoticeToReadWorker

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : KoinComponent {

    /**
     * The Robolectric application, which holds the push agent's handlers and records the
     * activities started from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun tappingAPushNotificationOpensItsNoticeForALoggedInUser() {
        // A locally saved user makes the tap count as coming from a logged-in user.
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
        // The notice travels as JSON under the "content" extra of the pushed message.
        val message = UMessage(JSONObject("""
            {"msg_id": "m1", "display_type": "notification",
             "body": {"title": "RideLife", "text": "You earned points"},
             "extra": {"content": "{\"id\":\"n42\",\"type\":\"point\",\"redirect_content\":\"r-7\",\"message\":\"You earned points\"}"}}
        """.trimIndent()))
        message.clickOrDismiss = true

        // RideLifeGCApp registered its click handler on the push agent; a tap is handed to it.
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, message)

        // The tap starts the activity from the application context, so it is read from the
        // application's shadow.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ReceivePushMessageActivity::class.java.name, opened?.component?.className)
        // The JSON keys map onto PushMessage fields, redirect_content to redirectContent, and the
        // whole parcelable must come through equal.
        assertEquals(
            PushMessage(id = "n42", type = "point", redirectContent = "r-7", message = "You earned points"),
            opened.getParcelableExtra<PushMessage>("NOTIFY_DATA")
        )
    }

    @Test
    fun aPushedNoticeIsShownOnTheAppsPushChannelAndAPointMessageAsAToast() {
        val agent = PushAgent.getInstance(app)

        // RideLifeGCApp registered its message handler on the push agent; pushes arrive there.
        agent.messageHandler.handleMessage(app, UMessage(JSONObject("""
            {"msg_id": "m2", "display_type": "notification",
             "body": {"title": "Friend request", "text": "Rider B wants to ride with you"}}
        """.trimIndent())))
        // A custom message carries the notice as JSON in body.custom; its point type leads to a
        // toast with the notice's message.
        agent.messageHandler.handleMessage(app, UMessage(JSONObject("""
            {"msg_id": "m3", "display_type": "custom",
             "body": {"custom": "{\"id\":\"n7\",\"type\":\"point\",\"message\":\"+20 points for your ride\"}"}}
        """.trimIndent())))
        // Idling runs what the handlers posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one notification exists: only the notification-type
        // message posts one, the custom one does not.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("umeng_notify", notification.channelId)
        assertEquals("Friend request", notification.extras.getString("android.title"))
        assertEquals("+20 points for your ride", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTappedPushIsHandledLikeItsNoticeMarkedReadAndOpensItsTarget() {
        val server = startApiServer()
        try {
            setUpWorkManager()
            val userId = registerAndLogIn(server, "13800138031", "secret123")
            // The notice is created on the server first, so an unread notice with this id exists
            // to be marked read.
            val noticeId = server.notices.add(userId, "friendInvite", "friend", "Friend request", "Rider B wants to ride with you", "user-b")

            val push = PushMessage(id = noticeId, type = "friendInvite", redirectContent = "user-b", message = "Rider B wants to ride with you")
            // setup() starts the screen, which handles the push as it is created.
            val controller = Robolectric.buildActivity(ReceivePushMessageActivity::class.java,
                ReceivePushMessageActivity.createIntent(app, push)).setup()
            // Waits for the worker that marks the notice read before checking the server.
            waitForWork(OneTimeSetNoticeToReadWorker::class.java)

            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(FriendProfileActivity::class.java.name, opened.component?.className)
            // The redirect content, the inviting user's id, becomes the profile's USER_ID.
            assertEquals("user-b", opened.getStringExtra("USER_ID"))
            assertEquals(true, controller.get().isFinishing)
            // No unread notices remain once the worker has run.
            assertEquals(emptyList<String>(), get<NoticeRepository>().getUnreadNotices().blockingGet().map { it.id })
        } finally {
            stopApiServer(server)
        }
    }
}
