/*
 * Drives the Ride tab's Start button on Home through the checks it runs before a ride, setting
 * permissions, the location provider and battery optimisation through Robolectric's shadows.
 * openRideTab selects the Ride tab and returns a tap function that clicks Start and idles the main
 * looper, so each tap's request or dialog is ready to inspect. One test grants location access,
 * answers the location-off prompt and then taps again to start a new outdoor ride; the other turns
 * on continue riding and checks that the latest uploaded ride's id reaches the ride service.
 * serviceStarted waits for the ride screen, then takes the last service start.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.readyToRide
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

/** The Ride tab's Start runs its checks; each prompt leads the rider back to the start of a ride. */
@RunWith(RobolectricTestRunner::class)
class RideStartTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    /**
     * The label check makes sure Start is shown before any tap, so a test begins from an idle Ride
     * tab.
     */
    private fun openRideTab(): Pair<HomeActivity, () -> Unit> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        // Index 2 is the tab whose fragment is the StartBikeFragment read below.
        home.findViewById<TabLayout>(R.id.home_tab).getTabAt(2)!!.select()
        val rideTab = DataBindingUtil.getBinding<FragmentStartBikeBinding>(
            home.supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single().requireView())!!
        assertEquals(app.getString(R.string.startBikeStart), rideTab.drawerButton.text.toString())
        return home to { rideTab.drawerButton.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The cast fails the test if the latest dialog is not an AlertDialog.
     */
    private fun latestPrompt(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The ride service the tab started, once the ride screen opened. */
    private fun serviceStarted(): Intent {
        nextStarted(OutdoorCyclingActivity::class.java)
        // Drains every recorded service start and keeps the last; last() throws if none was
        // started.
        return generateSequence { shadowOf(app).nextStartedService }.last()
    }

    @Test
    fun startAsksForLocationAccessThenForLocationThenStartsAnOutdoorRide() {
        signIn(api.server, "13800138024")
        // The app is reported as ignoring battery optimisations, so the prompts this test meets
        // concern location.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // GPS off makes the tap after the grant show the location prompt.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val (home, tapStart) = openRideTab()
        tapStart()

        // The rider grants the location access asked for, background location included.
        val request = shadowOf(home).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_BACKGROUND_LOCATION in request.requestedPermissions)
        // The shadow grant lets later permission checks pass; the callback below carries the
        // result to Home as the system would.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Idling lets Home act on the result before the prompt is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Location is off: the prompt opens its settings.
        assertEquals(app.getString(R.string.startBikeGpsDisabled), latestPrompt().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the started activities; one must be the location settings screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS })
        // With GPS on, the next tap passes every check.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        tapStart()
        val ride = serviceStarted()
        // The same sport type byte is expected in both tests; no latest-ride id means a new ride.
        assertEquals(2.toByte(), ride.getByteExtra("SPORT_TYPE", 0))
        assertTrue(!ride.hasExtra("LATEST_CYCLING_ID"))
    }

    @Test
    fun withContinueRidingOnStartOffersTheLatestRideAndContinuesIt() {
        signIn(api.server, "13800138025")
        // A 3 km ride ended ten minutes ago is the one offered.
        val latest = uploadRide(System.currentTimeMillis() - 600_000, 3_000f, 600).id
        // Continue riding is switched on before Home opens.
        get<SettingRepository>().getSetting().isContinueBiking = true
        readyToRide()
        val (_, tapStart) = openRideTab()
        tapStart()

        // The offer appears only after a background step, so it is polled.
        waitFor("the offer") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(app.getString(R.string.startBikeContinueMessage), latestPrompt().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ride is fetched from the server, then continued in the ride service.
        val ride = serviceStarted()
        // The offered ride's id is passed on to the service it continues in.
        assertEquals(latest, ride.getStringExtra("LATEST_CYCLING_ID"))
        assertEquals(2.toByte(), ride.getByteExtra("SPORT_TYPE", 0))
    }
}
