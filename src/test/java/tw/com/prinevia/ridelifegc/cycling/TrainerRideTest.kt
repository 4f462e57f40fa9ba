package tw.com.prinevia.ridelifegc.cycling

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import bledevices.FtmsTrainer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.runUntil
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startRideFromRideTab
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingActivity
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingFragment

@RunWith(RobolectricTestRunner::class)
class TrainerRideTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    /** The rider pedals for [seconds], one trainer report a second; returns the last power shown. */
    private fun ride(screen: BikeTrainerCyclingActivity, trainer: FtmsTrainer, seconds: Int, cadence: Int): String {
        repeat(seconds) {
            trainer.pedal(cadence)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1_000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        return screen.findViewById<TextView>(R.id.fragment_bike_trainer_cycling_rpm_text).text.toString()
    }

    /** Sets the mode fragment's number picker dialog to [digits], column by column, and confirms. */
    private fun pick(screen: BikeTrainerCyclingActivity, vararg digits: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val host = screen.supportFragmentManager.fragments.filterIsInstance<BikeTrainerCyclingFragment>().single()
        val dialog = host.childFragmentManager.findFragmentByTag("MULTI_NUMBER_PICKER_DIALOG") as DialogFragment
        fun pickers(view: View): List<NumberPicker> = when (view) {
            is NumberPicker -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
            else -> emptyList()
        }
        pickers(dialog.requireView()).zip(digits.toList()).forEach { (picker, digit) -> picker.value = digit }
        dialog.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trainerRideSendsEachModesCommandsShowsAndStoresWhatTheTrainerReports() {
        signIn(api.server, "13800138031")
        switchBluetoothOn()
        val trainer = FtmsTrainer("C0:00:00:00:00:31", "CycloSmart R")
        // Connected as the connect screen does (TrainerConnectTest goes through that screen).
        val hub = get<TrainerHub>()
        hub.connect(BikeTrainer(trainer.address, trainer.name, 7)).enqueue()
        runUntil("trainer connected") { hub.isConnected() && trainer.isSubscribed(FtmsTrainer.INDOOR_BIKE_DATA) }

        // With the trainer connected, the Ride tab's Start starts a trainer ride: the trainer
        // screen binds to the ride service and starts the ride.
        val (service, screen) = startRideFromRideTab(BikeTrainerCyclingActivity::class.java)
        runUntil("ride started") { service.statistics.value != null }

        // Resistance level: the slider's level goes to the trainer's level characteristic.
        val slider = screen.findViewById<SeekBar>(R.id.fragment_resistance_level_level_seek_bar)
        slider.progress = 6
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        runUntil("level set") { trainer.level == 6 && trainer.mode == FtmsTrainer.Mode.LEVEL }
        assertEquals((80 * 7 / 2).toString(), ride(screen, trainer, 20, 80))
        assertEquals("80", screen.findViewById<TextView>(R.id.fragment_bike_trainer_cycling_cadence_text).text.toString())

        // Target power: 250 W picked on the dialog reaches the control point.
        screen.findViewById<View>(R.id.fragment_bike_trainer_cycling_speed_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.fragment_target_power_max_power).performClick()
        pick(screen, 2, 5, 0)
        runUntil("target power set") { trainer.mode == FtmsTrainer.Mode.TARGET_POWER && trainer.targetPower == 250 }
        assertEquals("250", ride(screen, trainer, 20, 90))

        // Situational simulation: a 5.0 % grade, then a 18 km/h head wind.
        screen.findViewById<View>(R.id.fragment_bike_trainer_cycling_time_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.fragment_situational_simulation_value_text).performClick()
        pick(screen, 0, 5, 0)
        runUntil("grade set") { trainer.mode == FtmsTrainer.Mode.SIMULATION && trainer.grade == 5f }
        screen.findViewById<View>(R.id.fragment_situational_simulation_unit_text).performClick()
        pick(screen, 1, 8)
        runUntil("wind set") { trainer.windSpeed == 5f && trainer.grade == 5f }
        val climbing = trainer.pedal(70)
        assertEquals(climbing.toString(), ride(screen, trainer, 22, 70))

        // The trainer drops out mid-ride: the screen offers to reconnect.
        trainer.dropLink()
        runUntil("disconnect shown") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(false, hub.isConnected())

        // The end button: the ride is uploaded with what the trainer reported.
        val viewModel = screen.viewModel
        service.pause()
        val snapshot = service.recordSnapshot
        viewModel.uploadRecord(snapshot)
        service.stop()
        runUntil("uploaded") { viewModel.booleanLiveData.value?.peekContent() == false }
        val records = get<RecordRepository>()
        // Uploaded like an outdoor ride: the server keeps it as the account's latest, with its file.
        val ride = records.getCyclingRecordObservable(records.remoteRecord.blockingGet().cyclingId).blockingFirst().first
        assertEquals(3.toByte(), ride.record.sportType)
        assertEquals(snapshot.record.averagePower, ride.record.averagePower)
        assertEquals(maxOf(280, 250, climbing), ride.record.maxPower)
        assertEquals(90f, ride.record.maxCadence)
        // About a third of the ride in each mode.
        assertTrue("average power ${ride.record.averagePower}", ride.record.averagePower in 250f..climbing.toFloat())
        assertTrue("average cadence ${ride.record.averageCadence}", ride.record.averageCadence in 75f..85f)
    }

    @Test
    fun aPickerDialogOpenWhenTheRideScreenIsRecreatedShowsAgain() {
        signIn(api.server, "13800138032")
        switchBluetoothOn()
        val trainer = FtmsTrainer("C0:00:00:00:00:32", "CycloSmart R")
        val hub = get<TrainerHub>()
        hub.connect(BikeTrainer(trainer.address, trainer.name, 7)).enqueue()
        runUntil("trainer connected") { hub.isConnected() && trainer.isSubscribed(FtmsTrainer.INDOOR_BIKE_DATA) }
        val (service, screen) = startRideFromRideTab(BikeTrainerCyclingActivity::class.java)
        runUntil("ride started") { service.statistics.value != null }

        // The target power picker is open when the screen turns.
        screen.findViewById<View>(R.id.fragment_bike_trainer_cycling_speed_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.fragment_target_power_max_power).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.dialog_adjust_power), dialog.findViewById<TextView>(R.id.title).text.toString())
    }
}
