/*
 * Before each test a fresh account signs in and three rides are uploaded: two on the first of this
 * month and one 20 days before it, which always lands in the previous month. Each test opens Home
 * and polls a tab's binding until the background fetch fills it, then compares the exact strings
 * the views show.
 */
package tw.com.prinevia.ridelifegc.ui.home

import androidx.databinding.DataBindingUtil
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.databinding.FragmentMyBinding
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

/**
 * Two rides this month and one the month before are on the server: the My tab shows the totals of
 * all three, the Ride tab this month's and the honours held.
 */
@RunWith(RobolectricTestRunner::class)
class RideTotalsTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @Before
    fun threeRidesOnTheServer() {
        signIn(api.server, "13800138002")
        // Local midnight on the 1st; the rides are placed at hour offsets from it.
        val firstOfMonth = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault())
        uploadRide(firstOfMonth.plusHours(8).toInstant().toEpochMilli(), 5000f, 1200, calories = 150.0, climb = 30.0)
        uploadRide(firstOfMonth.plusHours(10).toInstant().toEpochMilli(), 7500f, 1800, calories = 250.0)
        uploadRide(firstOfMonth.minusDays(20).toInstant().toEpochMilli(), 10000f, 3000, calories = 300.0)
    }

    @Test
    fun myTabShowsTheTotalsOfAllRides() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val myTab = DataBindingUtil.getBinding<FragmentMyBinding>(
            home.supportFragmentManager.fragments.filterIsInstance<MyHomeFragment>().single().requireView())!!
        // rides, kilometres, kcal
        waitFor("the totals") { myTab.textView14.text == "3" }
        // 5 + 7.5 + 10 = 22.50 km.
        assertEquals("22.50", myTab.textView4.text.toString())
        // 150 + 250 + 300 = 700.0 kcal.
        assertEquals("700.0", myTab.textView3.text.toString())
    }

    @Test
    fun rideTabShowsThisMonthsRides() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val rideTab = DataBindingUtil.getBinding<FragmentStartBikeBinding>(
            home.supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single().requireView())!!
        // Only the two rides of this month are counted.
        waitFor("the month's totals") { rideTab.statusValueText.text == "2" }
        // 12.5 km in 50 minutes
        assertEquals("00:50:00", rideTab.infoText.text.toString())
        // 12.5 km over 3000 s (50 minutes) is 12.5 / (50 / 60) = 15.0 km/h.
        assertEquals("15.0", rideTab.progressValueText.text.toString())
        // Honours held: the first ride's and the 10 km ride's.
        waitFor("the honour count") { rideTab.addressText.text == "2" }
    }
}
