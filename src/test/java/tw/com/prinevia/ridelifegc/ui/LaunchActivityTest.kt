package tw.com.prinevia.ridelifegc.ui

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.solnolix.rxpermission.HideActivity
import com.solnolix.rxpermission.PermissionRequester
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startAsTheSystemWould() {
        // obtain() keeps the first context it sees; each test runs with a new Application.
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric does not start the manifest's providers; Android starts this one before any
        // activity, once per process (each test is a new process here).
        setUpWorkManager()
    }

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun firstStartWithoutUserAsksForPermissionsAndGoesToWelcomeEvenWhenDenied() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // No permission yet: the launch screen asks first and routes nowhere until answered.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val request = shadowOf(app).nextStartedActivity
        assertEquals(HideActivity::class.java.name, request.component?.className)
        PermissionRequester.obtain(app).onRequestPermissionsResult(
            request.getIntExtra("index", -1),
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedUserGoesHomeAfterTheCountdown() {
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // The countdown ticks once a second on its own thread and opens home on its last tick.
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 40) {
            if (next != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }
}
