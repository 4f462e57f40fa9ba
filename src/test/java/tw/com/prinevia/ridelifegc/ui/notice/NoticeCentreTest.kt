/*
 * Checks the notice centre end to end against a local API server. Each test puts notices on the
 * server for one registered, logged-in user, either directly or through another account's actions.
 * It then opens NoticeMessageActivity under Robolectric and compares the rows the list shows with
 * the unread notices the server still reports. The @Before step starts the server, sets up
 * WorkManager and registers the user, and @After removes stored users and stops the server, so
 * every test begins logged in. The helpers openNoticeCentre, row and pickCategory drive the
 * screen, while unreadOnServer reads back through NoticeRepository, so a tap can be checked
 * against server state once the read worker has run.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.work.WorkManager
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NoticeMessageBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.model.news.RemoteNewsDataSource
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.signInAs
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.waitForWork
import tw.com.prinevia.ridelifegc.worker.OneTimeSetNoticeToReadWorker

@RunWith(RobolectricTestRunner::class)
class NoticeCentreTest : KoinComponent {

    /**
     * The Robolectric application, used as the context for the activity's intent and for
     * WorkManager.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var userId: String

    @Before
    fun logIn() {
        // The server must be running before registerAndLogIn, which registers against it.
        server = startApiServer()
        setUpWorkManager()
        // The returned id is what notices are addressed to and what server.notices.add needs.
        userId = registerAndLogIn(server, "13800138011", "secret123")
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        // Runs after the stored users are removed, so nothing still held locally refers to a
        // server that has gone.
        stopApiServer(server)
    }

    /** Opens the notice centre as the bell on the My tab does, and waits for its rows. */
    private fun openNoticeCentre(rows: Int): Pair<NoticeMessageActivity, NoticeMessageBinding> {
        // setup drives the activity through create, start and resume, which is when it first asks
        // for notices.
        val activity = Robolectric.buildActivity(NoticeMessageActivity::class.java, Intent(app, NoticeMessageActivity::class.java))
            .setup().get()
        // The first child of the content frame is the data-bound root, so getBinding returns the
        // binding the activity inflated; the !! fails the test if the layout was not bound.
        val binding = DataBindingUtil.getBinding<NoticeMessageBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Rows arrive asynchronously, so this polls until the adapter reports exactly the expected
        // count, for example 2 after two notices were added.
        waitFor("notices") { binding.noticeList.adapter?.itemCount == rows }
        return Pair(activity, binding)
    }

    /** The row as the list shows it now, laid out and bound. */
    private fun NoticeMessageBinding.row(index: Int): View {
        // Robolectric does not lay views out by itself, so each poll measures the RecyclerView at
        // an exact 1080 by 1920, lays it out and drains the main looper so the adapter binds its
        // rows; getChildAt stays null until a view exists at that index.
        waitFor("row $index") {
            noticeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            noticeList.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
            noticeList.getChildAt(index) != null
        }
        // Child indexes count attached views, so they match adapter positions only while the list
        // shows its first rows, as it does after a fresh layout.
        return noticeList.getChildAt(index)
    }

    /**
     * Reads the current text of the TextView with that id inside a row.
     */
    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Blocks on the repository's unread query and keeps only ids, so the result compares directly
     * with ids returned by server.notices.add.
     */
    private fun unreadOnServer() = get<NoticeRepository>().getUnreadNotices().blockingGet().map { it.id }

    @Test
    fun noticesShowNewestFirstAndATappedInvitationIsMarkedReadAndOpensTheInvitersProfile() {
        // What other accounts' activity leaves for this user on the server.
        val welcome = server.notices.add(userId, "text", "system", "Welcome", "Ride safe", "")
        server.notices.add(userId, "friendInvite", "friend", "Friend request", "Rider B wants to ride with you", "user-b")

        val (activity, binding) = openNoticeCentre(2)

        // The friend request was added second yet sits in row 0, because the list shows the newest
        // notice first.
        assertEquals("Friend request", binding.row(0).text(R.id.item_notice_message_title_text))
        assertEquals("Rider B wants to ride with you", binding.row(0).text(R.id.item_notice_message_content_text))
        // A visible status text marks the row as unread.
        assertEquals(View.VISIBLE, binding.row(0).findViewById<View>(R.id.item_notice_message_status_text).visibility)

        // The tap both enqueues OneTimeSetNoticeToReadWorker and starts the profile screen;
        // waitForWork lets the worker reach the server before anything is checked there.
        binding.row(0).performClick()
        waitForWork(OneTimeSetNoticeToReadWorker::class.java)

        // Robolectric records started activities instead of launching them, so the intent can be
        // inspected.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FriendProfileActivity::class.java.name, opened.component?.className)
        assertEquals("user-b", opened.getStringExtra("USER_ID"))
        // Re-reading row 0 picks up its re-bound state, where the status text is hidden once the
        // notice is read.
        assertEquals(View.GONE, binding.row(0).findViewById<View>(R.id.item_notice_message_status_text).visibility)
        // Only the welcome remains unread, which shows the tap marked only the tapped notice.
        assertEquals(listOf(welcome), unreadOnServer())
    }

    @Test
    fun aRidersInvitationAndLikeOnMyRideShowInMyNoticeCentre() {
        // A ride uploaded an hour ago; its 12_000f distance appears as 12.0 km in the like notice
        // checked below.
        val post = uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 1_800).postId
        // Switching to a second account named Bo, whose actions leave notices for userId.
        signInAs(server, "13800138012", "Bo")
        FriendModel().addFriend(userId).blockingFirst()
        get<RemoteNewsDataSource>().sendLike(post).blockingGet()
        // The first user logs back in before the centre opens, so the centre shows that user's
        // notices.
        logIn("13800138011", "secret123")

        val (_, binding) = openNoticeCentre(2)
        // The like was sent after the invitation, so with newest first it takes row 0 and the
        // invitation row 1.
        assertEquals("New like", binding.row(0).text(R.id.item_notice_message_title_text))
        assertEquals("Bo liked your post: Ride of 12.0 km", binding.row(0).text(R.id.item_notice_message_content_text))
        assertEquals("Friend request", binding.row(1).text(R.id.item_notice_message_title_text))
        assertEquals("Bo wants to ride with you", binding.row(1).text(R.id.item_notice_message_content_text))
    }

    /** Taps the tab of the category bar that shows this label. */
    private fun NoticeMessageBinding.pickCategory(label: String): View {
        // The scroll view's only child is the bar that holds the category tabs.
        val bar = contentScroll.getChildAt(0) as ViewGroup
        // single fails the test unless exactly one tab shows the label; the cast expects every
        // child of the bar to be a TextView.
        val tab = (0 until bar.childCount).map { bar.getChildAt(it) }.single { (it as android.widget.TextView).text == label }
        tab.performClick()
        return tab
    }

    @Test
    fun pickingACategoryShowsOnlyItsNoticesAndAllShowsThemAll() {
        server.notices.add(userId, "text", "system", "Welcome", "Ride safe", "")
        server.notices.add(userId, "friendInvite", "friend", "Friend request", "Rider B wants to ride with you", "user-b")
        val (_, binding) = openNoticeCentre(2)

        val friends = binding.pickCategory("Friends")
        // Filtering is asynchronous, so the count of 1 is polled for rather than read at once.
        waitFor("friend notices") { binding.noticeList.adapter?.itemCount == 1 }
        assertEquals("Friend request", binding.row(0).text(R.id.item_notice_message_title_text))
        assertEquals(true, friends.isSelected)

        binding.pickCategory("System")
        waitFor("system notices") { binding.noticeList.adapter?.itemCount == 1 && binding.row(0).text(R.id.item_notice_message_title_text) == "Welcome" }
        // Picking another tab clears the selection of the previous one.
        assertEquals(false, friends.isSelected)

        binding.pickCategory("All")
        waitFor("all notices") { binding.noticeList.adapter?.itemCount == 2 }
    }

    @Test
    fun allReadWithinACategoryMarksOnlyThatCategoryRead() {
        val welcome = server.notices.add(userId, "text", "system", "Welcome", "Ride safe", "")
        server.notices.add(userId, "friendInvite", "friend", "Friend request", "Rider B wants to ride with you", "user-b")
        val (activity, binding) = openNoticeCentre(2)
        binding.pickCategory("Friends")
        waitFor("friend notices") { binding.noticeList.adapter?.itemCount == 1 }

        // The all_read menu item asks for confirmation in an AlertDialog, and the positive button
        // confirms.
        shadowOf(activity).clickMenuItem(R.id.all_read)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With Friends chosen, only the friend request becomes read, so the welcome is the one id
        // left unread.
        waitFor("friend notices read") { unreadOnServer() == listOf(welcome) }

        binding.pickCategory("All")
        waitFor("all notices") { binding.noticeList.adapter?.itemCount == 2 }
        // Newest first: the friend request is read, the welcome still unread.
        assertEquals(View.GONE, binding.row(0).findViewById<View>(R.id.item_notice_message_status_text).visibility)
        assertEquals(View.VISIBLE, binding.row(1).findViewById<View>(R.id.item_notice_message_status_text).visibility)
    }

    @Test
    fun allReadMarksEveryNoticeReadAndTappingAReadNoticeSendsNothing() {
        server.notices.add(userId, "text", "system", "Welcome", "Ride safe", "")
        // Here the friend request has a null category, and the all-read step below has to mark it
        // read anyway.
        server.notices.add(userId, "friendInvite", null, "Friend request", "Rider B wants to ride with you", "user-b")
        val (activity, binding) = openNoticeCentre(2)

        shadowOf(activity).clickMenuItem(R.id.all_read)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("all read") { unreadOnServer().isEmpty() }
        // Each check goes through row, which lays the list out again, so the rows are re-bound
        // before their status is read.
        waitFor("rows read") { (0..1).all { binding.row(it).findViewById<View>(R.id.item_notice_message_status_text).visibility == View.GONE } }

        // Counts every work info under the worker's tag, whatever its state, so any new read
        // request would raise the count.
        val readRequests = { WorkManager.getInstance(app).getWorkInfosByTag(OneTimeSetNoticeToReadWorker::class.java.name).get().size }
        val before = readRequests()
        binding.row(0).performClick()
        assertEquals(FriendProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A tap on an already read notice still opens the profile but enqueues no read request, so
        // the count is unchanged.
        assertEquals(before, readRequests())
    }
}
