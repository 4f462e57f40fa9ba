/*
 * Checks what happens when the server ends a session from elsewhere. After signing in, the test
 * deletes the session over HTTP as another phone would, opens the home screen and expects the
 * FORCE_LOGOUT dialog showing the e0001 error text. Confirming the dialog must start the launch
 * screen with FLAG_ACTIVITY_CLEAR_TASK and leave no local user.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.content.Intent
import android.util.Base64
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.LaunchActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ForceLogoutTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun sessionEndedElsewhereShowsTheDialogWhoseConfirmClearsTheUserAndRestarts() {
        val user = signIn(api.server, "13800002222")
        // The session is ended from another phone: a logout there with the same session.
        val logout = URL(api.server.baseUrl() + "v3/logout/" + user.getdLineToken()).openConnection() as HttpURLConnection
        logout.requestMethod = "DELETE"
        logout.setRequestProperty("Authorization", "Basic " +
                Base64.encodeToString("${user.id}:${user.accessToken}".toByteArray(), Base64.NO_WRAP))
        // A 200 response shows the server ended the session before home opens.
        assertEquals(200, logout.responseCode)

        // Home, where the launch screen sends a stored user, checks the session as it opens.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var dialog: ForceLogoutDialogFragment? = null
        waitFor("the dialog") {
            // The fragment is looked up by its tag on each poll, because it appears only once
            // home's session check has answered.
            dialog = home.supportFragmentManager.findFragmentByTag("FORCE_LOGOUT") as ForceLogoutDialogFragment?
            dialog != null
        }
        val view = dialog!!.requireView()
        assertEquals(app.getString(R.string.error_api_e0001), view.findViewById<TextView>(R.id.content).text.toString())

        // The button is the dialog's only one; confirming clears the data in the background.
        (view as android.view.ViewGroup).getChildAt(0).performClick()
        val next = nextStarted(LaunchActivity::class.java)
        // The bitwise and requires the clear-task flag to be set, whatever other flags come with
        // it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(UserModel().localUser)
    }
}
