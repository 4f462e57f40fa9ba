/*
 * Walks the trainer connect screen from settings through scanning for FTMS trainers simulated by
 * the bledevices package, connecting one, switching to another and disconnecting. shown renders
 * each row as its name, a space and its status text, so a trainer with no status reads as its name
 * plus a trailing space. tap and confirm idle the main looper after clicking, so dialogs and state
 * changes land before the next check. Switching trainers and disconnecting the current one each go
 * through the positive button of a confirmation dialog.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bledevices.BleDevice
import bledevices.FtmsTrainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.runUntil
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.ui.setting.SettingOptionActivity

@RunWith(RobolectricTestRunner::class)
class TrainerConnectTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.shown(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.name_text).text.toString() + " " + it.findViewById<TextView>(R.id.status_text).text
        }
    }

    /**
     * tap does not measure the list itself; it relies on the layout made by the preceding call to
     * shown.
     */
    private fun RecyclerView.tap(name: String) {
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_text).text == name }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trainersFoundByScanAreConnectedSwitchedAndDisconnectedWithConfirmation() {
        setUpWorkManager()
        switchBluetoothOn()
        val first = FtmsTrainer("C0:00:00:00:00:21", "CycloSmart A")
        val second = FtmsTrainer("C0:00:00:00:00:22", "CycloSmart B")

        val settings = Robolectric.buildActivity(SettingOptionActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.setting_option_cycling_trainer).performClick()
        val intent: Intent = shadowOf(settings).nextStartedActivity
        val screen = Robolectric.buildActivity(BikeTrainerConnectActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.content)
        val connected = app.getString(R.string.bike_trainer_connected)

        // The screen scans as it opens; only trainers named as the filter asks are listed.
        runUntil("scan running") { shadowOf(BleDevice.adapter().bluetoothLeScanner).activeScans.isNotEmpty() }
        first.advertise(); second.advertise()
        runUntil("trainers listed") { list.shown().size == 2 }
        // Neither trainer has a status before any connection, hence the trailing spaces.
        assertEquals(listOf("CycloSmart A ", "CycloSmart B "), list.shown())

        list.tap("CycloSmart A")
        runUntil("A connected") { list.shown().contains("CycloSmart A $connected") }
        // A trainer counts as connected here only when both its indoor bike data and its control
        // point are subscribed.
        assertEquals(true, first.isSubscribed(FtmsTrainer.INDOOR_BIKE_DATA) && first.isSubscribed(FtmsTrainer.CONTROL_POINT))

        // Another trainer is connected only after the rider agrees to drop the first.
        list.tap("CycloSmart B")
        confirm()
        // Comparing the whole list checks that A lost its connected status as well as that B
        // gained it.
        runUntil("switched to B") { list.shown() == listOf("CycloSmart A ", "CycloSmart B $connected") }
        assertEquals(false, first.isConnected)
        assertEquals(true, second.isConnected)

        // Tapping the connected trainer asks before disconnecting it.
        list.tap("CycloSmart B")
        confirm()
        runUntil("B disconnected") { list.shown() == listOf("CycloSmart A ", "CycloSmart B ") }
        assertEquals(false, second.isConnected)
    }
}
