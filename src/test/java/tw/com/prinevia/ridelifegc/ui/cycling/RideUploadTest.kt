package tw.com.prinevia.ridelifegc.ui.cycling

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.time.Duration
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
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.rideNorth
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RideUploadTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun rideEndedWithTheEndButtonReachesTheServerAndItsPostOpens() {
        signIn(api.server, "13800138001")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // The ride tab starts the service for an outdoor ride, then opens the ride screen, which binds to it.
        val serviceIntent = CyclingService.createIntent(app, 2)
        val service = Robolectric.buildService(CyclingService::class.java, serviceIntent).create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CyclingService::class.java), service.onBind(serviceIntent))
        val activity = Robolectric.buildActivity(OutdoorCyclingActivity::class.java, CyclingActivity.createIntent(app, 2)).setup().get()
        // The three-second countdown starts the ride.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        rideNorth(locationManager, 22)

        // Holding the end button for its three seconds ends and uploads the ride.
        val endButton = activity.findViewById<View>(R.id.activity_cycling_end_button)
        endButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val started = mutableListOf<Intent>()
        waitFor("the ride's post", 200) {
            shadowOf(activity).nextStartedActivity?.let { started.add(it) }
            started.any { it.component?.className == NewsDetailActivity::class.java.name }
        }

        val post = started.last().getParcelableExtra<NewsDetail>("NEWS_DETAIL")!!
        val records = get<RecordRepository>()
        // The server keeps it as the account's latest ride, with the file the app made.
        assertEquals(post.bikingId, records.remoteRecord.blockingGet().cyclingId)
        val local = service.recordSnapshot
        val remote = records.getCyclingRecordObservable(post.bikingId).blockingFirst().first
        assertTrue("sport distance ${local.record.sportDistance}", local.record.sportDistance >= 200f)
        assertEquals(local.record.sportDistance, remote.record.sportDistance)
        assertEquals(local.currentRoutePoints.map { it.latitude }, remote.recordLapAndRoutePoints.flatMap { it.routePoints }.map { it.latitude })
    }
}
