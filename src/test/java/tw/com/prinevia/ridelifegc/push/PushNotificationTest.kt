package tw.com.prinevia.ridelifegc.push

import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import io.realm.Realm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.notice.PushMessage
import tw.com.prinevia.ridelifegc.ui.notice.ReceivePushMessageActivity

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun tappingAPushNotificationOpensItsNoticeForALoggedInUser() {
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

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ReceivePushMessageActivity::class.java.name, opened?.component?.className)
        assertEquals(
            PushMessage(id = "n42", type = "point", redirectContent = "r-7", message = "You earned points"),
            opened.getParcelableExtra<PushMessage>("NOTIFY_DATA")
        )
    }
}
