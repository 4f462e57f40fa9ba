/*
 * Checks the account-merge screen that opens when the phone being bound already belongs to another
 * account, running under Robolectric against ApiServerRule's server. confirmMerge builds that
 * screen from the intent the binding started, presses its merge button and waits for the
 * AlertDialog the screen answers with. Each test then presses one of the dialog's buttons and
 * idles the main looper so that the button's handler runs. The first test expects the merge to
 * succeed. The second gives each of two accounts its own WeChat uid, so the server refuses.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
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
import tw.com.prinevia.ridelifegc.bindPhoneWithCode
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.auth.bind.ReviseBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.auth.bind.VerifyBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class AccountMergeTest {

    @get:Rule
    val api = ApiServerRule()

    /** Confirms the merge on the merge screen the binding opened; returns the screen and the dialog it answers with. */
    private fun confirmMerge(): Pair<GeneralAccountMergeActivity, AlertDialog> {
        val merge = Robolectric.buildActivity(GeneralAccountMergeActivity::class.java,
                nextStarted(GeneralAccountMergeActivity::class.java)).setup().get()
        merge.findViewById<android.view.View>(R.id.account_merge_send_merge).performClick()
        var dialog: AlertDialog? = null
        // The dialog appears only after the server answers, so it is read inside the wait. The !!
        // below holds because the wait ends only once a dialog is non-null and showing.
        waitFor("the merge's answer") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        return merge to dialog!!
    }

    @Test
    fun phoneHeldByAnotherAccountIsMergedAndTheMergedAccountKeepsBothBindings() {
        // The other account must own this phone before the mail user signs in, so that the binding
        // below meets a phone that is already taken.
        registerAccount(api.server, "13800001717", "other-secret")
        signIn(api.server, "rider17@example.com")
        // Home makes the mail user bind a phone; the one entered belongs to the other account.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val verify = Robolectric.buildActivity(VerifyBindPhoneActivity::class.java,
                nextStarted(VerifyBindPhoneActivity::class.java)).setup().get()
        bindPhoneWithCode(verify, api.server, "13800001717")

        confirmMerge().second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the positive button's work start its next screen before
        // nextStarted looks for Home.
        shadowOf(Looper.getMainLooper()).idle()
        nextStarted(HomeActivity::class.java)

        // The server's copy shows the merged account holds the other account's phone and still
        // keeps this user's mail.
        val merged = UserModel().refreshUser().blockingFirst()
        assertEquals("13800001717", merged.phone)
        assertEquals("rider17@example.com", merged.email)
    }

    @Test
    fun refusedMergeShowsTheFailPage() {
        // Each account is bound to a WeChat account of its own, and one account can't keep two.
        signIn(api.server, "13800001818")
        UserModel().verifyAccountUid("wechat", "wechat-of-the-other").blockingFirst()
        // Stored users are deleted between the two sign-ins so that the second account starts
        // without the first one's local state.
        deleteStoredUsers()
        signIn(api.server, "13800001919")
        UserModel().verifyAccountUid("wechat", "wechat-of-mine").blockingFirst()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        profile.loadedBinding().userProfilePhoneItem.performClick()
        val revise = Robolectric.buildActivity(ReviseBindPhoneActivity::class.java,
                shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        // The phone entered is the first account's, so binding it leads to the merge screen.
        bindPhoneWithCode(revise, api.server, "13800001818")

        // The server refuses; cancelling the retry shows the fail page.
        val (merge, dialog) = confirmMerge()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fail page is a fragment of the merge screen, and only a visible
        // AccountMergeFailFragment counts.
        assertTrue(merge.supportFragmentManager.fragments.any { it is AccountMergeFailFragment && it.isVisible })
        // After the refused merge, the account still has its own phone on the server.
        assertEquals("13800001919", UserModel().refreshUser().blockingFirst().phone)
    }
}
