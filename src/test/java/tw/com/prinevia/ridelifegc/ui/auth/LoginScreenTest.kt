/*
 * Drives the login flow through its real screens against the test API server: an account is
 * registered, the welcome screen's login button starts LoginActivity, that screen is built from
 * the started intent, filled in and submitted, and the test polls for home. It then checks that
 * home was started as a fresh task and that the user, with account and access token, was stored
 * locally.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.widget.GCEditText

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    companion object {
        // The login screen takes only 11-digit phone numbers starting with 1 (Validator.isPhone) or emails.
        private const val ACCOUNT = "13812345678"
        private const val PASSWORD = "secret123"
    }

    /**
     * The rule supplies each test's server; server is a getter so it always reads the rule's
     * current one.
     */
    @get:Rule
    val api = ApiServerRule()
    private val server get() = api.server

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loginFromWelcomeStoresTheUserAndOpensHome() {
        registerAccount(server, ACCOUNT, PASSWORD)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.intro_login_btn)!!.performClick()
        val toLogin = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin?.component?.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // LoginBinding maps login_id to the account and login_pwd to the password.
        login.findViewById<GCEditText>(R.id.login_id)!!.setText(ACCOUNT)
        login.findViewById<GCEditText>(R.id.login_pwd)!!.setText(PASSWORD)
        login.findViewById<View>(R.id.login_btn)!!.performClick()

        // The login call runs on an io thread and answers on the main looper.
        var next: Intent? = shadowOf(app).nextStartedActivity
        // Up to 200 rounds of idling plus 50 ms sleep, about 10 seconds, before the assertion
        // reports what was started.
        for (i in 0 until 200) {
            if (next != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // Only these two flags are masked out, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // localUser reads what the login stored, proving it was saved and not only sent.
        val stored = UserModel().localUser
        assertNotNull(stored)
        assertEquals(ACCOUNT, stored!!.account)
        assertNotNull(stored.accessToken)
    }
}
