/*
 * Checks binding WeChat on the profile screen against a local API server. tapWeChatAndConfirm
 * opens a new profile screen, taps its WeChat row, confirms the dialog and lets answerAsWeChat
 * reply through the callback screen. The first test binds and then unbinds, reading the user's
 * oauth2 list back from the server after each step. The second binds the phone's WeChat to one
 * account, then repeats the steps from a second account, which leads to the merge screen. Once the
 * merge is confirmed, the merged user must keep the second account's id and phone and carry
 * WeChat.
 */
package tw.com.prinevia.ridelifegc.ui.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.answerAsWeChat
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.auth.merge.SocialAccountMergeActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileSocialTest {

    @get:Rule
    val api = ApiServerRule()

    /** Taps the WeChat row of a freshly opened profile and confirms its dialog; WeChat answers through the callback screen. */
    private fun tapWeChatAndConfirm(): UserProfileActivity {
        // setup creates and resumes the screen, so its rows are bound before the tap.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        profile.loadedBinding().userProfileWechatItem.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper so the confirmed request starts before WeChat's answer arrives.
        shadowOf(Looper.getMainLooper()).idle()
        answerAsWeChat()
        return profile
    }

    @Test
    fun weChatRowBindsThenUnbindsThePhonesWeChatAccount() {
        signIn(api.server, "13800002020")
        val profile = tapWeChatAndConfirm()
        // Binding is asynchronous; the success toast is the sign that it finished.
        waitFor("the binding") { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.userProfileBindSuccess) }
        // The server lists the bound providers in oauth2, here only "wechat".
        assertEquals(listOf("wechat"), UserModel().refreshUser().blockingFirst().oauth2)

        // Tapping the row again on the bound account leads to unbinding.
        profile.loadedBinding().userProfileWechatItem.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the unbinding") { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.userProfileUnbindSuccess) }
        assertTrue(UserModel().refreshUser().blockingFirst().oauth2.isEmpty())
    }

    @Test
    fun weChatAccountOfAnotherAccountIsMergedIntoMine() {
        // The phone's WeChat account was bound to another account first.
        signIn(api.server, "13800002121")
        tapWeChatAndConfirm()
        // Polls the server until the first account shows a binding.
        waitFor("the other binding") { UserModel().refreshUser().blockingFirst().oauth2.isNotEmpty() }
        // The stored users are removed so the next sign-in starts without the first account stored
        // locally.
        deleteStoredUsers()

        val mine = signIn(api.server, "13800002222")
        tapWeChatAndConfirm()
        // Because the WeChat account is already bound elsewhere, the profile starts
        // SocialAccountMergeActivity; nextStarted returns that intent.
        val merge = Robolectric.buildActivity(SocialAccountMergeActivity::class.java,
                nextStarted(SocialAccountMergeActivity::class.java)).setup().get()
        merge.findViewById<View>(R.id.account_merge_send_merge).performClick()
        var dialog: AlertDialog? = null
        // The merge answer arrives later, so each poll keeps the latest dialog until one is
        // showing.
        waitFor("the merge's answer") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the merge leads on to HomeActivity.
        nextStarted(HomeActivity::class.java)

        val merged = UserModel().refreshUser().blockingFirst()
        assertEquals(mine.id, merged.id)
        assertEquals("13800002222", merged.phone)
        assertEquals(listOf("wechat"), merged.oauth2)
        // No AccountMergeFailFragment means the merge screen did not show a failure.
        assertFalse(merge.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AccountMergeFailFragment" })
    }
}
