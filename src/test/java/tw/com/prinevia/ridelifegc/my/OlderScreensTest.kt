/*
 * Opens older-generation screens one at a time under Robolectric, each against the test API server
 * of ApiServerRule, and checks what they show and which screen or server change a tap leads to.
 * Tests that need a user either register and log in through UserModel or sign in with the signInAs
 * helper, and several seed the locally saved user before the screen starts so the screen reads
 * that data. RecyclerView contents are read through rowTexts, which lays the list out first;
 * asynchronous loads are awaited with waitFor or by idling the main looper.
 */
package tw.com.prinevia.ridelifegc.my

import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.TextView
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.inits.register.friend.AddFriendActivity
import tw.com.prinevia.ridelifegc.model.auth.EmergencyNotification
import tw.com.prinevia.ridelifegc.model.auth.EmergencySms
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.my.setting.contact.notify.NotifyContactActivity
import tw.com.prinevia.ridelifegc.my.setting.contact.notify.add.AddNotifyContactActivity
import tw.com.prinevia.ridelifegc.my.setting.contact.sms.SmsContactActivity
import tw.com.prinevia.ridelifegc.my.setting.contact.sms.add.AddSmsContactActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.biking.screen.ScreenActionActivity
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.find.action.ActionActivity
import tw.com.prinevia.ridelifegc.find.carnival.CarnivalActivity
import tw.com.prinevia.ridelifegc.find.store.StoreActivity
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.my.setting.other.MyNotifySettingActivity
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.signInAs
import tw.com.prinevia.ridelifegc.settings.devices.DeviceExplainActivity

