/*
 * Follows a first WeChat sign-in through phone binding and the basic-info form under Robolectric,
 * then signs in again with the same WeChat account. signInWithWeChat taps the welcome screen's
 * WeChat button and lets answerAsWeChat play WeChat's reply through the callback screen. The test
 * then builds each next screen from the intent the previous one started. Both the stored user and
 * the server's copy are checked. After the stored users are deleted, the second sign-in must reach
 * Home as the same account id.
 */
package tw.com.prinevia.ridelifegc.ui.auth.welcome

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.answerAsWeChat
import tw.com.prinevia.ridelifegc.bindPhoneWithCode
import tw.com.prinevia.ridelifegc.databinding.PersonalInfoBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.ui.auth.bind.NotSignedBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.auth.revise.SocialReviseUserProfileActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    @get:Rule
    val api = ApiServerRule()

    /** The WeChat button; WeChat answers through the app's callback screen, which hands the account on and closes. */
    private fun signInWithWeChat() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.intro_wechat)!!.performClick()
        // The callback screen must be finishing once it has handed the account on.
        assertTrue(answerAsWeChat().isFinishing)
    }

    @Test
    fun newWeChatUserBindsAPhoneFillsTheBasicInfoAndLaterSignsInStraightToHome() {
        signInWithWeChat()
        // The uid is bound to no account yet: the phone binding step.
        val bindPhone = Robolectric.buildActivity(NotSignedBindPhoneActivity::class.java,
                nextStarted(NotSignedBindPhoneActivity::class.java)).setup().get()
        // No account holds this phone, so the flow goes on to create an account instead of
        // merging.
        bindPhoneWithCode(bindPhone, api.server, "13800004444")

        // No account has the phone: a new one, with the basic info.
        val revise = Robolectric.buildActivity(SocialReviseUserProfileActivity::class.java,
                nextStarted(SocialReviseUserProfileActivity::class.java)).setup().get()
        // The form's binding is read from the content view's first child so that its rows can be
        // clicked directly.
        val form = DataBindingUtil.getBinding<PersonalInfoBinding>(
                revise.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.genderText.performClick() // the nickname row
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.dialog_single_edittext)!!.setText("Wei_Rider")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Without idling, the nickname would not be set before the next row is opened.
        shadowOf(Looper.getMainLooper()).idle() // the dialog's buttons answer through the looper
        form.phoneEdit.findViewById<View>(R.id.imageButton).performClick() // the gender row
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            // Item 1 is the gender that is stored as "1", as the assertion below expects.
            listView.performItemClick(listView, 1, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        form.submitButton.performClick()
        // Submitting the form creates the account and must lead to Home.
        nextStarted(HomeActivity::class.java)

        val stored = UserModel().localUser!!
        assertEquals("Wei_Rider", stored.nickname)
        assertEquals("1", stored.gender)
        assertEquals("13800004444", stored.phone)
        // The server lists exactly one OAuth binding, wechat, for the new account.
        assertEquals(listOf("wechat"), UserModel().refreshUser().blockingFirst().oauth2)

        // Signed out on this phone, the same WeChat account signs in to the same account.
        deleteStoredUsers()
        signInWithWeChat()
        // The uid is now bound, so Home opens straight away without the binding step.
        nextStarted(HomeActivity::class.java)
        // The same id shows the WeChat uid points at the account made above and not at a new one.
        assertEquals(stored.id, UserModel().localUser!!.id)
    }
}
