/*
 * Exercises password retrieval, reached through the login screen's link, under Robolectric, with
 * ApiServerRule's server issuing the codes. openTabAndRequestCode follows the link and builds the
 * retrieve screen from the started intent. It then picks the phone or mail form among the screen's
 * fragments, enters the account, taps the code button and waits until the server holds a code for
 * that account. submit then fills in the code and the password and sends them. logsIn checks the
 * outcome by logging in against the server, so each test proves which password the account really
 * has.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.LoginActivity
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.widget.GCEditText

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    /** Opens the retrieve screen from the login screen's link and fills the tab's form up to the code. */
    private fun openTabAndRequestCode(tab: Int, account: String): Pair<RetrievePasswordActivity, View> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_get_pwd)!!.performClick()
        // The link must start RetrievePasswordActivity, and that same intent builds the screen, so
        // its extras carry over.
        val toRetrieve = shadowOf(app).nextStartedActivity
        assertEquals(RetrievePasswordActivity::class.java.name, toRetrieve?.component?.className)
        val retrieve = Robolectric.buildActivity(RetrievePasswordActivity::class.java, toRetrieve).setup().get()
        // Tab 1 selects the mail fragment, and any other value selects the fragment that is not
        // mail. For example, tab 0 matches a RetrievePasswordFragment that is not a
        // RetrievePasswordWithMailFragment.
        val form = retrieve.supportFragmentManager.fragments
            .first { it is RetrievePasswordFragment<*> && (it is RetrievePasswordWithMailFragment) == (tab == 1) }
            .requireView()
        form.findViewById<GCEditText>(R.id.retrieve_password_account).setText(account)
        form.findViewById<GCEditText>(R.id.retrieve_password_captcha).findViewById<View>(R.id.button).performClick()
        // The code request goes over the network, so the test waits for the code before anything
        // reads it.
        waitFor("the code") { api.server.smsCode(account) != null }
        return retrieve to form
    }

    private fun submit(form: View, code: String, password: String) {
        form.findViewById<GCEditText>(R.id.retrieve_password_captcha).setText(code)
        form.findViewById<GCEditText>(R.id.retrieve_password_password).setText(password)
        form.findViewById<View>(R.id.retrieve_password_send).performClick()
    }

    /**
     * test() subscribes and waits up to ten seconds. No errors means the server accepted the pair,
     * so a refused login returns false instead of throwing.
     */
    private fun logsIn(account: String, password: String) =
        UserModel().login(Login().apply { this.account = account; this.password = password })
            .test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errorCount() == 0

    @Test
    fun phoneTabSetsANewPasswordThatLogsInInsteadOfTheOld() {
        registerAccount(api.server, "13800003333", "old-secret")
        val (retrieve, form) = openTabAndRequestCode(0, "13800003333")

        // The real code from the server is sent, so the new password should take effect.
        submit(form, api.server.smsCode("13800003333"), "new-secret")
        waitFor("the screen to close") { retrieve.isFinishing }

        assertEquals(app.getString(R.string.setNewPasswordSuccess), ShadowToast.getTextOfLatestToast())
        assertTrue(logsIn("13800003333", "new-secret"))
        assertFalse(logsIn("13800003333", "old-secret"))
    }

    @Test
    fun mailTabWithAWrongCodeShowsTheServersMessageAndKeepsThePassword() {
        registerAccount(api.server, "rider@example.com", "old-secret")
        val (retrieve, form) = openTabAndRequestCode(1, "rider@example.com")
        // The code is chosen to differ from the real one: 111111 if the server sent 000000, and
        // 000000 otherwise.
        val wrong = if (api.server.smsCode("rider@example.com") == "000000") "111111" else "000000"

        submit(form, wrong, "new-secret")
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "The verification code is wrong." }

        // A wrong code must leave the screen open for a retry.
        assertFalse(retrieve.isFinishing)
        assertTrue(logsIn("rider@example.com", "old-secret"))
        assertFalse(logsIn("rider@example.com", "new-secret"))
    }
}