/** Screens of the older generation that the current one has no copy of, each started by its own intent. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    @get:Rule
    val api = ApiServerRule()
    /**
     * A getter, so each use reads the rule's server at that moment.
     */
    private val server get() = api.server

    @Test
    fun fixedWebPagesLoadTheirPages() {
        // Each screen loads one fixed address on creation; the map pairs the screen class with
        // that address.
        val pages = mapOf(
            ActionActivity::class.java to "http://www.cycling-tour.example/hybrid.html",
            CarnivalActivity::class.java to "http://carnival.example/",
            StoreActivity::class.java to "http://shop.example/stores.aspx"
        )
        for ((screen, url) in pages) {
            // setup() takes the activity through create, start and resume, by which point the page
            // load has been requested.
            val activity = Robolectric.buildActivity(screen).setup().get()
            val webView = activity.findViewById<android.webkit.WebView>(R.id.web_view)
            // The shadow records the last URL handed to the WebView, so no network is needed.
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun deviceExplanationShowsItsText() {
        val activity = Robolectric.buildActivity(DeviceExplainActivity::class.java).setup().get()
        val texts = mutableListOf<CharSequence>()
        // Walks the view tree depth first, collecting the text of every TextView.
        fun collect(view: android.view.View) {
            if (view is TextView) texts.add(view.text)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.contains(activity.getString(R.string.layouts_device_explain)))
        // The up arrow is on when the DISPLAY_HOME_AS_UP bit is set in the action bar's display
        // options.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }

    @Test
    fun notificationSwitchSavesTheUsersChoiceOnTheServer() {
        val account = "13800002222"
        registerAccount(server, account, "secret123")
        // Logging in through UserModel leaves a local user, which is read back at the end.
        UserModel().login(Login().apply { this.account = account; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()

        val activity = Robolectric.buildActivity(MyNotifySettingActivity::class.java).setup().get()
        val like = activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.like_notify_switch)
        // A new account starts with like notifications off.
        assertEquals(false, like.isChecked)
        like.performClick()
        // Polls up to 200 times with 50 ms pauses, about 10 s, idling the main looper each time so
        // the screen's server call and its callbacks can run.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (UserModel().refreshUser().blockingFirst().notificationLike) break
            Thread.sleep(50)
        }
        assertTrue(UserModel().refreshUser().blockingFirst().notificationLike)
        // The local user must be updated as well as the server's copy.
        assertTrue(UserModel().localUser!!.notificationLike)
        assertTrue(like.isChecked)
    }

    @Test
    fun messageNotificationChoiceIsReadBackFromTheServer() {
        val account = "13800002223"
        registerAccount(server, account, "secret123")
        UserModel().login(Login().apply { this.account = account; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()

        val activity = Robolectric.buildActivity(MyNotifySettingActivity::class.java).setup().get()
        activity.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.message_notify_switch).performClick()
        // The server sends the choice back as notification_communicate.
        waitFor("the message choice read back") { UserModel().refreshUser().blockingFirst().notificationCommunicate }
    }

    /**
     * Robolectric 4.18's own wallpaper shadow needs a class of SDK 36, which SDK 35 lacks; the
     * display only reads the wallpaper, and a test device has none.
     */
    @Implements(WallpaperManager::class)
    class NoWallpaperShadow {
        /**
         * Returning null reports no wallpaper without touching the class the SDK lacks.
         */
        @Implementation
        fun getDrawable(): Drawable? = null
    }

    @Test
    @Config(shadows = [NoWallpaperShadow::class])
    fun lockScreenDisplayShowsTheBroadcastFiguresAndReturnsToTheRide() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = ScreenActionActivity.createIntent(app, 0, true)
        val activity = Robolectric.buildActivity(ScreenActionActivity::class.java, intent).setup().get()
        // The display must be able to show over the lock screen.
        assertTrue(activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED != 0)

        // The update broadcast carries time, speed and distance; they come back formatted, 25 as
        // "25 km/h" and 3.5 as "3.50 km" with two decimals.
        app.sendBroadcast(ScreenActionActivity.createUpdateIntent("00:12:34", 25, 3.5f))
        // Idling the main looper delivers the broadcast to the screen's receiver.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.findViewById<android.view.ViewGroup>(R.id.root_layout)
        // Every direct child of the root is read as a TextView, in layout order.
        val texts = (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("00:12:34", "25 km/h", "3.50 km"), texts)

        // A tap on the display finishes it and starts the outdoor ride screen.
        root.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(OutdoorCyclingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Signs in on this test's server; the friend tests pass its result to addFriend.
     */
    private fun signIn(account: String, nickname: String? = null) = signInAs(server, account, nickname)

    /**
     * Returns one string per laid-out row: a plain TextView row gives its text, any other row
     * gives text1 and text2 joined by a slash, as "Mum/13900000001".
     */
    private fun rowTexts(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        // Nothing lays the list out in the test, so it is measured and laid out in a 1000 by 2000
        // box here; only then does it hold child views for its rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { row ->
            val view = list.getChildAt(row)
            if (view is TextView) view.text.toString()
            else (view.findViewById<TextView>(android.R.id.text1).text.toString() + "/" +
                view.findViewById<TextView>(android.R.id.text2).text.toString())
        }
    }

    @Test
    fun notifyContactsListTheUsersContactsAndOpenTheirProfiles() {
        signIn("13800003333")
        // The contact is written into the locally saved user before the screen opens, so the list
        // comes from local data.
        UserModel().saveUserLocal(UserModel().localUser!!.apply {
            emergencyNotifications = RealmList(EmergencyNotification().apply { id = "00000000000000000000000b"; nickname = "Bo" })
        })
        val activity = Robolectric.buildActivity(NotifyContactActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contact_list)
        assertEquals(listOf("Bo"), rowTexts(list))

        // Tapping a contact opens that user's profile, with the contact's id as USER_ID.
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FriendProfileActivity::class.java.name, opened.component?.className)
        assertEquals("00000000000000000000000b", opened.getStringExtra("USER_ID"))
        // The add menu item leads to the screen that picks new contacts.
        shadowOf(activity).clickMenuItem(R.id.notify_contact_add_menu)
        assertEquals(AddNotifyContactActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun addNotifyContactListsTheUsersFriends() {
        // Each account adds the other: Al adds Bo, then Bo's account signs in again and adds Al,
        // so Al is a friend of the account signed in last.
        val bo = signIn("13800004444", "Bo")
        val al = signIn("13800005555", "Al")
        FriendModel().addFriend(bo).blockingFirst()
        signIn("13800004444")
        FriendModel().addFriend(al).blockingFirst()

        val activity = Robolectric.buildActivity(AddNotifyContactActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contact_list)
        // The friends load asynchronously; the adapter is set only once they arrive.
        waitFor("the screen") { list.adapter != null }
        // Only the friend Al is listed, not the signed-in account itself.
        assertEquals(listOf("Al"), rowTexts(list))
        assertEquals(android.view.View.VISIBLE, list.visibility)
    }

    @Test
    fun smsContactsAreRemovedOnlyInDeleteMode() {
        signIn("13800006666")
        UserModel().saveUserLocal(UserModel().localUser!!.apply {
            emergencySmses = RealmList(
                EmergencySms().apply { id = "1"; name = "Mum"; phone = "13900000001" },
                EmergencySms().apply { id = "2"; name = "Dad"; phone = "13900000002" })
        })
        val activity = Robolectric.buildActivity(SmsContactActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contact_list)
        val deleteBar = activity.findViewById<android.view.View>(R.id.delete_button)
        assertEquals(listOf("Mum/13900000001", "Dad/13900000002"), rowTexts(list))

        // Outside delete mode a tap removes nothing.
        list.getChildAt(0).performClick()
        assertEquals(2, UserModel().localUser!!.emergencySmses.size)

        // The delete menu item turns delete mode on and shows the delete bar.
        shadowOf(activity).clickMenuItem(R.id.sms_contract_delete_menu)
        assertEquals(android.view.View.VISIBLE, deleteBar.visibility)
        // Laid out again so the rows reflect delete mode before they are tapped.
        rowTexts(list)
        // A second tap on the row as it leaves removes nothing more.
        val row = list.getChildAt(0)
        row.performClick()
        row.performClick()
        // Only the first contact, Mum, is gone.
        assertEquals(listOf("Dad"), UserModel().localUser!!.emergencySmses.map { it.name })

        // Tapping the bar ends delete mode and hides the bar.
        deleteBar.performClick()
        assertEquals(android.view.View.GONE, deleteBar.visibility)
    }

    @Test
    fun smsCountOptionsOfferThreeFiveAndTen() {
        val activity = Robolectric.buildActivity(AddSmsContactActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.option_list)
        // The three options are fixed values, shown without any signed-in user.
        assertEquals(listOf("3", "5", "10"), rowTexts(list))
        list.getChildAt(1).performClick()
        // Laid out again so the rows show the new checked state.
        rowTexts(list)
        // Only the tapped second option, 5, is checked, so the choice is single.
        assertEquals(listOf(false, true, false), (0 until 3).map { (list.getChildAt(it) as android.widget.CheckedTextView).isChecked })
    }

    @Test
    fun afterRegisterStepInvitesSuggestedRidersThenGoesHome() {
        signIn("13800007777", "Cy")
        // The second sign-in makes a new account, to which the first account, Cy, is offered as a
        // suggested rider.
        signIn("13800008888")
        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        waitFor("the screen") { list.adapter!!.itemCount > 0 }
        // Before any tap the row's label is the friend_added string.
        assertEquals(listOf("Cy/" + activity.getString(R.string.friend_added)), rowTexts(list))

        // Tapping the row sends an invitation; the label turns to the retract string once the
        // server answers, hence the wait.
        list.getChildAt(0).performClick()
        val withdraw = "Cy/" + activity.getString(R.string.friend_retract_invitation)
        waitFor("the screen") { rowTexts(list) == listOf(withdraw) }
        assertEquals(listOf(withdraw), rowTexts(list))
        // The invitation is recorded on the server, in the current account's invited list.
        assertEquals(listOf("Cy"), FriendModel().getFriends().blockingFirst().invitedList.map { it.nickname })

        // The confirm menu item goes on to the home screen.
        shadowOf(activity).clickMenuItem(R.id.add_friend_determine_menu)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The screen also listens for a "finish" broadcast; idling delivers it and the screen
        // closes.
        activity.sendBroadcast(android.content.Intent("finish"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
