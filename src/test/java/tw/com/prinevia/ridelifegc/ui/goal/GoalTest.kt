/*
 * Drives the goal screen and Home against a local API server: a rider signs in, uploads rides
 * dated in the current month, sets a distance goal, and the Ride tab's ring and the My tab's
 * points are then read back. Each test signs in with its own account, so one test's rides and goal
 * never count in another's totals. thisMonth places rides a few hours after local midnight on the
 * 1st, so they stay in the current month whatever day the test runs. openHome returns the activity
 * controller, so callers can drive further pauses and resumes.
 */
package tw.com.prinevia.ridelifegc.ui.goal

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityGoalBinding
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.goal.GoalRepository
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsQuery
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.MyHomeFragment
import tw.com.prinevia.ridelifegc.ui.home.StartBikeFragment
import tw.com.prinevia.ridelifegc.ui.honor.HonorTabFragment
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class GoalTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    /**
     * Epoch millis at the given hour offset from local midnight on day one of this month;
     * thisMonth(10) is 10:00 on the 1st in the system zone.
     */
    private fun thisMonth(hours: Long) =
        LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).plusHours(hours).toInstant().toEpochMilli()

    /**
     * setup() already ran a resume, possibly before the totals were fetched, so a second resume is
     * forced once they are stored.
     */
    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().also {
        // The Ride tab reads its ring from this month's totals as last fetched, on each resume.
        waitFor("this month's totals") { StatisticsQuery.findByType(135170) != null }
        it.pause().resume()
    }

    @Test
    fun distanceGoalPickedOnTheGoalScreenIsSavedAndTheRideTabRingShowsTheMonthAgainstIt() {
        // Both rides fall in this month, so the month's distance is 5000 + 7500 = 12500 m and its
        // time 1200 + 1800 s.
        signIn(api.server, "13800138004")
        uploadRide(thisMonth(8), 5000f, 1200)
        uploadRide(thisMonth(10), 7500f, 1800)

        val goal = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        // The honour sheet's first tab lists the single-ride honours with the ones earned.
        val singleTab = goal.supportFragmentManager.fragments.filterIsInstance<HonorTabFragment>().first()
        val honours = singleTab.requireView().findViewById<RecyclerView>(R.id.honor_recycler)
        // The honours load in the background; waiting for the three rows keeps the text check from
        // reading an empty list.
        waitFor("the honours") { honours.adapter?.itemCount == 3 }
        assertTrue(shownTexts(honours).toString(), shownTexts(honours).contains("First ride"))

        // The unit picker: distance, whose first value is 50 km; leaving the screen saves it.
        DataBindingUtil.getBinding<ActivityGoalBinding>(goal.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .goalGoalSetting.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The value is set directly, as a spin of the picker would leave it, and only takes effect
        // when the positive button confirms it.
        picker.findViewById<NumberPicker>(R.id.parent)!!.value = 1
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the dialog's click handling before the screen is left.
        shadowOf(Looper.getMainLooper()).idle()
        goal.onBackPressed()
        // The save finishes in the background, so finishing is polled before the stored user is
        // read.
        waitFor("the goal to be saved") { goal.isFinishing }
        // The goal is read back from the locally stored user, not from the server.
        assertEquals("distance", UserModel().localUser!!.targetMode)
        assertEquals(50, UserModel().localUser!!.privateTarget)

        val ring = openHome().get().supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single()
            .requireView().findViewById<CircleProgressBar>(R.id.fragment_start_bike_progress_bar)
        // The ring counts metres: the 50 km goal gives max 50 000, and the two rides give progress
        // 12 500, a quarter of it.
        assertEquals(50_000, ring.max)
        assertEquals(12_500, ring.progress)
    }

    @Test
    fun reachedGoalIsClaimedFromTheRideTabAndItsPointsShowOnTheMyTab() {
        signIn(api.server, "13800138005")
        // The goal is set through the repository and blocks until it is saved, so Home opens with
        // it in place.
        GoalRepository().updateTarget("distance", 50).blockingFirst()
        // One ride of 52 000 m is more than the 50 000 m goal, so the ring is full on the first
        // resume.
        uploadRide(thisMonth(8), 52_000f, 7200)

        // The ring is full on the resume that claims the goal; the next resume refreshes the points.
        val controller = openHome().pause().resume()
        val points = controller.get().supportFragmentManager.fragments.filterIsInstance<MyHomeFragment>().single()
            .requireView().findViewById<TextView>(R.id.fragment_my_m_rank_text)
        // The totals, the claim and the points each arrive in the background, so the rider comes
        // back to Home (a resume each second) until the points show.
        var polls = 0
        waitFor("the goal's points") {
            // Every twentieth poll pauses and resumes Home, giving the background claim and points
            // fetch another turn before the text is checked.
            if (++polls % 20 == 0) controller.pause().resume()
            // The points text compared here is the value expected once the claimed goal has been
            // counted.
            points.text == "100"
        }
    }
}
