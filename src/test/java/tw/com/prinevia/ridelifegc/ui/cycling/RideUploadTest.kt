/*
 * Ends recorded rides and checks what reaches the server, the history list and the Ride tab,
 * running under Robolectric against ApiServerRule's server. A ride starts either from the Ride tab
 * or with a downloaded routebook. The main looper is then moved past its countdown, and rideNorth
 * feeds GPS fixes. endRide holds the end button, collects the screens it starts until the honours
 * screen appears, and taps that screen's button to open the ride's post. The class is a
 * KoinComponent so that get<RecordRepository>() returns the repository the app itself uses.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import io.realm.Realm
import java.time.Duration
import org.junit.After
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
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding
import tw.com.prinevia.ridelifegc.downloadRoutebook
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.news.NewsHonors
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.rideNorth
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startRideFromRideTab
import tw.com.prinevia.ridelifegc.startRideWithDownloadedRoutebook
import tw.com.prinevia.ridelifegc.ui.biking.ObtainHonorActivity
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryAdapter
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryListActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.StartBikeFragment
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RideUploadTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One LocationManager serves both tests, and rideNorth feeds the fixes through it.
     */
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @get:Rule
    val api = ApiServerRule()

    @After
    fun forgetDownloads() {
        // Downloaded routebooks are removed from Realm so that one test's download cannot be
        // picked up by the next ride.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(LocalRoutebookContent::class.java) } }
    }

    /** Riding time as the screens show it: hours, minutes and seconds. */
    private fun clock(seconds: Long) = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    /**
     * Holds the ride screen's end button for its three seconds, which ends and uploads the ride;
     * returns the honours the server granted, their button having opened the ride's post.
     */
    private fun endRide(screen: OutdoorCyclingActivity): Pair<NewsHonors, NewsDetail> {
        // Only ACTION_DOWN is sent and no ACTION_UP, so the button stays held while four seconds
        // of looper time pass, more than its three.
        screen.findViewById<View>(R.id.activity_cycling_end_button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Each nextStartedActivity call takes one intent off the queue, so every intent is kept,
        // because the honours screen may come after others.
        val started = mutableListOf<Intent>()
        waitFor("the honours screen") {
            shadowOf(screen).nextStartedActivity?.let { started.add(it) }
            started.any { it.component?.className == ObtainHonorActivity::class.java.name }
        }
        // started.last() is the honours intent, since the wait stops in the same pass that adds
        // the first matching intent.
        val honours = Robolectric.buildActivity(ObtainHonorActivity::class.java, started.last()).setup().get()
        honours.findViewById<View>(R.id.biking_get_honor_yes).performClick()
        // The honours come from the NEWS_HONORS extra of the honours intent. The post comes from
        // the NEWS_DETAIL extra of the intent that the yes button started.
        return started.last().getParcelableExtra<NewsHonors>("NEWS_HONORS")!! to
            shadowOf(honours).nextStartedActivity.getParcelableExtra<NewsDetail>("NEWS_DETAIL")!!
    }

    @Test
    fun rideStartedFromTheRideTabCountsSecondsAndEndedReachesTheServerHistoryAndRideTab() {
        signIn(api.server, "13800138001")
        val (service, screen) = startRideFromRideTab(OutdoorCyclingActivity::class.java)
        // The three-second countdown starts the ride.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        rideNorth(locationManager, 25.0, 121.5, 62)

        // The screen shows the seconds the ride counted, a minute and more.
        val local = service.recordSnapshot
        val seconds = local.record.sportDuration
        assertTrue("sport duration $seconds", seconds in 58L..62L)
        // Idling lets the screen draw the latest time before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // If the time is missing, the failure message lists every text on the screen.
        assertTrue(shownTexts(screen.window.decorView).toString(), clock(seconds) in shownTexts(screen.window.decorView))

        // The server granted the first ride's honour; its button opened the ride's post.
        val (granted, post) = endRide(screen)
        assertEquals(listOf("First ride"), granted.honors.map { it.name })
        val records = get<RecordRepository>()
        // The server keeps it as the account's latest ride, with the file the app made.
        assertEquals(post.bikingId, records.remoteRecord.blockingGet().cyclingId)
        val remote = records.getCyclingRecordObservable(post.bikingId).blockingFirst().first
        // The ride covered at least 600 m, and the server must keep exactly that distance.
        assertTrue("sport distance ${local.record.sportDistance}", local.record.sportDistance >= 600f)
        assertEquals(local.record.sportDistance, remote.record.sportDistance)
        // The server's laps are flattened in order, and their latitudes must match the local route
        // points one for one, so the uploaded file carried every point.
        assertEquals(local.currentRoutePoints.map { it.latitude }, remote.recordLapAndRoutePoints.flatMap { it.routePoints }.map { it.latitude })

        // History's month and the Ride tab hold the ride's time and its average speed.
        val history = Robolectric.buildActivity(BikingHistoryListActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.biking_history_recycler)
        // The wait ends once the adapter holds two items, and the row at position 0 must then show
        // the ride's time.
        waitFor("the month") { (list.adapter as BikingHistoryAdapter).data.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(clock(seconds) in shownTexts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val rideTab = DataBindingUtil.getBinding<FragmentStartBikeBinding>(
            home.supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single().requireView())!!
        // The wait ends once statusValueText reads 1, with the month's totals loaded for this
        // single ride.
        waitFor("the month's totals") { rideTab.statusValueText.text == "1" }
        assertEquals(clock(seconds), rideTab.infoText.text.toString())
        // Average speed in km/h is metres divided by seconds times 3.6. For example, 620 m in 60 s
        // gives 37.2. The 0.051 margin allows for the shown value being rounded to one decimal.
        assertEquals(local.record.sportDistance / seconds * 3.6, rideTab.progressValueText.text.toString().toDouble(), 0.051)
    }

    @Test
    fun rideWithADownloadedRoutebookUploadsAtItsEndAndOpensItsHonoursAndPost() {
        signIn(api.server, "13800138004")
        // The two points are 0.003 degrees of latitude apart, which is about 330 m north.
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.0, 121.5), "Pier" to LatLng(25.003, 121.5))
        downloadRoutebook(RoutebookRepository().getRoutebookMaking().blockingFirst().single().id!!)
        val (service, screen) = startRideWithDownloadedRoutebook()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // About 250 m: a ride under 200 m is not uploaded.
        rideNorth(locationManager, 25.0, 121.5, 22)
        // The ride saves its routebook on a background thread.
        waitFor("the ride's routebook") { service.recordSnapshot.cyclingRoutebook != null }

        // Ending the ride starts the upload, and honours plus a post come back only after the
        // server has the ride.
        val (granted, post) = endRide(screen)
        assertEquals(listOf("First ride"), granted.honors.map { it.name })
        // The server's latest ride for the account is the one just ended.
        assertEquals(post.bikingId, get<RecordRepository>().remoteRecord.blockingGet().cyclingId)
    }
}
