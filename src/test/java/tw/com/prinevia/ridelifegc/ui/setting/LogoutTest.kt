/*
 * Checks that confirmed logout ends the session on both sides. An account is registered and logged
 * in through UserModel, and a copy of its tokens is kept before logout clears the local user. The
 * logout text on the settings screen must only open a dialog; only its positive button starts the
 * logout. The test polls for the welcome screen, checks the local user is gone, restores the old
 * session, and expects the server to refuse it.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    companion object {
        private const val ACCOUNT = "13800001111"
        private const val PASSWORD = "secret123"
    }

    @get:Rule
    val api = ApiServerRule()
    /**
     * A getter, so the server is read from the rule each time it is used.
     */
    private val server get() = api.server

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun confirmedLogoutEndsTheSessionClearsTheUserAndOpensWelcome() {
        registerAccount(server, ACCOUNT, PASSWORD)
        val userModel = UserModel()
        // Logging in through UserModel stores the user locally, which localUser reads on the next
        // line.
        userModel.login(Login().apply { account = ACCOUNT; password = PASSWORD; appVersion = "2.4.1" }).blockingFirst()
        val loggedIn = UserModel().localUser!!
        // A separate copy of the session's id, account and tokens. Logout clears the stored user,
        // and this copy is what lets the old token be tried again afterwards.
        val session = User().apply {
            id = loggedIn.id; account = loggedIn.account
            accessToken = loggedIn.accessToken; setdLineToken(loggedIn.getdLineToken())
        }
        assertNotNull(session.accessToken)

        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.activity_my_setting_logout_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing happens until the confirm button of the dialog is pressed.
        assertNull(shadowOf(app).peekNextStartedActivity())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The logout call and the cleaning run on an io thread; the event is posted to the main looper.
        var next: Intent? = shadowOf(app).nextStartedActivity
        // Polls up to 200 times with 50 ms between tries, about ten seconds. The main looper is
        // idled on each try so the posted logout event can run and start the next screen.
        for (i in 0 until 200) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        // Logout also removed the locally stored user.
        assertNull(UserModel().localUser)

        // The server ended the session too: the old token no longer reads the profile.
        UserModel().saveUserLocal(session)
        val refresh = UserModel().refreshUser().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, refresh.errorCount())
        // The server answers the ended token with this message.
        assertEquals("Please log in again.", refresh.errors()[0].message)
    }
}
