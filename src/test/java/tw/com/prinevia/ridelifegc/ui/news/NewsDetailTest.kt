/*
 * Drives the news post screen and the screens it starts, under Robolectric against the API server
 * that the rule starts. Each test signs a rider in, usually uploads a ride, and opens its post
 * from the home feed; it then taps, types or calls menu callbacks on the post's page. Every
 * started screen is taken from the shadow's next started intent and built from it, so each step
 * follows the intent the previous screen really sent. Private fields (binding, viewModel) are read
 * by reflection, and the header row is bound by hand through the list's adapter.
 * RenderedWebViewShadow acts as the page renderer for the share test.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.answerAsWeChat
import tw.com.prinevia.ridelifegc.boundRow
import tw.com.prinevia.ridelifegc.api.service.FriendApi
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsBinding
import tw.com.prinevia.ridelifegc.databinding.BikingNewsBottomAreaBinding
import tw.com.prinevia.ridelifegc.databinding.EditHistoryImagePagerBinding
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.PhotoDialogFragment
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedFragment
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class NewsDetailTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()
    /**
     * The application context is used to build intents and to look up expected strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the feed's tab (0 public posts, 1 own posts) and taps its first post; returns the post's screen. */
    private fun openFirstPost(tab: Int = 0): NewsDetailActivity {
        // setup() takes the activity through create, start and resume, so its feed fragment exists
        // and has a view.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        feed.requireView().findViewById<TabLayout>(R.id.news_feed_tab).getTabAt(tab)!!.select()
        // The child fragment at the tab's index is taken as that tab's list, so the order of the
        // child fragments must match the order of the tabs.
        val list = feed.childFragmentManager.fragments[tab].requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("public posts") { list.childCount > 0 }
        // The tap goes to the row's right panel, not to the row itself.
        list.getChildAt(0).findViewById<View>(R.id.item_news_biking_history_right_panel).performClick()
        // nextStartedActivity takes the recorded intent off the queue; checking its class makes a
        // wrong tap fail here rather than later, inside setup().
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Set only by openRidePost, so a test that reads it must have opened its post that way.
     */
    private lateinit var postId: String

    /** A rider uploads a 12 km ride and opens its post from the feed's tab; postId is the post's. */
    private fun openRidePost(tab: Int = 0): NewsDetailActivity {
        signIn(api.server, "13800000001")
        // The upload's result carries the new post's id, which is kept for later reads from the
        // server.
        postId = uploadRide(1_781_000_000_000L, 12_000f, 2400).postId
        // The post loads asynchronously; its title, with 12_000 metres shown as "12.0 km", marks
        // the moment it has arrived.
        return openFirstPost(tab).also { detail -> waitFor("the ride's post") { detail.title == "Ride of 12.0 km" } }
    }

    /** The post's header (figures, honours, photos, likes) as its list binds it. */
    private fun header(detail: NewsDetailActivity): BikingNewsBottomAreaBinding {
        val list = binding(detail).bikingNewsBottomRecycler
        // Uses the header's layout id as the view type and binds position 0 directly, so the
        // header is bound whether or not the list has laid it out.
        val header = list.adapter!!.createViewHolder(list, R.layout.biking_news_bottom_area).also { list.adapter!!.bindViewHolder(it, 0) }
        // executePendingBindings pushes the bound values into the views now, instead of at the
        // next frame.
        return DataBindingUtil.getBinding<BikingNewsBottomAreaBinding>(header.itemView)!!.apply { executePendingBindings() }
    }

    /**
     * The activity's binding field is private and is read by reflection, so renaming it breaks
     * these tests at run time rather than at compile time.
     */
    private fun binding(activity: NewsDetailActivity) = NewsDetailActivity::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(activity) as ActivityBikingNewsBinding

    @Test
    fun postShowsTheRideAndTakesLikesAndComments() {
        val detail = openRidePost()
        val binding = binding(detail)

        // Nothing has been typed yet, and the wait that follows expects this tap to add one like.
        binding.titleBarInclude.sendButton.performClick()
        waitFor("like") { detail.viewModel().likesLiveData.value?.size == 1 }

        binding.titleBarInclude.inputEdit.setText("Nice ride")
        // IME_ACTION_DONE plays the keyboard's done key, which submits the typed comment.
        binding.titleBarInclude.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val comments = binding.bikingNewsBottomRecycler
        // Two items: the header at position 0 and the one new comment.
        waitFor("comment") { comments.adapter!!.itemCount == 2 }
        // rows() drops items that lack the view id, so the header is left out and only the
        // comment's text remains.
        assertEquals(listOf("Nice ride"), rows(comments, R.id.biking_news_comment_content_text))
    }

    @Test
    fun editedTitleAndVisibilityAreSavedAndReadBack() {
        // Tab 1 lists the signed-in rider's own posts.
        val detail = openRidePost(tab = 1)

        // More options, then Edit in its (appcompat) popup menu.
        binding(detail).bikingNewsMoreOptions.performClick()
        // onMenuItemClick is called directly with a RoboMenuItem carrying the Edit id, as the
        // popup would call it on a tap.
        detail.onMenuItemClick(RoboMenuItem(R.id.biking_news_edit))
        // The edit screen is started for a result, and its intent is kept so the result can be
        // handed back below.
        val toEdit = shadowOf(detail).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(BikingNewsEditActivity::class.java, toEdit.intent).setup().get()
        edit.findViewById<EditText>(R.id.activity_edit_history_data_edit_text).setText("Morning loop")
        edit.findViewById<Switch>(R.id.activity_edit_history_data_switch_view).isChecked = false
        // Up (android.R.id.home) is what saves on this screen; the wait that follows holds until
        // the screen finishes.
        shadowOf(edit).clickMenuItem(android.R.id.home)
        waitFor("save") { edit.isFinishing }

        // The result reaches the post's page, and a fresh load reads the same from the server.
        shadowOf(detail).receiveResult(toEdit.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("Morning loop", detail.title)
        // A second screen built from the same intent loads the post again from the server, which
        // proves the edit reached the server and not only the first screen.
        val reloaded = Robolectric.buildActivity(NewsDetailActivity::class.java, detail.intent).setup().get()
        waitFor("reload") { reloaded.viewModel().summaryLiveData.value != null }
        assertEquals("Morning loop", reloaded.title)
        // isOpen false matches the visibility switch that was turned off.
        assertEquals(false, reloaded.viewModel().summaryLiveData.value!!.post.isOpen)
    }

    @Test
    fun photosAddedRemovedAndMadeCoverOnTheEditScreensAreKeptInThatOrder() {
        val detail = openRidePost(tab = 1)
        binding(detail).bikingNewsMoreOptions.performClick()
        detail.onMenuItemClick(RoboMenuItem(R.id.biking_news_edit))
        val edit = Robolectric.buildActivity(BikingNewsEditActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val grid = edit.findViewById<RecyclerView>(R.id.edit_history_data_recycler)

        // Three photos picked through the add tile (the first row) and the photo dialog.
        for (i in 1..3) {
            // Child 0 is the add tile; idling the looper lets its click show the photo dialog
            // under the tag "DIALOG_PHOTO".
            grid.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Each file's first byte is i, so the three uploads differ in content.
            val photo = File.createTempFile("photo$i", ".png").apply { writeBytes(byteArrayOf(i.toByte(), 2, 3)) }
            (edit.supportFragmentManager.findFragmentByTag("DIALOG_PHOTO") as PhotoDialogFragment).onUriSelected(Uri.fromFile(photo))
            // The grid holds the photos plus the add tile: after i photos it has i + 1 items.
            waitFor("upload $i") { grid.adapter!!.itemCount == i + 1 }
        }
        // The server's order of the three uploads; the indexes used below refer to this list.
        val uploaded = get<NewsRepository>().getImages(postId).blockingFirst().map { it.photoId }

        // The second photo is removed through its options.
        grid.getChildAt(2).findViewById<View>(R.id.photo_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        waitFor("removal") { grid.adapter!!.itemCount == 3 }

        // The third is made the cover on the photo screen.
        grid.getChildAt(2).findViewById<View>(R.id.photo_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        val photos = Robolectric.buildActivity(BikingNewsImagesEditActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
        val pager = photos.findViewById<ViewPager>(R.id.edit_history_image_pager)
        // The pager's pages are searched for the one bound to uploaded[2] rather than taken by
        // index; single() fails unless exactly one created page shows that photo.
        val page = (0 until pager.childCount).map { DataBindingUtil.getBinding<EditHistoryImagePagerBinding>(pager.getChildAt(it))!! }
            .single { it.image!!.photoId == uploaded[2] }
        // Checking the toggle marks this photo as the cover; Up then saves and finishes the
        // screen.
        page.toggle.isChecked = true
        shadowOf(photos).clickMenuItem(android.R.id.home)
        waitFor("cover saved") { photos.isFinishing }

        // The removed photo is gone, and the cover (the third upload) comes before the first.
        assertEquals(listOf(uploaded[2], uploaded[0]), get<NewsRepository>().getImages(postId).blockingFirst().map { it.photoId })
        assertEquals(listOf(true, false), get<NewsRepository>().getImages(postId).blockingFirst().map { it.isCover })
    }

    @Test
    fun likesStatisticsAndPhotoPagesOpenFromThePost() {
        // A second rider owns the post and its two photos; the rider signed in afterwards does the
        // liking and viewing.
        signIn(api.server, "13800000002")
        val postId = uploadRide(1_780_000_000_000L, 20_000f, 3600).postId
        for (i in 1..2) {
            val photo = File.createTempFile("photo$i", ".png").apply { writeBytes(byteArrayOf(i.toByte())) }
            // Each photo is uploaded under "posts" for this post; blockingFirst waits for each
            // upload to finish.
            get<ImageRepository>().uploadImage(Uri.fromFile(photo), "posts", postId).blockingFirst()
        }
        signIn(api.server, "13800000001")
        val detail = openFirstPost()
        waitFor("the ride's post") { detail.title == "Ride of 20.0 km" }
        binding(detail).titleBarInclude.sendButton.performClick()
        waitFor("like") { detail.viewModel().likesLiveData.value?.size == 1 }

        // The header's likes row opens the likers' page.
        val headerBinding = header(detail)
        headerBinding.footerLayout.performClick()
        val likes = Robolectric.buildActivity(BikingNewsLikeActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val likers = likes.findViewById<RecyclerView>(R.id.good_recycler)
        waitFor("likers") { rows(likers, R.id.good_list_item_name_text).size == 1 }

        // The figures open the ride's statistics.
        headerBinding.statsLayout.performClick()
        val stats = Robolectric.buildActivity(BikingNewsStatisticsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // rows() binds every item of the statistics list, not only those laid out on screen.
        val figures = rows(stats.findViewById(R.id.biking_news_history_data_recycler), R.id.item_child_biking_news_history_data_m_subtitle_text)
        // total and moving time, (start, end), distance, calories, average speed
        assertEquals(listOf("01:00:00", "01:00:00", "20.00", "0.0", "20.0"), figures.take(2) + figures.subList(4, 7))

        // A photo of the gallery opens the photo pages on it.
        val gallery = headerBinding.bikingNewsImageRecycler
        waitFor("gallery") { gallery.adapter!!.itemCount == 2 }
        // Position 1 is bound by hand because the gallery may not have laid it out; its photo's
        // click starts the photo pages.
        val second = gallery.adapter!!.createViewHolder(gallery, R.layout.item_news_images).also { gallery.adapter!!.bindViewHolder(it, 1) }
        DataBindingUtil.findBinding<ViewDataBinding>(second.itemView)!!.executePendingBindings()
        second.itemView.findViewById<View>(R.id.item_news_images_photo_image_view).performClick()
        val photos = Robolectric.buildActivity(BikingNewsImagesActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The title formatted with (2, 2) shows the second of two photos.
        assertEquals(app.getString(R.string.bikingNewsImageTitle, 2, 2), photos.supportActionBar!!.title)
    }

    @Test
    fun aLikerWhoseInviteWasCancelledCanBeInvitedAgain() {
        signIn(api.server, "13800000002")
        val postId = uploadRide(1_780_000_000_000L, 20_000f, 3600).postId
        // The third rider likes the post and is the one expected to end up invited.
        val liker = signIn(api.server, "13800000003")
        get<NewsRepository>().sendLike(postId).blockingGet()
        signIn(api.server, "13800000001")
        val detail = openFirstPost()
        waitFor("the ride's post") { detail.title == "Ride of 20.0 km" }
        header(detail).footerLayout.performClick()
        val likes = Robolectric.buildActivity(BikingNewsLikeActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val likers = likes.findViewById<RecyclerView>(R.id.good_recycler)
        waitFor("likers") { rows(likers, R.id.good_list_item_name_text).size == 1 }

        // The liker's row invites, cancels the invite, and invites again.
        val row = boundRow(likers, 0)
        // The same button is tapped three times; each step waits for the row's progress view to
        // hide, so a tap comes only after the previous request has ended.
        for (step in listOf("invite", "cancel", "invite again")) {
            row.findViewById<View>(R.id.good_list_item_image_button).performClick()
            waitFor(step) { row.findViewById<View>(R.id.good_progress).visibility == View.GONE }
        }
        val invited = get<FriendApi>().getFriends().blockingFirst().retVal.invitedList.map { it.friendId }
        // After invite, cancel and invite again, the liker is listed once, with no duplicate.
        assertEquals(listOf(liker.id), invited)
    }

    /**
     * The share pages' renderer, which the host lacks: each page loads as ShadowWebView's successful
     * load reports it (progress up to 100, page finished) and is PAGE_HEIGHT px high at scale 1. As a
     * renderer does, it sizes and places the view through the web view's access for renderers: to its
     * parent's bounds, or else to the page.
     */
    @Implements(WebView::class)
    class RenderedWebViewShadow : ShadowWebView() {
        @RealObject
        private lateinit var view: WebView
        /**
         * Built lazily, after the real object is set; WebView$PrivateAccess is a hidden class, so
         * it is reached by reflection.
         */
        private val access: Any by lazy {
            ReflectionHelpers.callConstructor(Class.forName("android.webkit.WebView\$PrivateAccess"),
                ClassParameter.from(WebView::class.java, view))
        }

        @Implementation
        fun onMeasure(widthSpec: Int, heightSpec: Int) {
            // getDefaultSize returns the spec's size under AT_MOST or EXACTLY, and its first
            // argument under UNSPECIFIED: for example an unbounded height measures PAGE_HEIGHT
            // (640), and an unbounded width measures 0.
            ReflectionHelpers.callInstanceMethod<Unit>(access, "setMeasuredDimension",
                ClassParameter.from(Int::class.java, View.getDefaultSize(0, widthSpec)),
                ClassParameter.from(Int::class.java, View.getDefaultSize(PAGE_HEIGHT, heightSpec)))
        }

        @Implementation
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
            ReflectionHelpers.callInstanceMethod(access, "super_setFrame", ClassParameter.from(Int::class.java, left),
                ClassParameter.from(Int::class.java, top), ClassParameter.from(Int::class.java, right),
                ClassParameter.from(Int::class.java, bottom))

        @Implementation
        override fun loadUrl(url: String?) {
            // Reports the load as complete before ShadowWebView records the url, so each page
            // counts as loaded as soon as it is asked for.
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url)
        }

        @Implementation
        fun getContentHeight(): Int = PAGE_HEIGHT

        @Implementation
        fun getScale(): Float = 1f

        companion object {
            const val PAGE_HEIGHT = 640
        }
    }

    /**
     * The shadow replaces WebView's default shadow for this test only.
     */
    @Test
    @Config(shadows = [RenderedWebViewShadow::class])
    fun simpleAndFullSnapshotsAreSharedAndTheSharesReported() {
        val detail = openRidePost()
        // A non-null url on the full page means the share pages have been asked to load.
        waitFor("the share pages") { binding(detail).sharedWebFull.url != null }

        // The simple snapshot, asked for while its page is still loading, is taken once it has
        // loaded and goes to the share board; sharing to a platform reports the share.
        binding(detail).bikingNewsMoreOptions.performClick()
        detail.onMenuItemClick(RoboMenuItem(R.id.biking_news_share_simple))
        // Advances the main looper's clock by three seconds, so work delayed until the page has
        // loaded gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        shareToFirstPlatform()
        // postShares counts the shares the server recorded for the post: 1 after the simple share,
        // 2 after the full one.
        waitFor("the simple share") { api.server.postShares(postId) == 1 }

        // The full snapshot, its page loaded by now, is taken at once.
        detail.onMenuItemClick(RoboMenuItem(R.id.biking_news_share_full))
        shareToFirstPlatform()
        waitFor("the full share") { api.server.postShares(postId) == 2 }
    }

    /** WeChat, the board's first platform, answers the share through the app's callback screen. */
    private fun shareToFirstPlatform() {
        // Waits for a framework AlertDialog (not the appcompat one) that is showing and has its
        // list.
        waitFor("the share board") { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.run { isShowing && listView != null } == true }
        val board = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Row 0 is WeChat, the board's first platform.
        shadowOf(board.listView).performItemClick(0)
        answerAsWeChat()
    }

    @Test
    fun honoursTheRideEarnedAreListedOnItsPostsHonoursPage() {
        val detail = openRidePost()

        // The header's honours row opens the honours of this ride: a first ride of over 10 km.
        header(detail).bottomLayout.performClick()
        val honours = Robolectric.buildActivity(BikingNewsHonorsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = honours.findViewById<RecyclerView>(R.id.biking_news_honor_detail_recycler)
        // Both honours come from this one ride, the rider's first and over 10 km; rowTexts gives
        // each row's texts in order.
        assertEquals(listOf(listOf("First ride", "Finish a ride."), listOf("Ten in one", "Ride 10 km in one ride.")), rowTexts(list))
    }

    @Test
    fun commentsComeAPageAtATimeNewestFirst() {
        signIn(api.server, "13800000001")
        val postId = uploadRide(1_781_000_000_000L, 12_000f, 2400).postId
        val news = get<NewsRepository>()
        // blockingAwait finishes each send before the next starts, so "comment 20" is the newest.
        for (i in 1..20) news.sendComment(postId, "comment $i").blockingAwait()

        val detail = openFirstPost()
        val comments = detail.viewModel().commentsLiveData
        // The first page holds 15 comments, with the newest at index 0.
        waitFor("first page") { comments.value?.loadedCount == 15 }
        assertEquals("comment 20", comments.value!![0]!!.content)
        // Reaching the end of the loaded comments asks for the next page.
        comments.value!!.loadAround(14)
        waitFor("second page") { comments.value?.loadedCount == 20 }
        assertEquals("comment 1", comments.value!![19]!!.content)
    }

    @Test
    fun laterLapsOfARideFollowOnInItsChart() {
        signIn(api.server, "13800000001")
        // Three 4 km laps; each lap's points count the distance from the lap's start, as a ride stores them.
        val start = 1_781_000_000_000L
        // Speeds are in metres per second: 12_000 m over 3600 s is about 3.33 m/s on average.
        val record = Record(startTime = start, endTime = start + 3_600_000L, totalDuration = 3600, sportDuration = 3600,
            totalDistance = 12_000f, sportDistance = 12_000f, averageSpeed = 12_000f / 3600, maxSpeed = 24_000f / 3600, sportType = 2)
        // Each lap lasts 1_200_000 ms (20 minutes) and covers 4000 m, starting where the previous
        // lap ended.
        val laps = (0 until 3).map { RecordLap(recordId = record.id, _startTime = start + it * 1_200_000L,
            _endTime = start + (it + 1) * 1_200_000L, _sportDuration = 1200, _sportDistance = 4000f) }
        // Two points per lap, at 0 and 4000 m from the lap's start; the time offset is metres ×
        // 300 ms, so the 4000 m point falls at 1_200_000 ms, the lap's end.
        val points = laps.flatMap { lap -> listOf(0f, 4000f).map { metres ->
            RoutePoint(lap.id, lap.startTime + (metres * 300).toLong(), 0f, 0f, 0, 0, 20.0, 121.5, 25.0, 5f, 0f, metres) } }
        val records = get<RecordRepository>()
        // The repository work runs off the main thread on one executor; get() waits for it and
        // rethrows any failure.
        Executors.newSingleThreadExecutor().submit(Callable {
            records.saveRecord(record)
            records.saveRecordLaps(laps)
            records.saveRoutePoints(points)
            records.uploadCyclingRecord(records.getLocalRecordById(record.id).blockingGet()).blockingGet()
        }).get()

        val detail = openFirstPost()
        waitFor("chart") { detail.viewModel().chartDataLiveData.value != null }
        val speed = detail.viewModel().chartDataLiveData.value!!.second.dataSets[0]
        // The chart adds earlier laps' distance: lap 2's 0 and 4000 m become 4000 and 8000, and
        // lap 3's become 8000 and 12000.
        assertEquals(listOf(0f, 4000f, 4000f, 8000f, 8000f, 12000f), (0 until speed.entryCount).map { speed.getEntryForIndex(it).x })
    }

    @Test
    fun aDeletedPostShowsTheServersError() {
        signIn(api.server, "13800000001")
        // As a notice about a post that is gone since would open it.
        val intent = NewsDetailActivity.createIntent(app, NewsDetail("gone-ride", "gone-post"))
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        waitFor("error") { ShadowToast.getTextOfLatestToast() != null }
        // The server's error code is shown as its toast text, and no summary is ever set.
        assertEquals(app.getString(R.string.error_api_e0701), ShadowToast.getTextOfLatestToast())
        assertEquals(null, detail.viewModel().summaryLiveData.value)
    }

    /**
     * Reads the private viewModel field by reflection, as binding() does for the binding.
     */
    private fun NewsDetailActivity.viewModel() = NewsDetailActivity::class.java.getDeclaredField("viewModel")
        .apply { isAccessible = true }.get(this) as NewsDetailViewModel
}
