/*
 * Checks that switching auto pause off on the riding-settings screen reaches the AppPreferences
 * instance held by Koin. A change listener records which keys are written, so the test proves
 * exactly one write under the auto-pause key. setUpWorkManager runs before each test, and stored
 * users are deleted after it.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import android.widget.Switch
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.share.constants.PreferenceDefaults
import tw.com.prinevia.ridelifegc.setUpWorkManager

@RunWith(RobolectricTestRunner::class)
class RidingSettingsTest : KoinComponent {

    @Before
    fun startAsTheSystemWould() {
        // Robolectric does not start the manifest's providers.
        setUpWorkManager()
    }

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun turningAutoPauseOffOnTheScreenReachesThePreferenceTheRideReads() {
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
        // The ride presenter reads this preference at start and listens for its key while riding.
        val preferences = get<AppPreferences>()
        // Every key written while the listener is registered, in order. Duplicates stay in the
        // list, so a repeated write would fail the final equality.
        val changedKeys = mutableListOf<String?>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> changedKeys += key }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Auto pause starts on, so the click below is a real change from true to false.
        assertTrue(preferences.enabledAutoPause)

        val activity = Robolectric.buildActivity(RidingRelatedSettingsActivity::class.java).setup().get()
        // The layout's switches carry no ids: the first is auto pause, the second the biking-record sharing.
        val layout = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Takes the first Switch among the layout's direct children, which by the comment above is
        // auto pause.
        val autoPause = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<Switch>().first()
        assertTrue(autoPause.isChecked)

        autoPause.performClick()
        // Runs any work the click posted to the main looper before the preference is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(autoPause.isChecked)
        assertFalse(preferences.enabledAutoPause)
        // Exactly one change, under the key held as the first of
        // PreferenceDefaults.enabledAutoPause. Any other key or a second write fails here.
        assertEquals(listOf(PreferenceDefaults.enabledAutoPause.first), changedKeys)
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
