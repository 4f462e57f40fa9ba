/*
 * Checks the ride map and the routebook notice during a ride under Robolectric. Each test
 * registers and logs in an account, makes and downloads a routebook and starts a ride with it. It
 * then lets five seconds of main-looper time pass and feeds northbound GPS fixes through
 * rideNorth. The first test reads the Baidu map's overlays by reflection and waits for the
 * routebook's markers and line and for a separate ride track. The second waits for a notification
 * on the ROUTEBOOK channel. After each test, downloaded routebook content is deleted from the
 * default Realm.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.NotificationManager
import android.location.LocationManager
import android.os.Looper
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.downloadRoutebook
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.rideNorth
import tw.com.prinevia.ridelifegc.startRideWithDownloadedRoutebook
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RideMapTest {

    @get:Rule
    val api = ApiServerRule()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetDownloads() {
        // Without this delete, a downloaded routebook would still be in Realm when the next test
        // starts a ride.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(LocalRoutebookContent::class.java) } }
    }

    @Test
    fun rideMapShowsTheRideTrackAndTheChosenRoutebookWithItsWayPoints() {
        registerAccount(api.server, "13800000061", "secret1")
        logIn("13800000061", "secret1")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Temple" to LatLng(25.06, 121.50),
            "Pier" to LatLng(25.07, 121.51))
        // single() fails unless exactly one routebook is being made, so the id taken is the one
        // just made.
        val id = RoutebookRepository().getRoutebookMaking().blockingFirst().single().id!!
        downloadRoutebook(id)

        // A ride with the downloaded routebook, fed by GPS as in RideRecordingTest; the ride
        // screen's countdown starts it.
        val (service, _) = startRideWithDownloadedRoutebook()
        // Five seconds of main-looper time let the countdown finish, so the ride is recording
        // before the fixes arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The fixes start at the routebook's first point, latitude 25.05 and longitude 121.5.
        rideNorth(app.getSystemService(LocationManager::class.java), 25.05, 121.5, 4)

        // The ride screen's map button opens it.
        val map = Robolectric.buildActivity(CyclingMapActivity::class.java, CyclingMapActivity.createIntent(app, 2)).setup()
        val baiduMap = map.get().findViewById<MapView>(R.id.map).map
        @Suppress("UNCHECKED_CAST")
        val overlays = BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(baiduMap) as List<Overlay>
        // These are the three way points given to makeRoutebook above.
        val routebookPoints = setOf(LatLng(25.05, 121.50), LatLng(25.06, 121.50), LatLng(25.07, 121.51))
        waitFor("the routebook's way points") {
            overlays.filterIsInstance<Marker>().map { it.position }.containsAll(routebookPoints)
        }
        // The routebook's line must pass through all three way points.
        assertTrue("the routebook line", overlays.filterIsInstance<Polyline>().any { it.points.containsAll(routebookPoints) })
        // The ride's own line, besides the routebook's, about where the fixes were.
        waitFor("the ride's track") {
            overlays.filterIsInstance<Polyline>().any { line ->
                line.points.size >= 2 && line.points.none { it in routebookPoints } && line.points.all { it.latitude in 25.0..25.1 }
            }
        }
        // Destroying the map and stopping the service end the ride so that it does not run on into
        // the next test.
        map.destroy()
        service.stop()
    }

    @Test
    fun passingTheRoutebooksStartPostsItsNoticeOnTheRoutebookChannelWithVibration() {
        registerAccount(api.server, "13800000062", "secret1")
        logIn("13800000062", "secret1")
        // The routebook's points are on the map's coordinates, where the ride's GPS fixes land.
        val onMap = { latitude: Double -> CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(LatLng(latitude, 121.5)).convert() }
        makeRoutebook("River loop", true, "c1", "Bridge" to onMap(25.05), "Pier" to onMap(25.08))
        downloadRoutebook(RoutebookRepository().getRoutebookMaking().blockingFirst().single().id!!)

        val (service, _) = startRideWithDownloadedRoutebook()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The ride starts at 25.05, which is the routebook's start, so the first fixes pass its
        // start point.
        rideNorth(app.getSystemService(LocationManager::class.java), 25.05, 121.5, 2)

        val notifications = app.getSystemService(NotificationManager::class.java)
        waitFor("the start point's notice") { shadowOf(notifications).allNotifications.any { it.channelId == "ROUTEBOOK" } }
        // On Android 8 and later, vibration is a setting of the channel and not of the single
        // notification.
        assertTrue("the routebook channel vibrates", notifications.getNotificationChannel("ROUTEBOOK").shouldVibrate())
        service.stop()
    }
}
