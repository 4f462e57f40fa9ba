package tw.com.prinevia.ridelifegc.ui.news

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikingNewsBinding
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedFragment
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class NewsDetailTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the feed and taps the first public post, as a user would; returns the post's screen. */
    private fun openFirstPost(): NewsDetailActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single()
        val list = feed.childFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.news_list_recycler)
        waitFor("public posts") { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.item_news_biking_history_right_panel).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    private fun binding(activity: NewsDetailActivity) = NewsDetailActivity::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(activity) as ActivityBikingNewsBinding

    @Test
    fun postShowsTheRideAndTakesLikesAndComments() {
        signIn(api.server, "13800000001")
        uploadRide(1_781_000_000_000L, 12_000f, 2400)

        val detail = openFirstPost()
        waitFor("the ride's post") { detail.title == "Ride of 12.0 km" }
        val binding = binding(detail)

        binding.titleBarInclude.sendButton.performClick()
        waitFor("like") { detail.viewModel().likesLiveData.value?.size == 1 }

        binding.titleBarInclude.inputEdit.setText("Nice ride")
        binding.titleBarInclude.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val comments = binding.bikingNewsBottomRecycler
        waitFor("comment") { comments.adapter!!.itemCount == 2 }
        assertEquals(listOf("Nice ride"), rows(comments, R.id.biking_news_comment_content_text))
    }

    private fun NewsDetailActivity.viewModel() = NewsDetailActivity::class.java.getDeclaredField("viewModel")
        .apply { isAccessible = true }.get(this) as NewsDetailViewModel
}
