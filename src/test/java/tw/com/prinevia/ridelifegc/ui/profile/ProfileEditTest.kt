package tw.com.prinevia.ridelifegc.ui.profile

import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ViewModelFactory
import tw.com.prinevia.ridelifegc.databinding.UserProfileBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun startServerAndWorkManager() {
        server = ApiServer.start(0)
        System.setProperty("ridelifegc.api.url", server.baseUrl())
        // Robolectric does not start the manifest's providers.
        setUpWorkManager()
    }

    @After
    fun forgetStoredUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        System.clearProperty("ridelifegc.api.url")
        server.stop()
    }

    @Test
    fun nicknameEditedThroughItsRowIsSentAndStoredWhenLeaving() {
        val account = "13800138000"
        registerAccount(server, account, "secret123")
        val login = ViewModelFactory(app).create(LoginViewModel::class.java)
        val loggedIn = login.generalLogin(login.buildLogin(account, "secret123", "")).test()
        waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
        loggedIn.assertValueCount(1)

        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val activity = controller.get()
        // Rows get their listeners only after a fresh load from the server; the nickname row is heightRow.
        val binding = UserProfileActivity::class.java.getDeclaredField("mBinding")
            .apply { isAccessible = true }.get(activity) as UserProfileBinding
        val nicknameRow = binding.heightRow
        waitFor("profile load") { nicknameRow.hasOnClickListeners() }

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
}
