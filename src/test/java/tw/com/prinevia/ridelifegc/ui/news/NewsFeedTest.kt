/*
 * Exercises the home feed's two news lists, public posts on tab 0 and own posts on tab 1, under
 * Robolectric against the API server that the rule starts. The tests cover listing, liking,
 * refreshing, appealing a flagged ride, paging, the notice of rides not yet uploaded, and tab
 * switching after recreation. Each test signs in, uploads rides, builds HomeActivity and finds the
 * list fragments among the feed's child fragments in tab order. Rows are read through the
 * top-level rows() helper, which binds every adapter item. Private state (viewModel, noMoreData)
 * is read by reflection.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.Callable
import java.util.concurrent.Executors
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
import org.robolectric.shadows.ShadowToast
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingAppealsBinding
import tw.com.prinevia.ridelifegc.databinding.NewsFeedBinding
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedFragment
import tw.com.prinevia.ridelifegc.ui.reupload.ReUploadActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun feedListsOfficialAndRidePostsAndLikesFromTheList() {
        signIn(api.server, "13800000002")
        uploadRide(1_780_000_000_000L, 20_000f, 3600)
        // Two riders each upload a ride; the second rider stays signed in.
        signIn(api.server, "13800000001")
        uploadRide(1_781_000_000_000L, 12_000f, 2400)

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        // The destructuring takes the first two child fragments, in tab order, as the public and
        // own lists.
        val (official, personal) = feed.childFragmentManager.fragments.map { it as NewsListFragment }
        val officialList = official.requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("public posts") { officialList.childCount > 0 }
        // Both riders' posts, newest first, then the official posts.
        assertEquals(listOf("Ride of 12.0 km", "Ride of 20.0 km"), rows(officialList, R.id.item_news_biking_history_time_text))
        assertEquals(listOf("New route books for the coast road", "Spring riding season opens"),
            rows(officialList, R.id.item_news_official_content_text))

        // Liking the first post from its row, then pulling to refresh reads the like back.
        officialList.getChildAt(0).findViewById<View>(R.id.item_news_biking_history_divider1).performClick()
        waitFor("like") { rows(officialList, R.id.item_news_biking_history_mbound_view15)[0] == "1" }
        official.onRefresh()
        // The refresh is done once the swipe indicator stops.
        waitFor("refresh") { !official.requireView().findViewById<SwipeRefreshLayout>(R.id.news_list_refresh).isRefreshing }
        // After the refresh, the first post's like has been read back from the server, and the
        // second post still has none.
        assertEquals(listOf("1", "0"), rows(officialList, R.id.item_news_biking_history_mbound_view15))

        // The second tab lists the user's own posts.
        feed.requireView().findViewById<TabLayout>(R.id.news_feed_tab).getTabAt(1)!!.select()
        val personalList = personal.requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("own posts") { personalList.childCount > 0 }
        assertEquals(listOf("Ride of 12.0 km"), rows(personalList, R.id.item_news_biking_history_time_text))

        // A ride not yet uploaded is counted above the lists and leads to the re-upload screen.
        Executors.newSingleThreadExecutor().submit(Callable {
            // A record saved with synced = false counts as not yet uploaded; it is written off the
            // main thread and waited for with get().
            get<RecordRepository>().saveRecord(Record(startTime = 1_700_000_000_000L, cyclingId = "ride-pending", synced = false))
        }).get()
        // Detaching and then attaching the feed destroys and rebuilds its view, so it counts the
        // rides again.
        home.supportFragmentManager.beginTransaction().detach(feed).commitNow()
        home.supportFragmentManager.beginTransaction().attach(feed).commitNow()
        val count = DataBindingUtil.getBinding<NewsFeedBinding>(feed.requireView())!!.emptyText
        waitFor("unuploaded count") { count.text.toString() == app.getString(R.string.reUploadMessage, 1) }
        count.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is started through the application context, so the start is read from the
        // app's shadow, not from the activity's.
        assertEquals(ReUploadActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun tabsStillSwitchTheFeedsOnceTheScreenIsRecreated() {
        signIn(api.server, "13800000001")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // As after a rotation: the feeds come back from the saved state.
        home.recreate()
        val feed = home.get().supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        feed.requireView().findViewById<TabLayout>(R.id.news_feed_tab).getTabAt(1)!!.select()
        // Runs the fragment transaction that the tab selection posted.
        shadowOf(Looper.getMainLooper()).idle()
        val (official, personal) = feed.childFragmentManager.fragments.map { it as NewsListFragment }
        // Even after the feeds are restored, tab 1 must hide the public list and show the own
        // list.
        assertEquals(listOf(true, false), listOf(official.isHidden, personal.isHidden))
    }

    @Test
    fun flaggedRideIsAppealedFromItsRow() {
        signIn(api.server, "13800000001")
        // 70 km in an hour is above what the server takes for a ride, so it flags the post.
        uploadRide(1_781_000_000_000L, 70_000f, 3600)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val official = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
            .childFragmentManager.fragments[0] as NewsListFragment
        val list = official.requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("public posts") { list.childCount > 0 }

        // The icon1 view in the flagged row opens the appeal screen.
        list.getChildAt(0).findViewById<View>(R.id.item_news_biking_history_icon_image1).performClick()
        val toAppeal = shadowOf(home).nextStartedActivity
        val appeal = Robolectric.buildActivity(BikingAppealsActivity::class.java, toAppeal).setup().get()
        val binding = DataBindingUtil.getBinding<BikingAppealsBinding>(appeal.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("Average speed 70.0 km/h is above 60 km/h.", binding.detailText.text.toString())

        // Without a reason nothing is sent.
        binding.countText.performClick()
        assertEquals(app.getString(R.string.bikingAppealContentEmpty), ShadowToast.getTextOfLatestToast())
        appeal.findViewById<EditText>(R.id.activity_biking_appeals_mbound_view1).setText("GPS jumped in the tunnel")
        binding.countText.performClick()
        waitFor("appeal") { appeal.isFinishing }

        // Refreshed from the server, the row's ride is appealed.
        official.onRefresh()
        waitFor("refresh") { !official.requireView().findViewById<SwipeRefreshLayout>(R.id.news_list_refresh).isRefreshing }
        // The list's view model is private and is read by reflection to get the appeal status of
        // position 0.
        val posts = NewsListFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(official) as NewsListViewModel
        assertEquals("appealed", posts.getAppealStatusAt(0).get())
    }

    @Test
    fun ownPostsComeTenAtATimeAndNewerOnesArePrepended() {
        signIn(api.server, "13800000001")
        // Eleven rides one day apart, of 11_000 to 21_000 m, give titles from "Ride of 11.0 km" to
        // "Ride of 21.0 km"; a page holds ten, so the oldest is left out.
        for (day in 1..11) uploadRide(1_780_000_000_000L + day * 86_400_000L, 10_000f + day * 1000, 3600)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val own = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
            .childFragmentManager.fragments[1] as NewsListFragment
        val list = own.requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("first page") { rows(list, R.id.item_news_biking_history_time_text).size == 10 }

        // A ride uploaded meanwhile comes first, the eleventh (oldest) last. The list places its
        // rows by what it is told: the load-more row, last now, must stay last.
        var footer = list.adapter!!.itemCount - 1
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart <= footer) footer += itemCount
            }
        })
        // This ride is stamped later than all the others, so it belongs at the top.
        uploadRide(1_790_000_000_000L, 30_000f, 3600)
        own.onLoadMore()
        waitFor("next page") { rows(list, R.id.item_news_biking_history_time_text).size == 12 }
        // The footer is still the last row, so the new rows were announced before it.
        assertEquals(list.adapter!!.itemCount - 1, footer)
        val titles = rows(list, R.id.item_news_biking_history_time_text)
        assertEquals(listOf("Ride of 30.0 km", "Ride of 21.0 km"), titles.take(2))
        // The eleventh, oldest post is now at the end.
        assertEquals("Ride of 11.0 km", titles.last())
        // Nothing older or newer is left.
        own.onLoadMore()
        // noMoreData is a private field of LoadMoreAdapter and is read by reflection.
        val noMoreData = LoadMoreAdapter::class.java.getDeclaredField("noMoreData").apply { isAccessible = true }
        waitFor("the end") { noMoreData.getBoolean(list.adapter) }
        // Reaching the end adds no rows.
        assertEquals(12, rows(list, R.id.item_news_biking_history_time_text).size)
    }

    @Test
    fun scrollingOnPastTheLastOwnPostAsksForNoMore() {
        signIn(api.server, "13800000001")
        for (day in 1..11) uploadRide(1_780_000_000_000L + day * 86_400_000L, 10_000f + day * 1000, 3600)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        feed.requireView().findViewById<TabLayout>(R.id.news_feed_tab).getTabAt(1)!!.select()
        val own = feed.childFragmentManager.fragments[1] as NewsListFragment
        val list = own.requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("first page") { list.childCount > 0 && rows(list, R.id.item_news_biking_history_time_text).size == 10 }

        // Scrolling down brings the next page, and scrolling on finds the end of the posts.
        list.scrollBy(0, 100_000)
        waitFor("next page") { rows(list, R.id.item_news_biking_history_time_text).size == 11 }
        list.scrollBy(0, 100_000)
        // The load-more row shows the loadMoreFail text once there are no more posts.
        waitFor("the end") { rows(list, R.id.load_more_fail_text) == listOf(app.getString(R.string.loadMoreFail)) }
        // Scrolling on there asks for nothing more.
        var asked = 0
        (list.adapter as LoadMoreAdapter<*>).setLoadMoreListener { asked++; own.onLoadMore() }
        list.scrollBy(0, -500)
        list.scrollBy(0, 500)
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling back over the end must not ask for more.
        assertEquals(0, asked)
    }
}

/** Each row's text as the list's adapter binds it; the screen lays out only the first rows. */
fun rows(list: RecyclerView, id: Int): List<String> {
    val adapter = list.adapter!!
    return (0 until adapter.itemCount).mapNotNull { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        // Data-bound rows get their values only after pending bindings run.
        DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
        holder.itemView.findViewById<TextView>(id)?.text?.toString()
    }
}
