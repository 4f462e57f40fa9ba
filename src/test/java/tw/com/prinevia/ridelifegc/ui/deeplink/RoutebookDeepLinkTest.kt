/*
 * Checks how DeepLinkActivity handles a routebook link, depending on whether a user is signed in.
 * Each test first has one account create a public routebook, then builds a link carrying that
 * routebook's id and track id. The first test signs in as a second account and expects the
 * deep-link screen to finish and the routebook content screen to open, titled with the routebook's
 * name. The second test clears the stored users and expects a dialog that closes the screen once
 * confirmed, with nothing started. ApiServerRule supplies the server both accounts register
 * against.
 */
package tw.com.prinevia.ridelifegc.ui.deeplink

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookDeepLinkTest {

    @get:Rule
    val api = ApiServerRule()

    /** A link to a public routebook of another account, with its id and track id. */
    private fun linkToRiverLoop(): Intent {
        // The owner signs up and logs in first, so makeRoutebook saves the routebook under that
        // account.
        registerAccount(api.server, "13800000031", "secret1")
        logIn("13800000031", "secret1")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Pier" to LatLng(25.07, 121.51))
        // single() fails the test unless the making list holds exactly one routebook, so a stray
        // routebook cannot put the wrong id into the link.
        val routebook = RoutebookRepository().getRoutebookMaking().blockingFirst().single()
        return Intent(Intent.ACTION_VIEW, Uri.parse("ridelifegc://routebook?id=${routebook.id}&track_id=${routebook.trackId}"))
    }

    @Test
    fun linkOpensTheRoutebookForASignedInUser() {
        val link = linkToRiverLoop()
        // The second account signs in after the link is built, so the linked routebook belongs to
        // someone else.
        registerAccount(api.server, "13800000032", "secret2")
        logIn("13800000032", "secret2")

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // The content screen is built from the intent the deep-link screen started, so it loads
        // the routebook from the link's data and not from anything the test sets.
        val content = Robolectric.buildActivity(RoutebookOnlineContentActivity::class.java,
            nextStarted(RoutebookOnlineContentActivity::class.java)).setup()
        assertTrue(activity.isFinishing)
        // The content screen finishing at once would mean it had no routebook to show.
        assertFalse("the routebook screen had no routebook", content.get().isFinishing)
        assertEquals("River loop", (content.get() as AppCompatActivity).supportActionBar!!.title)
        content.destroy()
    }

    @Test
    fun linkWithoutASignedInUserOpensNothing() {
        val link = linkToRiverLoop()
        // With no stored user, the link must not be followed.
        deleteStoredUsers()

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // The message stays until it is confirmed; then the screen closes.
        assertFalse(activity.isFinishing)
        val ok = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(View.VISIBLE, ok.visibility)
        ok.performClick()
        waitFor("the screen to close") { activity.isFinishing }
        // A null result shows that no screen at all was started after the confirmation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
