/*
 * Drives the bike-computer connect screen, reached from settings, against BLE peripherals
 * simulated by the bledevices package. One test scans from the list header, picks the only IGS
 * computer offered and sees it saved under the header. It then taps the computer to connect and
 * checks that the sync screen opens with that computer's BikeComputer in its extras. The other
 * test saves a switched-off computer through DeviceRepository, then checks that a failed connect
 * shows the failure toast and closes the connecting spinner. Both tests set up WorkManager and
 * switch Bluetooth on before building the screen, and the IGS manager is disconnected after each
 * test.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bledevices.BleDevice
import bledevices.IgsBikeComputer
import bledevices.SpeedCadenceSensor
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.runUntil
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.ui.setting.SettingOptionActivity

@RunWith(RobolectricTestRunner::class)
class BikeComputerConnectTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    /** The IGS manager is a process singleton; the sync screen's release() drops it the same way. */
    @After
    fun releaseComputer() = IgsManager.getInstance(app).disconnect()

    /**
     * No window draws the list here, so it is measured and laid out by hand in a 1000×2000 box;
     * childCount counts only the rows that layout produced.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun bikeComputerFoundByScanIsSavedAndConnectedThenItsSyncScreenOpens() {
        setUpWorkManager()
        switchBluetoothOn()
        val computer = IgsBikeComputer("C0:00:00:00:00:41", "Neos Endless")
        val sensor = SpeedCadenceSensor("C0:00:00:00:00:42", "CSC sensor")

        val settings = Robolectric.buildActivity(SettingOptionActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.setting_option_bike_computer).performClick()
        val intent: Intent = shadowOf(settings).nextStartedActivity
        val controller = Robolectric.buildActivity(BikeComputerConnectActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.computers)

        // The header's add button scans; only the IGS computer is offered.
        runUntil("header shown") { list.rows().isNotEmpty() }
        list.rows()[0].findViewById<View>(R.id.item_bike_computer_connect_header_mbound_view2).performClick()
        // The peripherals advertise only once a scan is active, so their advertisements fall
        // inside it.
        runUntil("scan running") { shadowOf(BleDevice.adapter().bluetoothLeScanner).activeScans.isNotEmpty() }
        computer.advertise(); sensor.advertise()
        val dialogList = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.list_dialog_recycler) }
        // Exactly one row means the speed/cadence sensor advertising alongside was left out of the
        // offer.
        runUntil("computer offered") { dialogList()?.rows()?.size == 1 }
        assertEquals("Neos Endless", dialogList()!!.rows()[0].findViewById<TextView>(R.id.name_text).text)
        dialogList()!!.rows()[0].performClick()

        // Saved, it is listed under the header; tapping it connects and opens the sync screen.
        runUntil("computer listed") { list.rows().size == 2 }
        list.rows()[1].performClick()
        // The computer answers at once: the screen hears "connecting" and "connected" back to back.
        repeat(250) { if (!computer.isSubscribed(IgsBikeComputer.NOTIFY_CHARACTERISTIC)) Thread.sleep(20) }
        // The extra 200 ms gives the back-to-back connecting and connected events time to reach
        // the screen before the test polls for a started activity.
        Thread.sleep(200)
        var next: Intent? = null
        // The intent is kept from inside the lambda because nextStartedActivity removes each
        // intent as it returns it, so a second call would not see the same one.
        runUntil("sync screen opened") { next = shadowOf(controller.get()).nextStartedActivity; next != null }
        assertEquals(BikeComputerConnectedActivity::class.java.name, next!!.component!!.className)
        val extras = next!!.extras!!
        // The test does not rely on which extra key holds the computer: single() requires exactly
        // one BikeComputer among all the extras.
        val opened = extras.keySet().map { extras.get(it) }.filterIsInstance<BikeComputer>().single()
        assertEquals("C0:00:00:00:00:41", opened.macAddress)
        assertEquals(true, computer.isSubscribed(IgsBikeComputer.NOTIFY_CHARACTERISTIC))
    }

    @Test
    fun aSavedComputerThatDoesNotAnswerShowsTheFailureMessage() {
        setUpWorkManager()
        switchBluetoothOn()
        // Saved on an earlier visit, now switched off.
        val computer = IgsBikeComputer("C0:00:00:00:00:43", "Neos Endless").apply { switchedOff = true }
        // The save runs on the io scheduler and blockingAwait holds the test until it is done, so
        // the screen finds the computer already stored when it lists.
        get<DeviceRepository>().saveBikeComputer(BikeComputer(computer.address, computer.name, 6))
            .subscribeOn(Schedulers.io()).blockingAwait()
        val list = Robolectric.buildActivity(BikeComputerConnectActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.computers)
        runUntil("computer listed") { list.rows().size == 2 }

        list.rows()[1].performClick()
        // The toast is the signal that connecting failed; the spinner is checked only after it, so
        // it has had time to close.
        runUntil("failure shown") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.unconnected_device_connect_fail) }
        // The connecting spinner was shown and is closed again.
        val connecting = ShadowDialog.getLatestDialog()
        // The latest dialog is still the spinner, which shows that no other dialog opened after
        // it.
        assertEquals(app.getString(R.string.unconnected_device_connecting), shadowOf(connecting as ProgressDialog).message)
        assertFalse(connecting.isShowing)
    }
}
