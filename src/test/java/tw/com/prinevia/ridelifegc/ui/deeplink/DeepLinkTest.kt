package tw.com.prinevia.ridelifegc.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ui.LaunchActivity

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun wakeUpLinkGoesThroughTheKoinViewModelToTheLaunchScreen() {
        // A link that wakes the installed app; the OpenInstall stand-in answers with empty data, no server.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ridelifegc://wakeup?channel=test"))

        val activity = Robolectric.buildActivity(InstallWakeUpActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
        // handleIntent also opens the launch screen when resolving the view model throws; an initialized
        // delegate shows the route came from the wake-up callback of the view model RideLifeGCApp's Koin built.
        val delegate = InstallWakeUpActivity::class.java.getDeclaredField("viewModel\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<*>
        assertTrue("InstallWakeUpViewModel was not resolved from Koin", delegate.isInitialized())
    }
}
