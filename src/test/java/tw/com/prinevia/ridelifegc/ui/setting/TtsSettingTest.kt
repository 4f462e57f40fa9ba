/*
 * Checks the text-to-speech settings screen. Each test stores a logged-in user and a Setting with
 * voice prompts turned on, builds TtsSettingActivity and clicks one row. It then reads back either
 * the Setting through Koin's SettingRepository or the last text the SpeechSynthesizer spoke. The
 * user store is cleared after each test, so every test must store its own user first.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.baidu.tts.client.SpeechSynthesizer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.TtsSettingBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository

@RunWith(RobolectricTestRunner::class)
class TtsSettingTest {

    /**
     * PreferencesUtils reads the Setting with this application context.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    /** A logged-in user whose Setting got the launch defaults (LaunchViewModel.applyInitDefaults). */
    private fun storeUserWithVoicePrompts() {
        val user = User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" }
        // The user is saved before the Setting is read, because init(user) ties the Setting to
        // this user.
        UserModel().saveUserLocal(user)
        PreferencesUtils.read(Setting::class.java, app).apply {
            init(user)
            isInitTts = true
            isTtsOpen = true
            isTtsGpsSignal = true
            isTtsDistance = true
            voiceType = "female"
            // The starting interval is 5, so a value of 10 afterwards can only come from the
            // click.
            distanceKilometer = 5
        }
    }

    @Test
    fun choosingTenKilometresIsWhatTheRideAnnouncesBy() {
        storeUserWithVoicePrompts()
        val activity = Robolectric.buildActivity(TtsSettingActivity::class.java).setup().get()
        // As the assertions below show, the row with this id sets the interval to 10 km and leaves
        // distance prompts on.
        activity.findViewById<View>(R.id.activity_tts_setting_divider_three).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The ride's announcer reads the interval through the Koin SettingRepository.
        val setting = get<SettingRepository>(SettingRepository::class.java).getSetting()
        assertEquals(10, setting.distanceKilometer)
        assertEquals(true, setting.isTtsDistance)
    }

    @Test
    fun aChosenVoiceSpeaksTheSampleSentence() {
        storeUserWithVoicePrompts()
        val activity = Robolectric.buildActivity(TtsSettingActivity::class.java).setup().get()
        // The layout must be data-bound; !! fails the test if the content view's first child has
        // no binding.
        DataBindingUtil.getBinding<TtsSettingBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .dividerSix.performClick()
        // The male voice
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Only the last spoken text is compared, so the sample must be the most recent thing
        // spoken after the voice is picked.
        assertEquals(activity.getString(R.string.ttsSettingAudition), SpeechSynthesizer.getInstance().spokenTexts.last())
    }
}
