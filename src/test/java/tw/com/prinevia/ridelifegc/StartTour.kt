package tw.com.prinevia.ridelifegc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import com.solnolix.rxpermission.HideActivity
import com.solnolix.rxpermission.PermissionRequester
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ui.LaunchActivity

/**
 * The start command (README): starts the API stand-in server, then the app from RideLifeGCApp and
 * its launcher, answers the permission dialog as a user who grants it, and follows each screen the
 * app opens by itself, printing the activity and the texts it shows. Not a test: surefire runs it
 * only when asked by name (-Dtest=StartTour).
 */
@RunWith(RobolectricTestRunner::class)
class StartTour {

    @Test
    fun tour() {
        val server = ApiServer.start(0)
        System.setProperty("ridelifegc.api.url", server.baseUrl())
        try {
            val app = RuntimeEnvironment.getApplication()
            setUpWorkManager()
            var intent: Intent? = Intent(app, LaunchActivity::class.java)
            var screens = 0
            while (intent != null && screens++ < 8) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                println("== ${type.name}")
                printTexts(activity.window.decorView)
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
                    println("-- dialog")
                    printTexts(it.window!!.decorView)
                    it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    settle()
                    println("== ${type.name}")
                    printTexts(activity.window.decorView)
                }
                intent = nextScreen(app)
            }
        } finally {
            System.clearProperty("ridelifegc.api.url")
            server.stop()
        }
    }

    /** The next screen the app started; a permission request is answered as granted on the way. */
    private fun nextScreen(app: android.app.Application): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.className != HideActivity::class.java.name) return next
            val permissions = next.getStringArrayExtra("permissions") ?: emptyArray()
            shadowOf(app).grantPermissions(*permissions)
            PermissionRequester.obtain(app).onRequestPermissionsResult(
                next.getIntExtra("index", -1), permissions,
                IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
            settle()
        }
    }

    /** Lets timers, countdowns and background replies run for a few seconds of app time. */
    private fun settle() {
        repeat(4) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
