package tw.com.prinevia.ridelifegc.tts

import android.os.Looper
import com.baidu.tts.client.SpeechSynthesizer
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.cycling.CyclingCallbacks
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.cycling.BaseCyclingPresenter
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.model.cycling.CyclingCollectedDataImpl
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startOutdoorRide

@RunWith(RobolectricTestRunner::class)
class RidePromptTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun rideAnnouncesDistanceEveryConfiguredKilometresWhileDistancePromptsAreOn() {
        // The TTS settings screen stores these: distance prompts on, every 2 km.
        val setting = get<SettingRepository>().getSetting()
        setting.isTtsOpen = true
        setting.isTtsDistance = true
        setting.distanceKilometer = 2

        // An outdoor ride started from the Ride tab.
        signIn(api.server, "13800138023")
        val (service, _) = startOutdoorRide()

        // The presenter's data pipeline hands each sample of running totals to the listener the
        // presenter installed in start(); feed that listener samples as the pipeline would.
        val presenter = CyclingService::class.java.getDeclaredField("processor").apply { isAccessible = true }
            .get(service) as BaseCyclingPresenter
        @Suppress("UNCHECKED_CAST")
        val pipeline = BaseCyclingPresenter::class.java.getDeclaredField("processor").apply { isAccessible = true }
            .get(presenter) as CyclingCallbacks<RideRecorder>
        val synthesizer = SpeechSynthesizer.getInstance()
        val before = synthesizer.spokenTexts.size
        fun ride(metres: Float, minutes: Long) {
            pipeline.dataListener!!.invoke(CyclingCollectedDataImpl(
                sportDistance = metres, sportDuration = TimeUnit.MINUTES.toSeconds(minutes)))
        }

        // The presenter decides on its own single-thread executor; wait until it has worked
        // through what was fed so far.
        val executor = BaseCyclingPresenter::class.java.getDeclaredField("executor").apply { isAccessible = true }
            .get(presenter) as ExecutorService
        fun drain() = executor.submit(Runnable {}).get(5, TimeUnit.SECONDS)

        ride(1_500f, 5)      // under 2 km: nothing
        ride(2_100f, 10)     // 2 km passed: announce
        ride(3_000f, 13)     // only 900 m since the last prompt: nothing
        ride(4_200f, 65)     // 2.1 km since the last prompt: announce, with hours
        drain()
        setting.isTtsDistance = false
        ride(9_000f, 90)     // prompts switched off: nothing
        drain()
        val said = synthesizer.spokenTexts.drop(before)
        service.stop()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(
            "You have ridden 2 kilometres in 10 minutes.",
            "You have ridden 4 kilometres in 1 hours 5 minutes."
        ), said)
    }
}
