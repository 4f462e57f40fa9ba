/*
 * Checks the ride history list against rides uploaded to a local API server: three rides across
 * two months become month header rows, each followed by its rides if expanded, and tapping a ride
 * starts its post screen. Rows are read through the RecyclerView's view holders, each scrolled
 * into view first, then the started activity's intent is checked for the ride's id.
 */
package tw.com.prinevia.ridelifegc.ui.history

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class BikingHistoryTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    /**
     * Fixed dates in 2025 at 08:00 local time keep the month headers the same on every run.
     */
    private fun at(month: Int, day: Int) = LocalDateTime.of(2025, month, day, 8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun ridesAreListedByMonthAndARideOpensItsPost() {
        signIn(api.server, "13800138003")
        uploadRide(at(3, 9), 10000f, 3000)
        uploadRide(at(5, 3), 5000f, 1200)
        // The latest ride is kept so its id can be matched with the post that opens.
        val latest = uploadRide(at(5, 20), 7500f, 1800)

        val activity = Robolectric.buildActivity(BikingHistoryListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.biking_history_recycler)
        // The newest month opens by itself with its rides under it, newest first.
        waitFor("the months and rides") { (list.adapter as BikingHistoryAdapter).data.size == 4 }
        // Only the rows in view are laid out, so each is scrolled to first.
        val rows = (0 until 4).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // The holder is only there once the row is laid out, so the scroll and idle before it
            // are needed.
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Each row's texts from four view ids; ids a row type lacks are dropped, so headers yield
        // three values and ride rows one.
        val texts = rows.map { view ->
            listOf(R.id.text_view1, R.id.text_view2, R.id.text_view3, R.id.item_child_biking_history_duration_text)
                .mapNotNull { view.findViewById<TextView>(it)?.text?.toString() }
        }
        // May's header: 5.00 + 7.50 = 12.50 km and 1200 + 1800 = 3000 s, shown as 00:50:00.
        assertEquals(listOf("2025/05", "12.50", "00:50:00"), texts[0])
        // Newest first: the ride of 20 May, then the ride of 3 May.
        assertEquals(listOf("7.50"), texts[1])
        assertEquals(listOf("5.00"), texts[2])
        // March stays closed, so only its header shows: one 10 km ride of 3000 s.
        assertEquals(listOf("2025/03", "10.00", "00:50:00"), texts[3])

        // Row 1 is the latest ride, the one whose id is checked below.
        rows[1].performClick()
        // Peeking leaves the intent in place, so nextStartedActivity below still returns it.
        waitFor("the ride's post") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component?.className)
        assertEquals(latest.id, started.getParcelableExtra<NewsDetail>("NEWS_DETAIL")!!.bikingId)
    }
}
