/*
 * Tests a rider's profile screens under Robolectric against an ApiServer. The server is started
 * with WorkManager before each test, and after each test the stored users are deleted and the
 * server is stopped. Each test signs in as one account to upload rides, switches to another, and
 * drives FriendProfileActivity, FriendBestRecordActivity or the settings screens. It polls with
 * waitFor while idle drains the main looper, so queued UI work runs between checks. Results are
 * checked both on screen and through FriendModel or the SettingRepository taken from Koin.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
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
import tw.com.prinevia.ridelifegc.boundRows
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.databinding.MyRideSettingBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.signInAs
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.setting.MySettingActivity
import tw.com.prinevia.ridelifegc.ui.setting.RidingRelatedSettingsActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class FriendProfileTest : KoinComponent {

    /**
     * Set in startServer before each test and passed to every signInAs that creates or switches
     * accounts.
     */
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = startApiServer()
        setUpWorkManager()
    }

    @After
    fun stopServer() {
        deleteStoredUsers()
        stopApiServer(server)
    }

    /**
     * Runs every task queued on the main looper. The lambdas given to waitFor call it, so each
     * poll sees the screen after pending UI work.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Taps the rider's row in the recommended list, as the add-friend screen does, and opens the profile it starts. */
    private fun openProfileFromRecommended(nickname: String): FriendProfileActivity {
        // The origin extra chooses which riders the list shows; here, the recommended ones.
        val intent = Intent(RuntimeEnvironment.getApplication(), RideLifeFriendListActivity::class.java).putExtra("origin", "recommend")
        val list = Robolectric.buildActivity(RideLifeFriendListActivity::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.friend_list)
        waitFor("the list") { rows.adapter != null && rows.adapter!!.itemCount > 0 }
        // Taps the first bound row whose texts include the nickname, which starts the profile
        // whose intent the next line reads.
        boundRows(rows).first { nickname in shownTexts(it) }.performClick()
        val profile = Robolectric.buildActivity(FriendProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The profile loads asynchronously and counts as shown once the nickname appears anywhere
        // in its view tree.
        waitFor("the profile") { idle(); nickname in shownTexts(profile.window.decorView) }
        return profile
    }

    private fun tapText(screen: android.app.Activity, text: String) {
        // Searches depth-first in child order for a TextView whose text equals the given text
        // exactly. The first match wins, and the !! below fails the test when there is none.
        fun find(view: View): View? = if (view is android.widget.TextView && view.text.toString() == text) view
            else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(screen.window.decorView)!!.performClick()
    }

    @Test
    fun aRidersProfileInvitesThemAndAFriendsShowsTheirPostsAndRemovesThem() {
        val bo = signInAs(server, "13800001002", "Bo")
        // The test later expects this hour-old ride as 12.0 km, 12.00 and 00:30:00, so distance is
        // given in metres and time in seconds.
        uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 1_800)
        val al = signInAs(server, "13800001001", "Al")

        val profile = openProfileFromRecommended("Bo")
        // Tapping the add label sends Al's invitation to Bo. invitedList holds the invitations the
        // signed-in rider has sent.
        tapText(profile, profile.getString(R.string.friend_added))
        waitFor("the invitation") { FriendModel().getFriends().blockingFirst().invitedList!!.isNotEmpty() }
        assertEquals(listOf("Bo"), FriendModel().getFriends().blockingFirst().invitedList!!.map { it.nickname })
        waitFor("the button") { idle(); profile.getString(R.string.friend_retract_invitation) in shownTexts(profile.window.decorView) }

        // Once Bo accepts, Al's view of Bo is a friend's: Bo's ride post, and removing Bo.
        signInAs(server, "13800001002")
        // Signed in as Bo, adding Al answers Al's invitation, which makes the two friends.
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800001001")
        val friend = Robolectric.buildActivity(FriendProfileActivity::class.java,
            FriendProfileActivity.newIntent(RuntimeEnvironment.getApplication(), bo)).setup().get()
        val posts = friend.findViewById<RecyclerView>(R.id.fragment_added_recycler)
        // The list holds one row that is not a post, as the eleven-for-ten count in the refresh
        // test shows, so a count above 1 means Bo's post has loaded.
        waitFor("Bo's posts") { idle(); posts.adapter != null && posts.adapter!!.itemCount > 1 }
        // The first text of the newest post names its distance: 12_000 m shows as 12.0 km.
        assertEquals("Ride of 12.0 km", rowTexts(posts).first().first())
        // A friend's statistics: Bo's one ride.
        friend.findViewById<View>(R.id.fragment_added_score).performClick()
        // Builds the statistics screen from the intent the friend screen started for Bo.
        val scores = Robolectric.buildActivity(tw.com.prinevia.ridelifegc.ui.statistics.TotalPersonalScoreActivity::class.java,
            shadowOf(friend).nextStartedActivity).setup().get()
        waitFor("Bo's statistics") { idle(); "12.00" in shownTexts(scores.window.decorView) }
        // 1_800 seconds of riding shows as 00:30:00.
        assertTrue("00:30:00" in shownTexts(scores.window.decorView))
        friend.findViewById<View>(R.id.fragment_added_delete).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the removal finishes the profile, and Al's friend list is then empty.
        waitFor("the removal") { idle(); friend.isFinishing }
        assertTrue(FriendModel().getFriends().blockingFirst().friendList!!.isEmpty())
    }

    private fun bestDistance(intent: Intent): String {
        // Builds the best-records screen from the given intent and waits until the maximum
        // distance text is filled, since it stays empty until the records load.
        val screen = Robolectric.buildActivity(FriendBestRecordActivity::class.java, intent).setup().get()
        val distance = screen.findViewById<android.widget.TextView>(R.id.activity_best_record_m_max_distance_text)
        waitFor("the best records") { idle(); distance.text.isNotEmpty() }
        return distance.text.toString()
    }

    @Test
    fun bestRecordsOfARiderCoverTheirCareerOrTheMonth() {
        val bo = signInAs(server, "13800001002", "Bo")
        // Midnight UTC on the first day of the current month, in epoch milliseconds.
        val monthStart = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay().toEpochSecond(java.time.ZoneOffset.UTC) * 1000
        // maxOf keeps this ride inside the month. It is normally an hour ago, but one second after
        // monthStart if the month began less than an hour ago.
        uploadRide(maxOf(System.currentTimeMillis() - 3_600_000, monthStart + 1_000), 12_000f, 1_800)
        // 400 days back falls before this month, so this 50 km ride counts only toward the career
        // best: the career shows 50.00 and the month 12.00.
        uploadRide(System.currentTimeMillis() - 400L * 86_400_000, 50_000f, 7_200)
        signInAs(server, "13800001001", "Al")

        val profile = openProfileFromRecommended("Bo")
        tapText(profile, profile.getString(R.string.friend_career_best_record))
        assertEquals("50.00", bestDistance(shadowOf(profile).nextStartedActivity))
        // The monthly ranking opens a rider's records for the month.
        assertEquals("12.00", bestDistance(FriendBestRecordActivity.newIntent(RuntimeEnvironment.getApplication(), bo, "MONTH")))
    }

    @Test
    fun aMonthsBestRecordsCountARideOnTheFirstMorningInTheRidersZone() {
        val zone = java.util.TimeZone.getDefault()
        // The JVM default zone changes for this test only and is restored in finally, so a failed
        // assertion cannot leave Taipei as the zone for later tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Taipei"))
        try {
            val bo = signInAs(server, "13800001002", "Bo")
            // 00:30 on the first of this month in Taipei, still the month before in UTC.
            val taipei = java.time.ZoneId.of("Asia/Taipei")
            // Taipei is UTC+8, so 00:30 on the 1st there is 16:30 UTC on the last day of the month
            // before. The month's best must still show this 12 km ride.
            uploadRide(java.time.LocalDate.now(taipei).withDayOfMonth(1).atTime(0, 30).atZone(taipei).toInstant().toEpochMilli(), 12_000f, 1_800)
            signInAs(server, "13800001001", "Al")
            assertEquals("12.00", bestDistance(FriendBestRecordActivity.newIntent(RuntimeEnvironment.getApplication(), bo, "MONTH")))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aFriendsOlderPostsStillLoadAfterAPullToRefresh() {
        val bo = signInAs(server, "13800001002", "Bo")
        // One ride more than a page of the feed (ten posts).
        repeat(11) { uploadRide(System.currentTimeMillis() - (it + 1) * 3_600_000L, 1_000f * (it + 1), 600) }
        val al = signInAs(server, "13800001001", "Al")
        FriendModel().addFriend(bo).blockingFirst()
        signInAs(server, "13800001002")
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800001001")
        val friend = Robolectric.buildActivity(FriendProfileActivity::class.java,
            FriendProfileActivity.newIntent(RuntimeEnvironment.getApplication(), bo)).setup().get()
        val posts = friend.findViewById<RecyclerView>(R.id.fragment_added_recycler)
        // Eleven items for ten posts: one row of the list is not a post.
        waitFor("Bo's first page") { idle(); posts.adapter != null && posts.adapter!!.itemCount == 11 }
        // Al pulls the list down, then scrolls to its end for the older ride.
        val pull = friend.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.fragment_added_refresh)
        // Sets the spinner and calls onRefresh directly, as a pull gesture would. The refresh
        // counts as done once the spinner turns off.
        pull.isRefreshing = true
        friend.supportFragmentManager.fragments.filterIsInstance<AddedFriendDetailFragment>().single().onRefresh()
        waitFor("the refresh") { idle(); !pull.isRefreshing }
        // A scroll far past the end asks for the next page, and the count grows by the one older
        // post to 12.
        posts.scrollBy(0, 100_000)
        waitFor("Bo's oldest ride") { idle(); posts.adapter!!.itemCount == 12 }
        // Index 10 of the post texts is the eleventh post, Bo's 11 km ride, which shows that
        // paging still works after the refresh.
        assertEquals("Ride of 11.0 km", rowTexts(posts)[10].first())
    }

    @Test
    fun aRiderWhoClosesTheirRecordsInSettingsShowsFriendsNoRidePosts() {
        val bo = signInAs(server, "13800001002", "Bo")
        uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 1_800)
        val al = signInAs(server, "13800001001", "Al")
        FriendModel().addFriend(bo).blockingFirst()

        // Bo accepts, then closes the ride records in the riding settings, where a new account's are open.
        logIn("13800001002", "secret123")
        // Bo accepts Al's invitation before changing settings, so Bo later opens as Al's friend.
        FriendModel().addFriend(al).blockingFirst()
        val settings = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        // Clicking this view starts RidingRelatedSettingsActivity, which the next line builds from
        // the started intent.
        settings.findViewById<View>(R.id.activity_my_setting_cache_text).performClick()
        val riding = Robolectric.buildActivity(RidingRelatedSettingsActivity::class.java,
            nextStarted(RidingRelatedSettingsActivity::class.java)).setup().get()
        // Reads the screen's binding from the first child of the content view. switchSecond is the
        // switch that controls ride records.
        val records = androidx.databinding.DataBindingUtil.getBinding<MyRideSettingBinding>(
            riding.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.switchSecond
        // A new account starts with records open, so a single click closes them.
        assertTrue(records.isChecked)
        records.performClick()
        // The change is saved asynchronously, so the wait ends only when the setting read from
        // Koin reports records closed.
        waitFor("the records closed") { !get<SettingRepository>().getSetting().isOpenBikingRecord }

        // Al opens Bo from the friend list: Bo's profile lists no ride, as for a rider who shared none.
        signInAs(server, "13800001001")
        val friends = Robolectric.buildActivity(FriendManageActivity::class.java).setup().get()
        val list = friends.findViewById<RecyclerView>(R.id.friend_manage_recycler)
        waitFor("the friends") { list.adapter != null && list.adapter!!.itemCount > 0 }
        boundRows(list).first { "Bo" in shownTexts(it) }.performClick()
        val profile = Robolectric.buildActivity(FriendProfileActivity::class.java,
            shadowOf(friends).nextStartedActivity).setup().get()
        // Idles before each read so every call reflects the latest screen.
        val shown = { idle(); shownTexts(profile.window.decorView) }
        waitFor("Bo's posts") { profile.getString(R.string.newsListEmpty) in shown() }
        // Bo's hour-old ride exists on the server but must not appear as a post.
        assertFalse(shown().any { it.startsWith("Ride of") })
    }
}
