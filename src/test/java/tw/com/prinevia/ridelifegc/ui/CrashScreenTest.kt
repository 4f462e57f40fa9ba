/*
 * Checks the crash path set up by the CustomActivityOnCrash library: after an uncaught error the
 * running screen closes, CrashErrorActivity is started with the stack trace and config in its
 * intent, and its button restarts the app at LaunchActivity. Setup starts the library's init
 * provider as Android would, and the earlier default handler is put back afterwards so later tests
 * are not affected.
 */
package tw.com.prinevia.ridelifegc.ui

import android.content.pm.PackageManager
import android.view.View
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.startWithLaunchPermissionsGranted

@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    /**
     * Captured when the test instance is built, before the provider replaces the default handler.
     */
    private val systemHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** The library ends the process after it starts a screen; here that would end the test run. */
    @Implements(CustomActivityOnCrash::class)
    class KeepProcessShadow {
        companion object {
            @Implementation
            @JvmStatic
            fun killCurrentProcess() {}
        }
    }

    @Before
    fun startAsAndroidDoes() {
        startWithLaunchPermissionsGranted()
        // Android starts the library's manifest provider before any activity; it installs the handler.
        val app = RuntimeEnvironment.getApplication()
        // single() requires the manifest to declare the provider exactly once.
        val provider = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .single { it.name == CaocInitProvider::class.java.name }
        // Creating the provider with its manifest info runs its startup, which installs the
        // handler.
        Robolectric.buildContentProvider(CaocInitProvider::class.java).create(provider)
    }

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(systemHandler)
    }

    @Test
    @Config(shadows = [KeepProcessShadow::class])
    fun anUncaughtErrorShowsTheCrashScreenWhoseButtonRestartsAtLaunch() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // The handler is called directly, so no real thread dies.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))

        assertTrue(launch.isFinishing)
        val errorIntent = nextStarted(CrashErrorActivity::class.java)
        // The stack trace travels in the intent and includes the thrown message.
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(errorIntent)!!.contains("boom"))
        val screen = Robolectric.buildActivity(CrashErrorActivity::class.java, errorIntent).setup().get()
        assertNotNull(CustomActivityOnCrash.getConfigFromIntent(errorIntent))

        // The crash screen's button restarts the app.
        screen.findViewById<View>(R.id.action_button).performClick()

        // The restart must land on LaunchActivity.
        assertEquals(LaunchActivity::class.java.name, nextStarted(LaunchActivity::class.java).component?.className)
    }
}
