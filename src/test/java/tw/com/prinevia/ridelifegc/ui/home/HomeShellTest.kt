/*
 * Tests Home's shell against a local API server, with an account registered and logged in before
 * each test and the stored user, the invitation and the server cleared after it. One test checks
 * that Home sends the push id again each time it returns from the background, another that a
 * stored store invitation is offered as a dialog, and the last that only Home's first start opens
 * the keep-alive guidance page, which the settings screens also reach. Home's work runs in the
 * background, so results are polled with waitFor.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import apiserver.ApiServer
import com.tech.kpa.lib.AliveWebActivity
import com.umeng.message.PushAgent
import org.junit.After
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
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.startApiServerForHome
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreInvitationDialog
import tw.com.prinevia.ridelifegc.ui.setting.KeepAliveActivity
import tw.com.prinevia.ridelifegc.ui.setting.MySettingActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeShellTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in logIn before each test and stopped in the teardown.
     */
    private lateinit var server: ApiServer

    @Before
    fun logIn() {
        server = startApiServerForHome()
        registerAndLogIn(server, ACCOUNT, "secret123")
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        // The stored invitation is cleared too, so it is offered only in the test that saves it.
        get<StoreRepository>().clearInvitation()
        stopApiServer(server)
    }

    @Test
    fun homeSendsThePushTokenAgainEachTimeItComesBack() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // The server's stored token for the account must equal the push library's registration id,
        // which Home sends on resume.
        waitFor("token on resume") { server.notificationToken(ACCOUNT) == PushAgent.getInstance(app).registrationId }

        // The push service hands this phone a new id while the app is in the background.
        controller.pause().stop()
        // commit() writes at once, so the new id is in place before the resume below.
        app.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putString("registration_id", "renewed-id").commit()
        // Start then resume is the return from the background that should send the id again.
        controller.start().resume()

        waitFor("renewed token") { server.notificationToken(ACCOUNT) == "renewed-id" }
    }

    @Test
    fun aStoresInvitationFromTheInstallLinkIsOfferedOnHome() {
        // As the install link's data is stored at the first start.
        get<StoreRepository>().saveInvitationJson(
            """{"user_id": 77, "user_name": "Shop owner", "store_code": "S-0042", "store_name": "Riverside Bikes"}""", "install")

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()

        // The dialog fragment is added in the background, so its tag is polled.
        waitFor("invitation dialog") { home.supportFragmentManager.findFragmentByTag(StoreInvitationDialog.DIALOG_TAG) != null }
        val dialog = home.supportFragmentManager.findFragmentByTag(StoreInvitationDialog.DIALOG_TAG) as StoreInvitationDialog
        // Collects the text of every TextView in the view tree, depth first; other views add
        // nothing.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(texts(dialog.requireView()).any { it.contains("Riverside Bikes") })
    }

    @Test
    fun homesFirstPromptAndTheKeepAliveHelpButtonShowTheGuidancePage() {
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // Home's first start started the guidance page; that intent is used to build it here.
        val page = Robolectric.buildActivity(AliveWebActivity::class.java, nextStarted(AliveWebActivity::class.java)).setup().get()
        // The page's content is loaded as a URL, so it is decoded before the tips are searched
        // for.
        val html = Uri.decode(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val appName = app.getString(R.string.app_name)
        for (tip in listOf(R.string.kpa_setting_tip, R.string.kpa_background_keep_setting_tip, R.string.kpa_sleep_setting_tip,
                R.string.kpa_ignore_battery_setting_tip)) {
            // Each tip is formatted with the app name, and all four must appear in the page.
            assertTrue(html.contains(app.getString(tip, appName)))
        }

        // Home prompts on its first start only.
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every activity started so far; the sequence ends at the first null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(AliveWebActivity::class.java.name !in started)

        // Settings, keep-alive, help.
        Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
            .findViewById<View>(R.id.activity_my_setting_summary_text).performClick()
        // The summary tap started the keep-alive screen; that intent is used to build it.
        Robolectric.buildActivity(KeepAliveActivity::class.java, nextStarted(KeepAliveActivity::class.java)).setup().get()
            .findViewById<View>(R.id.view_help_bt).performClick()
        // The help button's start of the guidance page is the last step checked.
        nextStarted(AliveWebActivity::class.java)
    }

    companion object {
        /**
         * The account registered in logIn and looked up for its token.
         */
        private const val ACCOUNT = "13800138061"
    }
}
