package tw.com.prinevia.ridelifegc.ui.profile

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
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
import tw.com.prinevia.ridelifegc.ViewModelFactory
import tw.com.prinevia.ridelifegc.loadedBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.pickAvatarFromAlbum
import tw.com.prinevia.ridelifegc.signIn
import java.net.URL
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun nicknameEditedThroughItsRowIsSentAndStoredWhenLeaving() {
        val account = "13800138000"
        registerAccount(api.server, account, "secret123")
        val login = ViewModelFactory(app).create(LoginViewModel::class.java)
        val loggedIn = login.generalLogin(login.buildLogin(account, "secret123", "")).test()
        waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
        loggedIn.assertValueCount(1)

        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val activity = controller.get()
        // The nickname row is heightRow.
        val nicknameRow = activity.loadedBinding().heightRow

        nicknameRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_single_edittext)!!.setText("Rider_42")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Leaving the screen (home/back) is what saves the profile.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        waitFor("profile save") { activity.isFinishing }

        assertEquals("Rider_42", UserModel().localUser?.nickname)
        assertEquals("Rider_42", UserModel().refreshUser().blockingFirst().nickname)
        controller.destroy()
    }

    @Test
    fun avatarCroppedOnTheProfileIsUploadedAndBecomesThePicture() {
        signIn(api.server, "13800002323")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        pickAvatarFromAlbum(profile, profile.loadedBinding().editButton)

        // Leaving the screen saves, then uploads the picture.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("the upload") { profile.isFinishing }
        val picture = UserModel().localUser!!.picture
        assertEquals(picture, UserModel().refreshUser().blockingFirst().picture)
        assertTrue(URL(api.server.baseUrl() + "v2/image/" + picture).readBytes().isNotEmpty())
    }
}
