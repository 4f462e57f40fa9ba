/*
 * Checks which address each in-app web view loads for a logged-in account and how the page's web
 * client routes custom, payment and ordinary links. Before each test the API server is started,
 * PermissionRequester's static instance is cleared, WorkManager is set up, and an account is
 * registered and logged in; its token is kept because every expected address embeds it. Tab tests
 * go through openTab, which opens home, selects a tab and empties the queue of started activities,
 * and loadedUrl, which polls the tab's WebView. Each read of nextStartedActivity takes one start
 * off the application's queue, so the assertions follow the order in which screens were started.
 */
package tw.com.prinevia.ridelifegc.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import cn.udesk.activity.UdeskChatActivity
import cn.udesk.activity.UdeskFormActivity
import cn.udesk.activity.UdeskHelperActivity
import com.google.android.material.tabs.TabLayout
import com.solnolix.rxpermission.PermissionRequester
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FindFragmentBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.util.BrowserLauncher
import tw.com.prinevia.ridelifegc.api.ApiClientFactory
import tw.com.prinevia.ridelifegc.api.service.UserAccountApi
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.deeplink.UdeskCustomerServiceActivity
import tw.com.prinevia.ridelifegc.ui.home.ClubFragment
import tw.com.prinevia.ridelifegc.ui.home.FindFragment
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Set from the logged-in user in the before hook; the expected portal addresses are built from
     * it.
     */
    private lateinit var token: String

    @Before
    fun logIn() {
        server = startApiServer()
        // Clears the static field "instance" by reflection, so obtain() binds to this test's
        // Application.
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        setUpWorkManager()
        registerAccount(server, "13800138000", "secret123")
        // blockingFirst waits for the login call to return the user, so the token is ready before
        // any test body runs.
        val user = UserModel().login(Login().apply { account = "13800138000"; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()
        token = user.getdLineToken()
    }

    @After
    fun forgetStoredUserAndStopServer() {
        deleteStoredUsers()
        stopApiServer(server)
    }

    @Test
    fun discoverTabLoadsItsPortalWithTheTokenAndItsButtonsOpenCustomerServiceAndTheScanner() {
        // Tab index 3 holds FindFragment.
        val find = openTab(3, FindFragment::class.java)
        // For the discover portal the token is the last path segment.
        assertEquals("https://sso.example/found/api.php/api/sso_login/$token", loadedUrl(find, R.id.fragment_find_scroll_web_strip))

        val buttons = DataBindingUtil.getBinding<FindFragmentBinding>(find.requireView())!!
        // Each pair is a button and the screen it must start; the looper is idled after each click
        // so the start is queued, and the read then consumes it, so each round sees only its own
        // button's start.
        for ((button, screen) in listOf(buttons.findFabCustomerService to UdeskChatActivity::class.java,
                buttons.findFabCommentSheet to UdeskHelperActivity::class.java,
                buttons.findFabHelp to UdeskFormActivity::class.java,
                buttons.findFabScan to QRCodeScannerActivity::class.java)) {
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun clubTabLoadsTheClubWithTheToken() {
        // Tab index 4 holds ClubFragment.
        val club = openTab(4, ClubFragment::class.java)
        // The club address carries the token in the path and the club's own address as an
        // unencoded url parameter.
        assertEquals("https://club.example/index.php/api/sso_login/$token?url=https://club.example",
            loadedUrl(club, R.id.fragment_club_title_web_view))
    }

    @Test
    fun webPageLoadsThroughTheTokenAndItsClientRoutesAppAndPaymentLinks() {
        // needDlineToken set to true makes the page load through the sign-in portal with the
        // token.
        val activity = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.createIntent(app, Web("https://event.example/ride?id=7", needDlineToken = true))).setup().get()
        val page = activity.findViewById<WebView>(R.id.fragment_web_web_view)
        // The first load happens asynchronously, so the test polls for it.
        waitFor("event page") { shadowOf(page).lastLoadedUrl != null }
        // The page address is percent-encoded in the url parameter: ":" becomes %3A, "/" %2F, "?"
        // %3F and "=" %3D.
        assertEquals("https://sso.portal.example/index.php/api/app_sso_login?token=$token&url=https%3A%2F%2Fevent.example%2Fride%3Fid%3D7",
            shadowOf(page).lastLoadedUrl)

        // The client is called directly; a true return means it handled the link itself and the
        // web view loads nothing.
        val client = shadowOf(page).webViewClient
        // Customer service links go through their own screen to the chat, help centre or form.
        assertTrue(client.shouldOverrideUrlLoading(page, "ridelifegc://udesk/help"))
        val link = shadowOf(app).nextStartedActivity
        assertEquals(UdeskCustomerServiceActivity::class.java.name, link.component?.className)
        // Building the router screen from the started intent makes it start the help screen and
        // finish.
        val router = Robolectric.buildActivity(UdeskCustomerServiceActivity::class.java, link).setup().get()
        assertEquals(UdeskHelperActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(router.isFinishing)
        // The scan link opens the scanner.
        assertTrue(client.shouldOverrideUrlLoading(page, "ridelifegc://qrcode/scan"))
        assertEquals(QRCodeScannerActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // Payment links go to the payment app, or say it is missing.
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=42"))
        // With no activity for the payment scheme, nothing is started and a toast says the app is
        // not installed.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.error_not_installed_weixin), ShadowToast.getTextOfLatestToast())
        val wallet = ComponentName("com.wallet.example", "com.wallet.example.Pay")
        // Registers an activity with a VIEW filter for the scheme, so the same link now resolves
        // to an app.
        shadowOf(app.packageManager).addActivityIfNotPresent(wallet)
        shadowOf(app.packageManager).addIntentFilterForActivity(wallet,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("weixin") })
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=42"))
        // The started intent carries the original payment link unchanged as its data.
        assertEquals("weixin://wap/pay?prepayid=42", shadowOf(app).nextStartedActivity?.dataString)
        // An https page whose query holds the other payment scheme is also handled; no app takes
        // that scheme, so its toast shows.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://pay.example/?scheme=alipays://platformapi/startapp?saId=10000007"))
        assertEquals(app.getString(R.string.error_not_installed_alipay), ShadowToast.getTextOfLatestToast())
        // Other pages load in the web view.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://event.example/next"))
    }

    @Test
    fun pageOpenedWithLoginGoesThroughTheClubPortalWithTheAccountsClubToken() {
        val screen = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.createIntent(app, Web("https://event.example/"))).setup().get()
        // Passing true makes the launcher open the address through the club login.
        BrowserLauncher.open(screen, "https://crm.example/category/3", true)
        waitFor("browser") { shadowOf(app).peekNextStartedActivity() != null }
        // Asks the same API for the club token so the expected address uses the value the server
        // hands out.
        val clubToken = (ApiClientFactory.createService(UserAccountApi::class.java).getClubToken().blockingFirst().retVal as Map<*, *>)["token"]
        assertEquals("https://club.portal.example/index.php/Api/login/$clubToken?url=https%3A%2F%2Fcrm.example%2Fcategory%2F3",
            shadowOf(app).nextStartedActivity.dataString)
    }

    /**
     * Opens HomeActivity, selects the tab at index and returns the one fragment of type; single()
     * fails if there is none or more than one.
     */
    private fun <T : androidx.fragment.app.Fragment> openTab(index: Int, type: Class<T>): T {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        home.findViewById<TabLayout>(R.id.home_tab).getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Opening home starts nothing of these tabs.
        while (shadowOf(app).nextStartedActivity != null) { }
        return home.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    /**
     * Returns the address last loaded by the tab's WebView, polling until a load has happened.
     */
    private fun loadedUrl(tab: androidx.fragment.app.Fragment, webViewId: Int): String {
        val page = tab.requireView().findViewById<WebView>(webViewId)
        waitFor("tab page") { shadowOf(page).lastLoadedUrl != null }
        return shadowOf(page).lastLoadedUrl
    }
}
