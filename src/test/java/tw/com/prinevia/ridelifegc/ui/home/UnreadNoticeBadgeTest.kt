/*
 * Checks that unread notices show on Home's My tab badge and in the badge broadcast, and that a
 * periodic worker keeps fetching them. Before each test a local API server starts and the package
 * manager gets a receiver for the badge action, so the app finds a launcher that handles badge
 * broadcasts. Notices are added on the server for the registered user, launcherBadge reads the
 * count from the last matching broadcast, and the periodic fetch is run by enqueuing the worker
 * once.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import apiserver.ApiServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.TabContentBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.startApiServerForHome
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.worker.PeriodicUnreadNoticeWorker

@RunWith(RobolectricTestRunner::class)
class UnreadNoticeBadgeTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun logInOnAPhoneWhoseLauncherShowsBadges() {
        server = startApiServerForHome()
        // The launcher listens for the badge broadcast, as badge-showing launchers do.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(BADGE_ACTION), ResolveInfo().apply {
            // Only the receiver's package and class are set; resolving the action is all it needs.
            activityInfo = ActivityInfo().apply { packageName = "com.example.launcher"; name = "com.example.launcher.BadgeReceiver" }
        })
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        stopApiServer(server)
    }

    private fun launcherBadge(): Int? =
        shadowOf(app).broadcastIntents.lastOrNull { it.action == BADGE_ACTION }?.getIntExtra("badge_count", -1)

    @Test
    fun homeShowsTheUnreadNoticesOnItsMyTabAndTheLauncherBadgeAndKeepsFetchingThem() {
        // The returned user id owns the notices added below.
        val userId = registerAndLogIn(server, "13800138021", "secret123")
        server.notices.add(userId, "friendInvite", "friend", "Friend request", "Rider B wants to ride with you", "user-b")
        server.notices.add(userId, "text", "system", "Welcome", "Ride safe", "")

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()

        // Two unread notices give a count of 2.
        waitFor("launcher badge") { launcherBadge() == 2 }
        // Tab index 1 is the My tab.
        val myTab = home.findViewById<TabLayout>(R.id.home_tab).getTabAt(1)!!.customView!!
        waitFor("My tab badge") { DataBindingUtil.findBinding<TabContentBinding>(myTab)!!.tabRedPoint.visibility == View.VISIBLE }
        val workManager = WorkManager.getInstance(app)
        // Exactly one entry under this unique name shows Home scheduled the periodic fetch.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("PERIODIC_UNREAD_NOTICE").get().size)

        // A notice arrives later; Robolectric's job scheduler never runs periodic work, so the
        // fetch's next turn is run here as the system would.
        server.notices.add(userId, "fragmentMedal", "honor", "New medal", "You earned a medal", "")
        // A one-off run of the same worker class stands for its next periodic turn.
        workManager.enqueue(OneTimeWorkRequest.from(PeriodicUnreadNoticeWorker::class.java))
        // The third notice raises the count to 3.
        waitFor("launcher badge after the periodic fetch") { launcherBadge() == 3 }
    }

    companion object {
        /**
         * The action both the receiver above and launcherBadge match on.
         */
        private const val BADGE_ACTION = "android.intent.action.BADGE_COUNT_UPDATE"
    }
}
