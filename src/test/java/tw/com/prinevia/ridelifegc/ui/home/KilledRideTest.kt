package tw.com.prinevia.ridelifegc.ui.home

import android.content.ComponentName
import android.view.View
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.BaseCyclingPresenter
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.rideNorth
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startOutdoorRide
import tw.com.prinevia.ridelifegc.storeRide
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.waitFor

/** The app was killed during a ride: Home offers to resume today's ride or to close and upload it. */
@RunWith(RobolectricTestRunner::class)
class KilledRideTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: CyclingService
    private lateinit var ride: Record

    @get:Rule
    val api = ApiServerRule()

    @Before
    fun signInWithTheRideServiceBindable() {
        signIn(api.server, "13800138009")
        // The restarted app's ride service, not running; the dialog binds to it, which creates it.
        val intent = CyclingService.createIntent(app)
        service = Robolectric.buildService(CyclingService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CyclingService::class.java), service.onBind(intent))
    }

    /**
     * Rides a few seconds, then the system kills the app's process: the ride's sampling dies with
     * it and nothing ends the ride (the service's stop() would). Returns the ride as it was stored.
     */
    private fun rideUntilTheAppIsKilled(fixes: Int): Record {
        val (ridden, locationManager) = startOutdoorRide()
        rideNorth(locationManager, 25.0, 121.5, fixes)
        val presenter = CyclingService::class.java.getDeclaredField("processor").apply { isAccessible = true }.get(ridden)
        val sampler = BaseCyclingPresenter::class.java.getDeclaredField("processor").apply { isAccessible = true }.get(presenter)
        sampler.javaClass.getMethod("stop").invoke(sampler)
        // The last sample's write finishes.
        Thread.sleep(300)
        // The restarted app's service is the one bound from now on.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CyclingService::class.java), service.onBind(null))
        val id = get<AppPreferences>().cyclingRecordId
        // Room refuses the main thread.
        return Executors.newSingleThreadExecutor().submit(Callable { get<RecordRepository>().getLocalRecord(id).blockingGet().record }).get()
    }

    private fun openKilledDialog(fixes: Int): Pair<HomeActivity, KilledBySystemDialog> {
        ride = rideUntilTheAppIsKilled(fixes)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("the dialog") { home.supportFragmentManager.findFragmentByTag(KilledBySystemDialog.TAG) != null }
        val dialog = home.supportFragmentManager.findFragmentByTag(KilledBySystemDialog.TAG) as KilledBySystemDialog
        // Same day: the notice with resume and close.
        assertEquals(AppKilledNoticeFragment::class.java, dialog.javaClass)
        return home to dialog
    }

    @Test
    fun rideOfAnEarlierDayShowsTheCrossDayDialog() {
        // A ride left unfinished two days ago; the ride service kept its id.
        get<AppPreferences>().cyclingRecordId = storeRide(System.currentTimeMillis() - 2 * 86_400_000L, 3_000f, 600).id
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        waitFor("the dialog") { home.supportFragmentManager.findFragmentByTag(KilledBySystemDialog.TAG) != null }
        assertEquals(CrossDayKilledDialogFragment::class.java, home.supportFragmentManager.findFragmentByTag(KilledBySystemDialog.TAG)!!.javaClass)
    }

    @Test
    fun closingUploadsTheRide() {
        // About 250 m: a ride under 200 m is not uploaded.
        val (_, dialog) = openKilledDialog(22)
        dialog.requireView().findViewById<View>(R.id.fragment_killed_not_cross_day_dialog_confirm_button).performClick()
        waitFor("the dialog to close") { !dialog.isAdded }

        val records = get<RecordRepository>()
        val remote = records.getCyclingRecordObservable(records.remoteRecord.blockingGet().cyclingId).blockingFirst().first
        assertEquals(ride.startTime / 1000, remote.record.startTime / 1000)
        assertEquals(ride.sportDistance, remote.record.sportDistance)
        // Room refuses the main thread.
        assertEquals(0, Executors.newSingleThreadExecutor().submit(Callable { records.getRecordCount().blockingGet() }).get())
    }

    @Test
    fun resumingReopensTheRideWithItsRecord() {
        val (_, dialog) = openKilledDialog(5)
        dialog.requireView().findViewById<View>(R.id.fragment_killed_not_cross_day_dialog_cancel_button).performClick()
        // (Home's first start opened the keep-alive page before.)
        nextStarted(OutdoorCyclingActivity::class.java)

        // The dialog started the service for the ride's sport type; Android delivers that start.
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.hasExtra("SPORT_TYPE") }
        service.onStartCommand(start, 0, 1)
        waitFor("the ride restored in the service") { service.recordSnapshot.record.id == ride.id }
        assertEquals(ride.sportDistance, service.recordSnapshot.record.sportDistance)
    }
}
