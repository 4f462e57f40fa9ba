/*
 * Exercises the online detail screen of a routebook made by another account. The tests cover its
 * map overlays and comment rows, bookmark, like and comment, download, share and ride, the paged
 * likes list, and deletion by the owner. riderFindsRiverLoop builds the shared starting state and
 * returns the routebook id. openFromSearch opens the screen and keeps its controller in content,
 * so the teardown can destroy it and wipe downloaded LocalRoutebookContent. Private parts of the
 * screen, namely its binding and the map's overlay list, are reached by reflection.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.answerAsWeChat
import tw.com.prinevia.ridelifegc.boundRow
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentBinding
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmark
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmarkRepository
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmarkTypeAdapter
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.openRoutebookFromSearch
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileActivity
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentLikeActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookOnlineContentTest {

    @get:Rule
    val api = ApiServerRule()

    /**
     * Holds the detail screen opened by openFromSearch for the teardown. It stays null when a test
     * fails before opening it, which is why the teardown uses ?.
     */
    private var content: ActivityController<RoutebookOnlineContentActivity>? = null

    /** The screen leaves the event bus when destroyed; the bus outlives each test. */
    @After
    fun closeScreenAndForgetDownloads() {
        content?.destroy()
        // Deletes every stored LocalRoutebookContent, so content downloaded in one test cannot
        // make existsLocally true in another.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(LocalRoutebookContent::class.java) } }
    }

    /** Another account's public routebook with one way point and a comment; then the rider signs in. */
    private fun riderFindsRiverLoop(): String {
        registerAccount(api.server, "13800000021", "secret1")
        logIn("13800000021", "secret1")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Temple" to LatLng(25.06, 121.50),
            "Pier" to LatLng(25.07, 121.51))
        // The owner's only made routebook. The comment is sent while still logged in as the owner,
        // before the second account takes over.
        val id = RoutebookRepository().getRoutebookMaking().blockingFirst().single().id!!
        RoutebookRepository().sendComment(id, "Windy at the pier").blockingFirst()
        // Every later action runs as the second account, a visitor to the routebook rather than
        // its owner.
        registerAccount(api.server, "13800000022", "secret2")
        logIn("13800000022", "secret2")
        return id
    }

    private fun openFromSearch(): RoutebookOnlineContentActivity =
        openRoutebookFromSearch("river").also { content = it }.get()

    private fun rows(activity: Activity) = rowTexts(activity.findViewById(R.id.routebook_detail_bottom_recycler))

    /**
     * Reads the activity's private mBinding field to reach widgets that findViewById alone does
     * not name, such as the header's distance text and the comment bar.
     */
    private fun binding(activity: Activity) = RoutebookOnlineContentActivity::class.java.getDeclaredField("mBinding")
        .apply { isAccessible = true }.get(activity) as RouteBookContentBinding

    private fun commentBar(activity: Activity) = binding(activity).includedAppBar

    @Suppress("UNCHECKED_CAST")
    private fun overlays(activity: Activity): List<Overlay> {
        val map = activity.findViewById<MapView>(R.id.routebook_detail_map).map
        // The map's private overlays field lists everything drawn on it: lines and markers alike.
        return BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map) as List<Overlay>
    }

    @Test
    fun detailShowsTheRouteAndItsCommentsAndKeepsBookmarkLikeAndComment() {
        val id = riderFindsRiverLoop()
        val activity = openFromSearch()

        // The map: the route line and markers for start, end and the way point between them.
        waitFor("the map overlays") { overlays(activity).size == 4 }
        assertEquals(3, overlays(activity).filterIsInstance<Polyline>().single().points.size)
        assertEquals(setOf(LatLng(25.05, 121.50), LatLng(25.06, 121.50), LatLng(25.07, 121.51)),
            overlays(activity).filterIsInstance<Marker>().map { it.position }.toSet())
        // Five rows are expected once the comments arrive. Index 1 holds the title and
        // description, and index 3 holds the owner's comment.
        waitFor("the comments") { rows(activity).size == 5 }
        assertTrue(rows(activity)[1].toString(), rows(activity)[1].containsAll(listOf("River loop", "River loop description")))
        assertEquals("2.0", binding(activity).includedHeader.distanceText.text.toString())
        assertTrue(rows(activity)[3].toString(), "Windy at the pier" in rows(activity)[3])

        // Bookmark (the third button of the first row), then like (the comment bar's button).
        val list = activity.findViewById<RecyclerView>(R.id.routebook_detail_bottom_recycler)
        // The list gets a size here so it creates child views, which getChildAt(0) needs to reach
        // the first row's buttons.
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.routebook_content_function_mbound_view3).performClick()
        // The first row's bookmark count shows "1" once the bookmark is saved.
        waitFor("the bookmark") { rows(activity)[0].contains("1") }
        commentBar(activity).sendButton.performClick()
        // The like is checked on the server's list of likes, not only on the screen.
        waitFor("the like") { RoutebookRepository().getLikes(id).blockingFirst().size == 1 }
        val stored = RoutebookRepository().getSingleRoutebook(id).blockingFirst()
        // Both flags must be set on the routebook as read back after the actions.
        assertTrue(stored.isBookmarked.get() && stored.isLiked.get())

        // A comment typed into the bar and sent from the keyboard.
        val input = commentBar(activity).inputEdit
        input.setText("Great ride")
        // Sends the typed comment through the editor action, the way the keyboard's done key
        // would.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("the comment") { rows(activity).size == 6 }
        // The comments come back newest first, so the new comment precedes the owner's.
        assertEquals(listOf("Great ride", "Windy at the pier"),
            RoutebookRepository().getComments(id).blockingFirst().map { it.comment })
    }

    @Test
    fun downloadedDetailIsStoredSharedAndRiddenWith() {
        val id = riderFindsRiverLoop()
        val activity = openFromSearch()
        val list = activity.findViewById<RecyclerView>(R.id.routebook_detail_bottom_recycler)
        // More than three rows means the detail has loaded, so the first row's buttons are bound
        // before they are clicked.
        waitFor("the rows") { list.adapter!!.itemCount > 3 }
        list.layout(0, 0, 1080, 1920)

        // Download: the routebook with its track is stored, and the server counts the download.
        list.getChildAt(0).findViewById<View>(R.id.routebook_content_function_mbound_view1).performClick()
        waitFor("the download") { RoutebookRepository().existsLocally(id) }
        // The locally stored track keeps all three points of the routebook.
        assertEquals(3, RoutebookRepository().getLocalTrack(id)!!.routeTrack.size)
        // The server reports the download count as a string, hence the comparison with "1".
        waitFor("the download count") { RoutebookRepository().getSingleRoutebook(id).blockingFirst().downloadCount.get() == "1" }

        // Share to the first platform of the board, WeChat, which answers through the app's callback
        // screen; the share is reported to the server.
        shadowOf(activity).clickMenuItem(R.id.share)
        // The share board is a platform android.app.AlertDialog, the type imported at the top. The
        // wait also covers its list view, which item clicks need.
        waitFor("the share board") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.run { isShowing && listView != null } == true }
        val board = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(board.listView).performItemClick(0)
        answerAsWeChat()
        // The server's share count for this routebook must reach exactly one.
        waitFor("the share") { api.server.routebookShares(id) == 1 }

        // Ride with it: confirmed, the ride service starts with the routebook and the ride screen opens.
        list.getChildAt(0).findViewById<View>(R.id.routebook_content_function_mbound_view2).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var service: Intent? = null
        // Captures the first started service into service from inside the lambda, so the
        // assertions below can read its component and extras.
        waitFor("the ride service") { service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService; service != null }
        assertEquals(CyclingService::class.java.name, service!!.component!!.className)
        // The ride service is told which routebook to follow through EXTRA_ROUTEBOOK_ID.
        assertEquals(id, service!!.getStringExtra(CyclingService.EXTRA_ROUTEBOOK_ID))
        nextStarted(OutdoorCyclingActivity::class.java)
    }

    @Test
    fun likesPageListsWhoLikedItAndOpensTheirProfile() {
        val id = riderFindsRiverLoop()
        // Eleven riders like it, newest first: a page holds ten, the oldest comes with the next.
        val likerIds = (30..40).map { n ->
            registerAccount(api.server, "138000000$n", "secret3")
            logIn("138000000$n", "secret3")
            RoutebookRepository().likeRoutebook(id).blockingFirst()
            UserModel().localUser!!.id
        }
        // Back to the second account, so the detail is opened by someone who did not like it.
        logIn("13800000022", "secret2")
        val activity = openFromSearch()
        val list = activity.findViewById<RecyclerView>(R.id.routebook_detail_bottom_recycler)
        waitFor("the likes row") { list.adapter!!.itemCount > 3 }
        // Row 2 of the detail list is the likes row, and clicking it launches the likes screen.
        boundRow(list, 2).performClick()
        val likes = Robolectric.buildActivity(RoutebookOnlineContentLikeActivity::class.java,
            nextStarted(RoutebookOnlineContentLikeActivity::class.java)).setup().get()
        val likers = likes.findViewById<RecyclerView>(R.id.routebook_like_recycler)
        // 11 rows means ten likers plus one more row. After the next page, the count becomes 12:
        // eleven likers plus that row.
        waitFor("the likers") { likers.adapter!!.itemCount == 11 }
        boundRow(likers, 0).performClick()
        // Row 0 is the newest like, the last account in likerIds.
        assertEquals(likerIds.last(), nextStarted(FriendProfileActivity::class.java).getStringExtra("USER_ID"))

        // The requests run here, by hand, in place of the io threads: the list the adapter reads
        // changes only when the main thread takes the answer and tells the adapter.
        fun withIoByHand(action: () -> Unit) {
            // Queue of io work collected while the action runs.
            val io = ArrayDeque<Runnable>()
            // Every io scheduler created during the action queues its tasks here instead of
            // running them, so nothing the action starts can finish early.
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { io.add(it) } }
            // The handler is restored even if the action throws, so later code gets the normal io
            // threads back.
            try { action() } finally { RxJavaPlugins.setIoSchedulerHandler(null) }
            // The queued requests run on the test thread only after the handler is restored, so
            // any io work they start in turn uses the normal threads.
            while (io.isNotEmpty()) io.removeFirst().run()
        }
        // Scrolled to the end of the first page, the next one loads; the row below the first page
        // then shows the oldest liker.
        likers.scrollToPosition(10)
        // Lets the scroll settle on the main looper before the next page is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        withIoByHand { likes.onLoadMore() }
        // The request has already run, yet the count is still 11: the answer only reaches the
        // adapter once the main thread takes it.
        assertEquals(11, likers.adapter!!.itemCount)
        waitFor("the next page") { likers.adapter!!.itemCount == 12 }
        likers.scrollToPosition(11)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Position 10 is the row just below the first page, which holds the oldest liker, the
        // first entry of likerIds.
        likers.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        assertEquals(likerIds.first(), nextStarted(FriendProfileActivity::class.java).getStringExtra("USER_ID"))
        withIoByHand { likes.onRefresh() }
        // Refreshing likewise leaves the twelve rows until the main thread applies the first page
        // again, which brings the count back to 11.
        assertEquals(12, likers.adapter!!.itemCount)
        waitFor("the first page again") { likers.adapter!!.itemCount == 11 }
    }

    @Test
    fun routebookDeletedByItsOwnerIsGoneFromOthersSearchAndBookmarks() {
        val id = riderFindsRiverLoop()
        // The visitor bookmarks the routebook before the owner deletes it, so the bookmark check
        // below has something to lose.
        RoutebookRepository().addBookmark(id, "").blockingFirst()
        // The owner logs back in, since the delete menu is used from the owner's view of the
        // screen.
        logIn("13800000021", "secret1")
        val activity = openFromSearch()

        shadowOf(activity).clickMenuItem(R.id.delete_routebook)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The detail screen finishes itself once the deletion succeeds.
        waitFor("the screen to close") { activity.isFinishing }

        logIn("13800000022", "secret2")
        // A search for "river", first page, finds nothing once the routebook is deleted.
        assertEquals(0, RoutebookRepository().searchRoutebooks("river", "1").blockingFirst().total)
        // The visitor's bookmark list is empty, not left holding the deleted routebook.
        assertEquals(0, RoutebookBookmarkRepository(RoutebookBookmark::class.java, RoutebookBookmarkTypeAdapter())
            .getBookmarks().blockingFirst().size)
        // Reading the deleted routebook must end in exactly one error within five seconds.
        assertTrue(RoutebookRepository().getSingleRoutebook(id).test().awaitDone(5, TimeUnit.SECONDS).errorCount() == 1)
    }
}
