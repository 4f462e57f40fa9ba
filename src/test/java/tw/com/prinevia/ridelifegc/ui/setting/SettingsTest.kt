/*
 * Drives the settings screens under Robolectric against a local API server, with an account
 * registered and logged in before every test. Each test builds one activity, clicks its views, and
 * then checks either the next activity started through the shadow application or the values read
 * back. Those values come from the Koin SettingRepository and, for account fields, from the server
 * through UserModel.refreshUser. The teardown deletes the stored users and stops the server, so
 * the next test again starts from a fresh login.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import apiserver.ApiServer
import cn.udesk.activity.UdeskChatActivity
import cn.udesk.activity.UdeskFormActivity
import cn.udesk.activity.UdeskHelperActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MyRideSettingBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.ui.qrcode.MyQRCodeActivity
import tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapActivity
import tw.com.prinevia.ridelifegc.waitFor

/**
 * Implements KoinComponent so get<SettingRepository>() resolves from the container the test
 * application started.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : KoinComponent {

    /**
     * Its shadow records every started activity, and the tests pop those intents one at a time
     * with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned only in logIn and read again in the teardown, so the server is always started
     * before any account call.
     */
    private lateinit var server: ApiServer

    @Before
    fun logIn() {
        // The server starts first because registerAccount and the login both go to it.
        server = startApiServer()
        // Robolectric does not start the manifest's providers, so WorkManager is set up by hand
        // before any code uses it.
        setUpWorkManager()
        registerAccount(server, "13800138000", "secret123")
        // blockingFirst waits for the first emission, so the logged-in user is stored before any
        // activity is built.
        UserModel().login(Login().apply { account = "13800138000"; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()
    }

    @After
    fun forgetStoredUserAndStopServer() {
        // Stored users are removed while the server is still up; the server is stopped last.
        deleteStoredUsers()
        stopApiServer(server)
    }

    @Test
    fun eachSettingsRowOpensItsScreenAndTheSwitchesAreKept() {
        // setup() runs the create, start and resume steps, so every row view exists before it is
        // clicked.
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        // The view ids do not describe their rows; this map is what pairs each clickable row with
        // the activity it must start.
        val rows = mapOf(
            R.id.activity_my_setting_hint_text to UserProfileActivity::class.java,
            R.id.activity_my_setting_cache_text to RidingRelatedSettingsActivity::class.java,
            R.id.activity_my_setting_bottom_text to OfflineMapActivity::class.java,
            R.id.activity_my_setting_summary_text to KeepAliveActivity::class.java,
            R.id.activity_my_setting_label_text to MyQRCodeActivity::class.java,
            R.id.activity_my_setting_arrow_text to HistoryVersionActivity::class.java,
            // agreement, privacy and feedback are customer service's chat, help centre and form
            R.id.activity_my_setting_title_text to UdeskChatActivity::class.java,
            R.id.activity_my_setting_subtitle_text to UdeskHelperActivity::class.java,
            R.id.activity_my_setting_value_text to UdeskFormActivity::class.java)
        // mapOf keeps insertion order, and each pass pops exactly one intent, so every assertion
        // sees only what its own row started; a row that starts nothing gives a null class name
        // and fails.
        for ((row, screen) in rows) {
            settings.findViewById<View>(row).performClick()
            // Idling the main looper lets click handlers that post their navigation run before the
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }

        // Allow-add-friend is saved on the account; the keep-alive prompt in the local setting.
        val allow = get<SettingRepository>().getSetting().isAllowAddedToFriend
        settings.findViewById<Switch>(R.id.activity_my_setting_auto_switch).performClick()
        // The friend switch is saved asynchronously, so the check polls until the local value
        // flips, for example from false to true.
        waitFor("friend switch saved") { get<SettingRepository>().getSetting().isAllowAddedToFriend != allow }
        // refreshUser fetches the account from the server, which shows that the flip was sent
        // there and not only stored locally.
        assertEquals(!allow, UserModel().refreshUser().blockingFirst().allowFriendAdd)
        val prompt = get<SettingRepository>().getSetting().isPromptPowerProtection
        settings.findViewById<Switch>(R.id.activity_my_setting_notify_switch).performClick()
        // There is no wait here, so the keep-alive prompt must be written synchronously when its
        // switch is clicked.
        assertEquals(!prompt, get<SettingRepository>().getSetting().isPromptPowerProtection)
    }

    @Test
    fun recordPrivacySwitchOpensAndClosesTheRidesOnTheServer() {
        val controller = Robolectric.buildActivity(RidingRelatedSettingsActivity::class.java).setup()
        // binding is a private field read by reflection; renaming it makes getDeclaredField throw
        // NoSuchFieldException.
        val binding = RidingRelatedSettingsActivity::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(controller.get()) as MyRideSettingBinding
        // The starting state is read rather than assumed, so the test holds whichever default the
        // account has.
        val open = binding.switchSecond.isChecked

        binding.switchSecond.performClick()
        waitFor("records setting saved") { get<SettingRepository>().getSetting().isOpenBikingRecord != open }
        assertEquals(!open, UserModel().refreshUser().blockingFirst().postPermission)
        // A second click must restore the original value both locally and on the server, so both
        // directions of the switch are checked.
        binding.switchSecond.performClick()
        waitFor("records setting saved again") { get<SettingRepository>().getSetting().isOpenBikingRecord == open }
        assertEquals(open, UserModel().refreshUser().blockingFirst().postPermission)
    }

    @Test
    fun versionHistoryShowsTheReleaseNotesPage() {
        val activity = Robolectric.buildActivity(HistoryVersionActivity::class.java).setup().get()
        val page = activity.findViewById<WebView>(R.id.web_view)
        // The shadow WebView records the last URL it was asked to load, without fetching it.
        assertEquals("https://crm.bikeapp.example//version/android/", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun keepAliveScreenOpensTheBatterySettingForThisApp() {
        // The system settings app answers the battery optimisation request.
        val settingsApp = ComponentName("com.android.settings", "com.android.settings.Settings")
        // Without an activity that matches this filter, the battery-optimisation request would
        // have nothing to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(settingsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(settingsApp,
            IntentFilter(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                // The filter needs the DEFAULT category and the package scheme to match an intent
                // whose data is package:<name>.
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package")
            })
        val activity = Robolectric.buildActivity(KeepAliveActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A plain Android device: no vendor auto-start page, the battery optimisation request only.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_background_layout).visibility)
        activity.findViewById<View>(R.id.view_battery_bt).performClick()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        // The request must name this app's own package, for example package: followed by
        // app.packageName.
        assertEquals(Uri.parse("package:" + app.packageName), request.data)
        // The screen stays open after it launches the request.
        assertFalse(activity.isFinishing)
    }
}
