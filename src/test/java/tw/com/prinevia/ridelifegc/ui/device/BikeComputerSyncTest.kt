/*
 * Tests the sync screen for a connected IGS bike computer, using rides stored on a simulated
 * device and an account signed in on the test API server. openConnected saves the computer in
 * DeviceRepository and connects it through IgsManager on a worker thread. Only after that does it
 * open BikeComputerConnectedActivity, so the screen starts with a live connection. The tests read
 * the record list, tap the sync button, then check each record's status, the commands the computer
 * received, the record the server kept and the failure detail screen.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bledevices.IgsBikeComputer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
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
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.runUntil
import tw.com.prinevia.ridelifegc.signIn

@RunWith(RobolectricTestRunner::class)
class BikeComputerSyncTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    /** The IGS manager is a process singleton; the sync screen's release() drops it the same way. */
    @After
    fun releaseComputer() = IgsManager.getInstance(app).disconnect()

    private fun RecyclerView.rows(): List<View> {
        // The box is twice as tall as on the connect screen, so the header and every record row
        // get laid out.
        measure(0, 0); layout(0, 0, 1000, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Drops the header row. Each pair holds one record's first text and its status text, and the
     * status is read as second throughout.
     */
    private fun RecyclerView.records() = rows().drop(1).map {
        it.findViewById<TextView>(R.id.item_connected_content_mbound_view1).text.toString() to
            it.findViewById<TextView>(R.id.item_connected_content_mbound_view3).text.toString()
    }

    /** Found and connected as on the connect screen (BikeComputerConnectTest goes through it). */
    private fun openConnected(computer: IgsBikeComputer): BikeComputerConnectedActivity {
        val saved = BikeComputer(computer.address, computer.name, 6)
        get<DeviceRepository>().saveBikeComputer(saved).subscribeOn(Schedulers.io()).blockingAwait()
        var connected = false
        // connectAndWait blocks for up to 5000 ms, so it runs on its own thread while runUntil
        // waits for it. connected turns true only if the connection is made within that time.
        thread { connected = get<IgsManager>().connectAndWait(computer.device, 5000, TimeUnit.MILLISECONDS) }
        runUntil("computer connected") { connected }
        return Robolectric.buildActivity(BikeComputerConnectedActivity::class.java,
            BikeComputerConnectedActivity.createIntent(app, saved)).setup().get()
    }

    @Test
    fun storedRidesAreSyncedToTheAccountWithTheirStateAndAFailedOneShowsWhy() {
        signIn(api.server, "13800138041")
        switchBluetoothOn()
        val computer = IgsBikeComputer("C0:00:00:00:00:51", "Neos Endless")
        val morning = Date(1_760_000_000_000L)
        computer.storeRide(1_001, morning, 8f, List(30) { 120 + it })
        // This ride starts 3 600 000 ms, one hour, after the first and is stored with summary =
        // false. That makes it the newer ride and the one the server refuses.
        computer.storeRide(1_002, Date(morning.time + 3_600_000), 8f, List(10) { 130 }, summary = false)

        val screen = openConnected(computer)
        val list = screen.findViewById<RecyclerView>(R.id.contents)
        runUntil("records listed") { list.records().size == 2 }
        // Captured before the tap, so these are the statuses as they stood before syncing began.
        val notSynced = list.records().map { it.second }.toSet()

        screen.findViewById<View>(R.id.connect_button).performClick()
        // Every record starts out not synchronized, so the set has a single member.
        assertEquals(setOf(app.getString(R.string.connected_status_not_synchronized)), notSynced)
        // Newest first: the ride without its summary is refused by the server, the other is synced.
        val done = listOf(app.getString(R.string.connected_status_synchronize_fail), app.getString(R.string.connected_status_synchronize_success))
        runUntil("records synced") { list.records().map { it.second } == done }
        // The computer was asked for its list, then for each ride's file.
        assertEquals(listOf(1, 2, 2), computer.commands.map { it.second })

        // The server read the FIT file the computer recorded and keeps it as the account's latest ride.
        val latest = get<RecordRepository>().remoteRecord.blockingGet()
        assertEquals("Neos Endless", latest.dataSource)

        // Tapping the failed record shows why it failed.
        list.rows()[1].performClick()
        val detail: Intent = shadowOf(screen).nextStartedActivity
        val failure = Robolectric.buildActivity(SyncFailDetailActivity::class.java, detail).setup().get()
        val texts = mutableListOf<String>()
        // Walks the whole view tree and gathers every TextView's text, so the check does not
        // depend on which view shows the reason.
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(failure.window.decorView)
        // Passing the collected texts as the message shows what was on screen if the reason is
        // missing.
        assertTrue(texts.toString(), app.getString(R.string.connected_record_sync_fail_reason_with_e2001) in texts)
    }

    @Test
    fun aDoubleTapOnSyncFetchesAndUploadsEachRideOnce() {
        signIn(api.server, "13800138042")
        switchBluetoothOn()
        val computer = IgsBikeComputer("C0:00:00:00:00:52", "Neos Endless")
        computer.storeRide(1_001, Date(1_760_000_000_000L), 8f, List(30) { 120 + it })
        val screen = openConnected(computer)
        val list = screen.findViewById<RecyclerView>(R.id.contents)
        runUntil("records listed") { list.records().size == 1 }

        // The second tap comes before the first batch has reported itself busy.
        val sync = screen.findViewById<View>(R.id.connect_button)
        sync.performClick()
        sync.performClick()
        runUntil("record synced") { list.records().map { it.second } == listOf(app.getString(R.string.connected_status_synchronize_success)) }
        // A single 1 and a single 2 show that the second tap started no second fetch of the list
        // or of the ride.
        assertEquals(listOf(1, 2), computer.commands.map { it.second })
    }
}
