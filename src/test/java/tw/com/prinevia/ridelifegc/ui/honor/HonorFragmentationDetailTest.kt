/*
 * Checks, under Robolectric against the API server that the rule starts, that a ride counted
 * toward the distance ladder lights the matching fragment on the goal screen's fragments tab, and
 * that tapping that fragment opens its detail screen. The test signs in, uploads a ride, builds
 * GoalActivity and waits for the list. It reads each row's title, then follows the intent the tap
 * started into HonorFragmentationDetailActivity and checks the texts that screen shows.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import android.os.Looper
import android.widget.TextView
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
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.goal.GoalActivity
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class HonorFragmentationDetailTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun earnedFragmentOfTheDistanceLadderOpensItsDetail() {
        signIn(api.server, "13800138006")
        // The ride is stamped an hour before now and covers 12_000 metres in 2400 seconds; 12 km
        // passes the 10 km step, which is why "Ten in one" is expected to be lit.
        uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 2400)

        // A medal notice opens the goal screen on the fragments tab.
        val goal = Robolectric.buildActivity(GoalActivity::class.java, GoalActivity.createIntent(app, true)).setup().get()
        // single() fails the test if the tab holds no fragment of this type, or more than one.
        val fragments = goal.supportFragmentManager.fragments.filterIsInstance<HonorFragmentationFragment>().single()
        val list = fragments.requireView().findViewById<RecyclerView>(R.id.honor_fragmentation_recyclerview)
        // The ladder, then its three steps in a row: the 10 km ride's step is lit.
        waitFor("the fragments") { list.adapter?.itemCount == 4 && list.childCount == 4 }
        // Row 0 is the ladder's header and keeps its title in its own view; rows 1 to 3 are steps
        // with a different title view, hence the id is chosen by index.
        assertEquals(listOf("Earn every distance honour.", "Ten in one", "Monthly fifty", "Hundred"),
            (0 until 4).map { list.getChildAt(it).findViewById<TextView>(if (it == 0) R.id.item_main_honor_fragmentation_title_text else R.id.item_sub_honor_fragmentation_title).text.toString() })

        list.getChildAt(1).performClick()
        // Runs any work the click posted, so the start of the detail screen is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(goal).nextStartedActivity
        // The fragment parcelled under "honor_fragmentation" must be the lit one; !! fails the
        // test if the extra is absent.
        assertEquals(true, opened.getParcelableExtra<HonorFragmentation>("honor_fragmentation")!!.light)
        val detail = Robolectric.buildActivity(HonorFragmentationDetailActivity::class.java, opened).setup().get()
        val texts = shownTexts(detail.findViewById(android.R.id.content))
        // The failure message is the full list of shown texts, so a mismatch shows what the screen
        // did display.
        assertEquals(texts.toString(), true, texts.containsAll(listOf("Ten in one", "Ride 10 km in one ride.")))
    }
}
