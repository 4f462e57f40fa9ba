/*
 * Drives the phone-binding screens under Robolectric against the server that ApiServerRule
 * provides, then checks the bound phone in the stored user and in the server's copy. The first
 * test starts Home for a user signed in by mail and builds VerifyBindPhoneActivity from the intent
 * Home started. The second opens ReviseBindPhoneActivity for a result from the profile screen's
 * phone row. It hands that result back to the profile and leaves the profile so that the profile
 * is saved.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.bindPhoneWithCode
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.requestCode
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class BindPhoneTest {

    /**
     * The rule's server is passed to the sign-in and binding helpers, and it is asked for the SMS
     * code it sent to a number.
     */
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun homeMakesAMailUserVerifyAPhoneWhichTheAccountThenHolds() {
        signIn(api.server, "rider15@example.com")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The screen is built from the intent Home started, so it runs with whatever extras Home
        // put in.
        val verify = Robolectric.buildActivity(VerifyBindPhoneActivity::class.java,
                nextStarted(VerifyBindPhoneActivity::class.java)).setup().get()
        // Until a phone is bound the screen cannot be left.
        verify.finish()
        // The screen was asked to finish, yet isFinishing stays false, which shows that it refused
        // to close.
        assertFalse(verify.isFinishing)

        bindPhoneWithCode(verify, api.server, "13800006666")
        waitFor("the phone to be bound") { verify.isFinishing }
        // refreshUser reads the account back from the server, so this checks the server's record
        // and not only the screen.
        assertEquals("13800006666", UserModel().refreshUser().blockingFirst().phone)
    }

    @Test
    fun profileChangesThePhoneAfterItsCodeButNotWithAWrongCode() {
        signIn(api.server, "13800007777")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        profile.loadedBinding().userProfilePhoneItem.performClick()
        // The request is kept so that the revise screen's result can be fed back to this same
        // profile later.
        val request = shadowOf(profile).nextStartedActivityForResult
        val revise = Robolectric.buildActivity(ReviseBindPhoneActivity::class.java, request.intent).setup().get()

        val code = requestCode(revise, api.server, "13800008888", R.id.bind_phone_number, R.id.bind_phone_captcha)
        // The code entered never matches the one sent: if the server sent 000000 the test types
        // 111111, and otherwise it types 000000.
        code.setText(if (api.server.smsCode("13800008888") == "000000") "111111" else "000000")
        revise.findViewById<View>(R.id.bind_phone_send_verification).performClick()
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "The verification code is wrong." }
        assertFalse(revise.isFinishing)

        bindPhoneWithCode(revise, api.server, "13800008888")
        waitFor("the phone to be bound") { revise.isFinishing }
        val result = shadowOf(revise)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Activities built one by one under Robolectric are not linked, so the revise screen's
        // result reaches the profile only through this call.
        shadowOf(profile).receiveResult(request.intent, result.resultCode, result.resultIntent)

        // Leaving the profile saves it.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("the profile to be saved") { profile.isFinishing }
        // localUser is the stored copy and refreshUser is the server's copy, so both must hold the
        // new phone.
        assertEquals("13800008888", UserModel().localUser!!.phone)
        assertEquals("13800008888", UserModel().refreshUser().blockingFirst().phone)
    }
}
