/*
 * Covers the device manager screen reached from settings, where sensors found by a BLE scan are
 * stored by kind: heart-rate straps, speed/cadence sensors and power meters. addThroughScan taps a
 * kind's header, lets simulated sensors advertise, checks that the scan dialog lists only that
 * kind, and picks one. The test then checks which sensor of each kind is selected, switches the
 * selection by tapping, and removes a sensor through the long-press dialog. Each test sets up
 * WorkManager and switches Bluetooth on first, and deletes every stored device afterwards.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bledevices.BleDevice
import bledevices.HeartRateSensor
import bledevices.PowerMeter
import bledevices.SpeedCadenceSensor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerHeadItemBinding
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.ui.setting.SettingOptionActivity

@RunWith(RobolectricTestRunner::class)
class SensorManagerTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        setUpWorkManager()
        switchBluetoothOn()
    }

    @After
    fun forgetDevices() {
        // The Realm stand-in keeps its store for the whole test run.
        get<DeviceRepository>().getAllDevices().forEach { get<DeviceRepository>().deleteDevice(it) }
    }

    /** Runs the main looper [seconds] on, letting the lists' background diffs land. */
    private fun idle(seconds: Long = 0) {
        // idleFor moves the main looper's clock forward and runs the tasks due by then. The four
        // short sleeps and idles after it let work done on other threads post back and run, which
        // a single idle could miss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        repeat(4) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Every row of the list, scrolling each into view. */
    private fun RecyclerView.rows() = (0 until (adapter?.itemCount ?: 0)).map {
        scrollToPosition(it)
        shadowOf(Looper.getMainLooper()).idle()
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(it)!!.itemView
    }

    /** Taps the header's add icon, lets the sensors advertise and picks [pick] from the scan list. */
    private fun addThroughScan(list: RecyclerView, header: String, around: List<BleDevice>, pick: String) {
        // Header rows are found by their binding type and title, not by position, because rows
        // shift as sensors are added.
        list.rows().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DevicesManagerHeadItemBinding }
            .first { it.title.text == header }.icon.performClick()
        idle()
        around.forEach { it.advertise() }
        // Two seconds of looper time let the scan results reach the dialog's list.
        idle(2)
        val dialogList = (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.list_dialog_recycler)
            ?: error("no scan dialog"))
        // Only the sensors of the header's kind are listed.
        assertEquals(around.filter { it.name.startsWith(pick.substringBefore(' ')) }.map { it.name },
            dialogList.rows().map { it.findViewById<TextView>(R.id.name_text).text.toString() })
        dialogList.rows().first { it.findViewById<TextView>(R.id.name_text).text == pick }.performClick()
        idle()
    }

    @Test
    fun sensorsFoundByScanAreStoredSelectedPerKindAndRemoved() {
        val straps = listOf(HeartRateSensor("C0:00:00:00:00:01", "HRM one"), HeartRateSensor("C0:00:00:00:00:02", "HRM two"))
        val cadence = SpeedCadenceSensor("C0:00:00:00:00:03", "CSC sensor")
        val power = PowerMeter("C0:00:00:00:00:04", "PWR meter")
        val all = straps + cadence + power

        val settings = Robolectric.buildActivity(SettingOptionActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.setting_option_device_manager).performClick()
        val intent: Intent = shadowOf(settings).nextStartedActivity
        val screen = Robolectric.buildActivity(DevicesManagerActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.device_manager_recycler)

        addThroughScan(list, app.getString(R.string.hr), all, "HRM one")
        // Only the second strap advertises this time, so it is the only strap the dialog must
        // list.
        addThroughScan(list, app.getString(R.string.hr), all - straps[0], "HRM two")
        addThroughScan(list, app.getString(R.string.csc), all, "CSC sensor")
        addThroughScan(list, app.getString(R.string.power), all, "PWR meter")

        // Pairs each sensor row's name with its checkbox state; header rows have no name view and
        // are dropped by mapNotNull.
        fun shown() = list.rows().mapNotNull { row ->
            row.findViewById<TextView?>(R.id.devices_manager_normal_item_name_text)?.let { it.text.toString() to row.findViewById<CheckBox>(R.id.devices_manager_normal_item_check_box).isChecked }
        }
        // The first sensor of each kind is the selected one.
        assertEquals(listOf("HRM one" to true, "HRM two" to false, "CSC sensor" to true, "PWR meter" to true), shown())

        // Tapping the second strap selects it instead of the first.
        list.rows().first { it.findViewById<TextView?>(R.id.devices_manager_normal_item_name_text)?.text == "HRM two" }.performClick()
        idle()
        assertEquals(listOf("HRM one" to false, "HRM two" to true, "CSC sensor" to true, "PWR meter" to true), shown())

        // A long press offers delete; deleting the selected strap selects the one left.
        list.rows().first { it.findViewById<TextView?>(R.id.devices_manager_normal_item_name_text)?.text == "HRM two" }.performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 of the long-press dialog is clicked, with its view built from the adapter to pass
        // as the clicked view.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(0, null, dialog.listView), 0, 0)
        idle()
        assertEquals(listOf("HRM one" to true, "CSC sensor" to true, "PWR meter" to true), shown())
        // The repository must agree with the screen: the first strap, the cadence sensor and the
        // power meter stay selected. The addresses are sorted so the order of storage does not
        // matter.
        assertEquals(listOf("C0:00:00:00:00:01", "C0:00:00:00:00:03", "C0:00:00:00:00:04"),
            get<DeviceRepository>().getSelectedDevices().map { it.macAddress }.sorted())
    }
}
