/*
 * Drives the routebook-making screens under Robolectric against the API server rule, then reads
 * the result back through RoutebookRepository. Each test registers and logs in its own account.
 * Screens are built through open, which records every controller in screens so that closeScreens
 * destroys them after the test. The first test plans a two-point line by picking list rows and
 * tapping the map, then names, categorises and saves it on the setting screen. The other two start
 * from makeRoutebook: one checks the cumulative distances stored in the track, and one edits the
 * title from the routebook's own menu.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.boundRow
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.openRoutebookFromSearch
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeActivity
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeSettingActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookMakeTest {

    @get:Rule
    val api = ApiServerRule()

    /**
     * Holds every controller built by open, so that closeScreens can destroy it. A screen opened
     * another way, such as the one from openRoutebookFromSearch, must be added here by hand, as
     * the third test does.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** The screens leave the event bus when destroyed; the bus outlives each test. */
    @After
    fun closeScreens() {
        screens.forEach { it.destroy() }
    }

    /**
     * setup runs the activity through create, start and resume before it is returned. The intent
     * is usually the one nextStarted takes from the screen before, so the new screen gets the
     * extras its caller put in.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** Picks a row of the point list, then taps the map where that point goes. */
    private fun placePoint(maker: RoutebookMakeActivity, row: Int, at: LatLng) {
        val points = maker.findViewById<RecyclerView>(R.id.activity_routebook_add_point_list)
        // Selecting the row decides which point the next map tap sets.
        boundRow(points, row).performClick()
        val map = maker.findViewById<MapView>(R.id.routebook_add_mapview).map
        (BaiduMap::class.java.getDeclaredField("mapClickListener").apply { isAccessible = true }
            .get(map) as BaiduMap.OnMapClickListener).onMapClick(at)
    }

    @Test
    fun routePlannedOnTheMapIsNamedCategorisedAndSaved() {
        registerAccount(api.server, "13800000051", "secret1")
        logIn("13800000051", "secret1")
        val hub = open(RoutebookServiceActivity::class.java, android.content.Intent())
        // The add menu item makes the hub launch the maker, and nextStarted picks up that launch
        // on the next line.
        shadowOf(hub).clickMenuItem(R.id.routebook_add_menu)

        // Start, then end (the end row follows the insert row), then done: the line is drawn and handed on.
        val maker = open(RoutebookMakeActivity::class.java, nextStarted(RoutebookMakeActivity::class.java))
        // Both points share longitude 121.50, so the line runs straight north and its length
        // depends only on latitude, which the distance check below relies on.
        placePoint(maker, 0, LatLng(25.05, 121.50))
        placePoint(maker, 2, LatLng(25.07, 121.50))
        shadowOf(maker).clickMenuItem(R.id.routebook_add_determine)

        val setting = open(RoutebookMakeSettingActivity::class.java, nextStarted(RoutebookMakeSettingActivity::class.java))
        setting.findViewById<EditText>(R.id.activity_routebook_add_setting_title_input).setText("Harbour run")
        // Turning the switch off is what makes made.isOpen false below.
        setting.findViewById<SwitchCompat>(R.id.activity_routebook_add_setting_switch_view).isChecked = false
        // Waits for the dialog shown while categories load to be gone. Until then, getLatestDialog
        // would return that dialog rather than the category picker.
        waitFor("the categories") { ShadowDialog.getLatestDialog()?.isShowing != true }
        setting.findViewById<TextView>(R.id.activity_routebook_add_setting_name_view).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Item index 1 is the second category, which is saved as "c2" in the assertion below.
        shadowOf(picker.listView).performItemClick(1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted work of the positive button, so the choice is applied before the save
        // menu is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(setting).clickMenuItem(R.id.routebook_add_determine)
        // The upload finishes off the test thread, so this polls the repository until the made
        // list is non-empty.
        waitFor("the upload") { RoutebookRepository().getRoutebookMaking().blockingFirst().isNotEmpty() }

        // single() also fails the test if the save produced more than one routebook.
        val made = RoutebookRepository().getRoutebookMaking().blockingFirst().single()
        assertEquals("Harbour run", made.title)
        assertEquals(listOf("c2"), made.categories)
        assertFalse(made.isOpen)
        // 0.02 degrees of latitude: about 2.2 km.
        assertTrue("${made.meters}", made.meters in 2000.0..2400.0)
        val track = RoutebookRepository().getRoutebook(made.id).blockingFirst().track!!
        // The stored track holds exactly the two tapped latitudes in order, so nothing is inserted
        // between start and end.
        assertEquals(listOf(25.05, 25.07), (0 until track.routeTrackLength()).map { track.routeTrack(it).latitude() })
    }

    @Test
    fun madeTrackHoldsTheDistanceFromTheStartAtEachPoint() {
        registerAccount(api.server, "13800000053", "secret3")
        logIn("13800000053", "secret3")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Temple" to LatLng(25.06, 121.50),
            "Pier" to LatLng(25.07, 121.51))
        val made = RoutebookRepository().getRoutebookMaking().blockingFirst().single()
        val track = RoutebookRepository().getRoutebook(made.id).blockingFirst().track!!
        // Each leg is measured with Location.distanceBetween between neighbouring points. The
        // argument order is reversed, but the distance is the same either way.
        val legs = FloatArray(1).also { Location.distanceBetween(25.06, 121.50, 25.05, 121.50, it) }[0] to
            FloatArray(1).also { Location.distanceBetween(25.07, 121.51, 25.06, 121.50, it) }[0]
        // The expected cumulative distance at each point: 0 at Bridge, the first leg (about 1.1 km
        // for 0.01 degrees of latitude) at Temple, and both legs together at Pier. Each is checked
        // to within 0.5 m.
        val expected = listOf(0.0, legs.first.toDouble(), (legs.first + legs.second).toDouble())
        (0 until 3).forEach { assertEquals(expected[it], track.routeTrack(it).cumulativeDistance(), 0.5) }
    }

    @Test
    fun ownerEditsTheSettingsFromTheRoutebookScreen() {
        registerAccount(api.server, "13800000052", "secret2")
        logIn("13800000052", "secret2")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Pier" to LatLng(25.07, 121.51))
        // The content screen is added to screens so that it is destroyed with the others after the
        // test.
        val content = openRoutebookFromSearch("river").also { screens.add(it) }.get()

        // The owner's content screen offers the modify-settings menu, which opens the setting
        // screen for this routebook.
        shadowOf(content).clickMenuItem(R.id.modify_routebook_setting)
        val setting = open(RoutebookMakeSettingActivity::class.java, nextStarted(RoutebookMakeSettingActivity::class.java))
        val title = setting.findViewById<EditText>(R.id.activity_routebook_add_setting_title_input)
        waitFor("the categories") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The setting screen is prefilled with the stored title, which shows it loaded the
        // existing routebook.
        assertEquals("River loop", title.text.toString())
        title.setText("River loop at dusk")
        // Leaving asks whether to save.
        shadowOf(setting).clickMenuItem(android.R.id.home)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The save is asynchronous, so this polls until the stored title changes.
        waitFor("the save") { RoutebookRepository().getRoutebookMaking().blockingFirst().single().title == "River loop at dusk" }
        // Only the title was touched, so the category must still be "c1".
        assertEquals(listOf("c1"), RoutebookRepository().getRoutebookMaking().blockingFirst().single().categories)
    }
}
