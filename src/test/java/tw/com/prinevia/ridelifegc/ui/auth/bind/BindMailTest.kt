/*
 * Tests binding an email from the profile: a signed-in rider opens BindMailActivity from the
 * profile's mail item, requests a code, types the code the server recorded and confirms. The bind
 * screen must finish with RESULT_OK and the new address, which is fed back to the profile; leaving
 * the profile saves it, and the address must then appear both locally and from the server.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.requestCode
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class BindMailTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun mailBoundAfterItsCodeReturnsToTheProfileAndIsSaved() {
        signIn(api.server, "13800001616")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        // The mail item starts the bind screen for a result; that request's intent builds the bind
        // screen.
        profile.loadedBinding().userProfileMailItem.performClick()
        val request = shadowOf(profile).nextStartedActivityForResult
        val bindMail = Robolectric.buildActivity(BindMailActivity::class.java, request.intent).setup().get()

        // requestCode returns the code field after the code is requested, and the code the server
        // recorded for the address is typed in.
        requestCode(bindMail, api.server, "rider16@example.com", R.id.bind_mail_text, R.id.bind_mail_captcha)
                .setText(api.server.smsCode("rider16@example.com"))
        bindMail.findViewById<View>(R.id.bind_mail_send_verification).performClick()
        waitFor("the mail to be bound") { bindMail.isFinishing }

        val result = shadowOf(bindMail)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("rider16@example.com", result.resultIntent.getStringExtra("new_bind_mail"))
        // Hands the bind screen's result to the profile as the system would.
        shadowOf(profile).receiveResult(request.intent, result.resultCode, result.resultIntent)
        // The home button saves the profile and finishes it.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("the profile to be saved") { profile.isFinishing }
        assertEquals("rider16@example.com", UserModel().localUser!!.email)
        // refreshUser reads the user from the server, so the bind was stored there as well.
        assertEquals("rider16@example.com", UserModel().refreshUser().blockingFirst().email)
    }
}
