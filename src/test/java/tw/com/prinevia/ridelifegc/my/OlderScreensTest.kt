package tw.com.prinevia.ridelifegc.my

import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.TextView
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.screen.ScreenActionActivity
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.find.action.ActionActivity
import tw.com.prinevia.ridelifegc.find.carnival.CarnivalActivity
import tw.com.prinevia.ridelifegc.find.store.StoreActivity
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.my.setting.other.MyNotifySettingActivity
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.settings.devices.DeviceExplainActivity
import tw.com.prinevia.ridelifegc.setUpWorkManager

/** Screens of the older generation that the current one has no copy of, each started by its own intent. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("ridelifegc.api.url", server.baseUrl())
        setUpWorkManager()
    }

    @After
    fun stopServer() {
        deleteStoredUsers()
        System.clearProperty("ridelifegc.api.url")
        server.stop()
    }

    @Test
    fun fixedWebPagesLoadTheirPages() {
        val pages = mapOf(
            ActionActivity::class.java to "http://www.cycling-tour.example/hybrid.html",
            CarnivalActivity::class.java to "http://carnival.example/",
            StoreActivity::class.java to "http://shop.example/stores.aspx"
        )
        for ((screen, url) in pages) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val webView = activity.findViewById<android.webkit.WebView>(R.id.web_view)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun deviceExplanationShowsItsText() {
        val activity = Robolectric.buildActivity(DeviceExplainActivity::class.java).setup().get()
        val texts = mutableListOf<CharSequence>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts.add(view.text)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.contains(activity.getString(R.string.layouts_device_explain)))
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun notificationSwitchSavesTheUsersChoiceOnTheServer() {
        val account = "13800002222"
        registerAccount(server, account, "secret123")
        UserModel().login(Login().apply { this.account = account; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()

        val activity = Robolectric.buildActivity(MyNotifySettingActivity::class.java).setup().get()
        val like = activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.like_notify_switch)
        assertEquals(false, like.isChecked)
        like.performClick()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (UserModel().refreshUser().blockingFirst().notificationLike) break
            Thread.sleep(50)
        }
        assertTrue(UserModel().refreshUser().blockingFirst().notificationLike)
        assertTrue(UserModel().localUser!!.notificationLike)
        assertTrue(like.isChecked)
    }

    /**
     * Robolectric 4.18's own wallpaper shadow needs a class of SDK 36, which SDK 35 lacks; the
     * display only reads the wallpaper, and a test device has none.
     */
    @Implements(WallpaperManager::class)
    class NoWallpaperShadow {
        @Implementation
        fun getDrawable(): Drawable? = null
    }

    @Test
    @Config(shadows = [NoWallpaperShadow::class])
    fun lockScreenDisplayShowsTheBroadcastFiguresAndReturnsToTheRide() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = ScreenActionActivity.createIntent(app, 0, true)
        val activity = Robolectric.buildActivity(ScreenActionActivity::class.java, intent).setup().get()
        assertTrue(activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)

        app.sendBroadcast(ScreenActionActivity.createUpdateIntent("00:12:34", 25, 3.5f))
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<android.view.ViewGroup>(R.id.root_layout)
        val texts = (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("00:12:34", "25 km/h", "3.50 km"), texts)

        root.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(OutdoorCyclingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
