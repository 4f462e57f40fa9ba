/*
 * Covers routebooks that are downloaded for offline use. One account makes a routebook, and a
 * second account finds it by search and downloads it. The first test points the API at a local
 * port where the rule's server is not listening, then shows that the Downloads tab, the ride start
 * and the offline screen all work from the stored copy, and that deleting the copy closes the
 * screen. The second test has the owner change the track, refreshes the Downloads list so the
 * tab's red point appears, and updates the copy from its row. After each test, stored routebook
 * contents and unread notices are removed from Realm.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.boundRow
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.downloadRoutebook
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel
import tw.com.prinevia.ridelifegc.ui.routebook.offlinecontent.RoutebookOfflineContentActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookDownloadsTest {

    @get:Rule
    val api = ApiServerRule()

    @After
    fun forgetDownloadsAndNotices() {
        // Both tables are cleared in one transaction, so a later test does not start with this
        // test's downloads or notices.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(LocalRoutebookContent::class.java)
                it.delete(UnreadNotice::class.java)
            }
        }
    }

    /** Another account's routebook, downloaded by the rider as the detail's download button does. */
    private fun riderDownloadsRiverLoop(): String {
        // The first account makes the routebook with three named points. The second finds it by
        // searching "river" on page "1", and single() requires exactly one match.
        registerAccount(api.server, "13800000041", "secret1")
        logIn("13800000041", "secret1")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Temple" to LatLng(25.06, 121.50),
            "Pier" to LatLng(25.07, 121.51))
        registerAccount(api.server, "13800000042", "secret2")
        logIn("13800000042", "secret2")
        val id = RoutebookRepository().searchRoutebooks("river", "1").blockingFirst().listData.single().id!!
        downloadRoutebook(id)
        return id
    }

    /**
     * Finds the hub's only RoutebookDownloadFragment and its recycler; it is called again after
     * refreshes, so it always reads the current view.
     */
    private fun downloadsList(hub: RoutebookServiceActivity): RecyclerView =
        hub.supportFragmentManager.fragments.filterIsInstance<RoutebookDownloadFragment>().single()
            .requireView().findViewById(R.id.fragment_routebook_download_recycler)

    @Test
    fun downloadsTabAndOfflineScreenReadTheStoredCopyWithoutTheServer() {
        val id = riderDownloadsRiverLoop()
        // No server from here on.
        System.setProperty("ridelifegc.api.url", "http://127.0.0.1:9/apis/")

        // The hub is opened with its download intent, and the test waits for the list because
        // stored copies load asynchronously.
        val hub = Robolectric.buildActivity(RoutebookServiceActivity::class.java,
            RoutebookServiceActivity.createDownloadIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        val list = downloadsList(hub)
        waitFor("the stored routebooks") { list.adapter!!.itemCount == 1 }
        val row = boundRow(list, 0)
        // The row's texts are used as the failure message, so a failure shows what was actually
        // bound.
        assertTrue(shownTexts(row).toString(), "River loop" in shownTexts(row))

        // Ride with it, from its row.
        row.findViewById<View>(R.id.item_routebook_download_routebook_revise_bt).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog starts CyclingService. The peek waits without consuming the
        // intent, and nextStartedService then takes it so its routebook id extra can be read.
        waitFor("the ride service") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        assertEquals(id, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getStringExtra(CyclingService.EXTRA_ROUTEBOOK_ID))

        // Its screen: the stored route on the map; delete removes the stored copy.
        row.findViewById<View>(R.id.item_routebook_download_routebook_download_ctrl).performClick()
        // The started intent is kept so the offline screen can be built from it now and again
        // after the delete.
        val opened = nextStarted(RoutebookOfflineContentActivity::class.java)
        val controller = Robolectric.buildActivity(RoutebookOfflineContentActivity::class.java, opened).setup()
        val screen = controller.get()
        assertFalse(screen.isFinishing)
        val map = screen.findViewById<MapView>(R.id.routebook_download_content_map).map
        @Suppress("UNCHECKED_CAST")
        val overlays = BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map) as List<Overlay>
        waitFor("the map overlays") { overlays.size == 4 }
        // The delete menu item asks for confirmation, and its positive button deletes the copy and
        // closes the screen.
        shadowOf(screen).clickMenuItem(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the screen to close") { screen.isFinishing }
        // existsLocally shows that the stored copy itself is gone, not just the screen.
        assertFalse(RoutebookRepository().existsLocally(id))
        // The first screen is destroyed before the same intent is used to build another one.
        controller.destroy()
        // Opened again for the deleted copy, as from the row shown before the delete, it just closes.
        assertTrue(Robolectric.buildActivity(RoutebookOfflineContentActivity::class.java, opened).setup().get().isFinishing)
    }

    @Test
    fun trackChangedByTheOwnerShowsTheRedPointUntilTheStoredCopyIsUpdated() {
        val id = riderDownloadsRiverLoop()
        // The local track is read before the owner's change, so its three points can be compared
        // with the later two.
        val oldTrack = RoutebookRepository().getLocalTrack(id)!!
        // The owner moves the end of the route.
        logIn("13800000041", "secret1")
        // Builds halfway points for updateRoutebook from a name and a position.
        val point = { name: String, at: LatLng ->
            RoutebookMakeViewModel.Point(RoutebookMakeViewModel.TYPE_HALFWAY, titleText = ObservableField(name), latLng = at)
        }
        val start = point("Bridge", LatLng(25.05, 121.50))
        val end = point("Lighthouse", LatLng(25.09, 121.52))
        // The owner rewrites the route with Bridge as the start, Lighthouse as the end and a
        // two-point track.
        RoutebookRepository().updateRoutebook(id, "River loop", "", true, "c1", 3, 4000.0, start, end, emptyList(),
            listOf(start.latLng!!, end.latLng!!), isCreate = true).blockingFirst()
        logIn("13800000042", "secret2")

        val hub = Robolectric.buildActivity(RoutebookServiceActivity::class.java,
            RoutebookServiceActivity.createDownloadIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
        // The red point sits on the custom view of tab 1 and starts out invisible.
        val redPoint = hub.findViewById<TabLayout>(R.id.routebook_service_up_tab_layout).getTabAt(1)!!.customView!!
            .findViewById<View>(R.id.red_point)
        assertEquals(View.INVISIBLE, redPoint.visibility)
        // Pulling the Downloads list to refresh checks the stored copies against the server.
        val refresh = hub.findViewById<SwipeRefreshLayout>(R.id.fragment_routebook_download_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly instead of through a swipe. The red point shows once the check finds the
        // changed track.
        waitFor("the red point") { redPoint.visibility == View.VISIBLE }

        // The row's update button, shown once the row knows of the update, stores the new track
        // and clears the red point.
        waitFor("the row's update button") {
            // The row is looked up again on every poll, since rebinding can replace the row view.
            boundRow(downloadsList(hub), 0).findViewById<View>(R.id.item_routebook_download_download_button).visibility == View.VISIBLE
        }
        boundRow(downloadsList(hub), 0).findViewById<View>(R.id.item_routebook_download_download_button).performClick()
        // The track read before the update still holds the three original points.
        assertEquals(3, oldTrack.routeTrack.size)
        // 25.05 and 25.09 are the latitudes of the new start and end, so the stored copy now
        // matches the owner's track.
        waitFor("the update") { RoutebookRepository().getLocalTrack(id)!!.routeTrack.map { it.latitude } == listOf(25.05, 25.09) }
        waitFor("the red point to go") { redPoint.visibility == View.INVISIBLE }
    }
}
