package tw.com.prinevia.ridelifegc.cycling

import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.rideNorth
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startOutdoorRide
import tw.com.prinevia.ridelifegc.startRideFromRideTab
import tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity

@RunWith(RobolectricTestRunner::class)
class RideRecordingTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun outdoorRideFedByGpsIsStoredWithDistanceAndRoutePointsWhenEnded() {
        signIn(api.server, "13800138021")
        val (service, locationManager) = startOutdoorRide()

        // The presenter samples once a second on its own timer; feed a GPS fix about every second,
        // heading north at ~12 m/s (43 km/h).
        rideNorth(locationManager, 25.0, 121.5, 22)

        // The end button: pause, hand the snapshot to the screen's view model, which saves it and
        // raises the event that makes the screen stop the service.
        val viewModel = get<IndoorCyclingViewModel>()
        service.pause()
        val snapshot = service.recordSnapshot
        viewModel.uploadRecord(snapshot)
        assertTrue("end button did not reach the stop event", viewModel.events.value != null)
        service.stop()
        shadowOf(Looper.getMainLooper()).idle()

        // The view model saves the snapshot locally, then uploads it; its progress flag goes back
        // to false when that chain has finished.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.booleanLiveData.value?.peekContent() == false) break
            Thread.sleep(100)
        }
        assertEquals(false, viewModel.booleanLiveData.value?.peekContent())
        val records = get<RecordRepository>()
        val ride = Executors.newSingleThreadExecutor().submit(Callable { records.getLocalRecordById(snapshot.record.id).blockingGet() }).get()
        assertEquals(snapshot.record.id, ride.record.id)
        assertEquals(2.toByte(), ride.record.sportType)
        // 21 steps of ~12 m were fed; allow for the sampling timer missing the first/last ones.
        assertTrue("sport distance ${ride.record.sportDistance}", ride.record.sportDistance in 200f..300f)
        val points = ride.recordLapAndRoutePoints.flatMap { it.routePoints }
        // The stored route is the ride's own points, each once.
        assertTrue("route points ${snapshot.currentRoutePoints.size}", snapshot.currentRoutePoints.size >= 10)
        assertEquals(snapshot.currentRoutePoints.map { it.time }, points.map { it.time })
        assertTrue(points.all { it.latitude != null && it.latitude!! in 25.0..25.003 && it.longitude == 121.5 })
    }

    @Test
    fun pauseHoldTakenOverByAParentLeavesTheRideRunning() {
        signIn(api.server, "13800138026")
        val (_, screen) = startRideFromRideTab(OutdoorCyclingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        rideNorth(screen.getSystemService(LocationManager::class.java), 25.0, 121.5, 3)

        // The rider presses Pause, then a scrolling parent takes the gesture, so the button gets a
        // cancel instead of a release: the hold is not completed.
        val pause = screen.findViewById<View>(R.id.activity_cycling_start_button)
        assertEquals(View.VISIBLE, pause.visibility)
        pause.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        pause.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The ride is not paused: Pause stays and the finish button does not come.
        assertEquals(View.VISIBLE, pause.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.activity_cycling_end_button).visibility)
    }
}
