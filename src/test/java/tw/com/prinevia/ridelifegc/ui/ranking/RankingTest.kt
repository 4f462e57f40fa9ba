/*
 * Checks the ranking screens and models against riders seeded on the API rule's server. riders()
 * signs in four accounts, uploads their rides, makes Al and Bo friends and ends with Al signed in.
 * The screen tests build RankingActivity, find its RecyclerViews by walking the view tree with
 * lists and wait for the adapters to fill before reading rows. The rules test calls RankingModel
 * directly, and the last test feeds broadcast-style intents to RankingMeViewModel without touching
 * the server.
 */
package tw.com.prinevia.ridelifegc.ui.ranking

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.boundRows
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.model.friend.FriendModel
import tw.com.prinevia.ridelifegc.model.ranking.Ranking
import tw.com.prinevia.ridelifegc.model.ranking.RankingModel
import tw.com.prinevia.ridelifegc.signInAs
import tw.com.prinevia.ridelifegc.uploadRide
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RankingTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()
    /**
     * The getter reads through the rule each time, so it always returns the current test's server.
     */
    private val server get() = api.server

    /**
     * One hour is 3,600,000 ms, taken from the clock when the test instance is created, so these
     * rides fall in the current period.
     */
    private val hourAgo = System.currentTimeMillis() - 3_600_000
    /**
     * Exactly one calendar year before now, so the ride falls outside this year's ranking.
     */
    private val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
    /**
     * The city id that livesIn stores on the signed-in rider.
     */
    private val GUANGZHOU = "440100"

    /** Bo and Cy rode 30 km this month, Al 10 km and Cy 50 km more last year; Dee did not ride; Bo is Al's friend. */
    private fun riders(): String {
        // Al's user id is kept and returned, and Bo then sends Al a friend request with it.
        val al = signInAs(server, "13800002001", "Al")
        uploadRide(hourAgo, 10_000f, 1_800)
        signInAs(server, "13800002002", "Bo")
        uploadRide(hourAgo, 30_000f, 3_600)
        FriendModel().addFriend(al).blockingFirst()
        signInAs(server, "13800002003", "Cy")
        uploadRide(hourAgo, 30_000f, 3_600)
        uploadRide(lastYear, 50_000f, 7_200)
        signInAs(server, "13800002004", "Dee")
        signInAs(server, "13800002001")
        // Back as Al, single() requires exactly one pending invite, which is Bo's. Adding its
        // sender completes the friendship.
        FriendModel().addFriend(FriendModel().getFriends().blockingFirst().inviteList!!.single().userId).blockingFirst()
        return al
    }

    /** The signed-in rider lives in the area (a city's id). */
    private fun livesIn(areaId: String) {
        // Sets the area on the local user and pushes it with updateRemoteUser; blockingAwait waits
        // for completion so the server already ranks the rider there.
        val user = UserModel().localUser!!.apply { this.areaId = areaId }
        get<UserRepository>().updateRemoteUser(user).blockingAwait()
    }

    /**
     * A depth-first walk that collects RecyclerViews in view order. It does not look inside a
     * RecyclerView it has found, so nested lists are not returned.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nationalMonthRankingOrdersRidersByDistanceWithMyPlace() {
        riders()
        val activity = Robolectric.buildActivity(RankingActivity::class.java).setup().get()
        // The rankings load asynchronously. Three items means Al, Bo and Cy are ranked and Dee,
        // who has no ride, is not.
        waitFor("the screen") { lists(activity.window.decorView).firstOrNull()?.adapter?.itemCount == 3 }
        // The first page is this month's national ranking.
        val month = lists(activity.window.decorView).first()
        @Suppress("UNCHECKED_CAST")
        val adapter = month.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Rows are bound by hand through the adapter instead of read from laid-out children, so
        // every position is seen; executePendingBindings puts the data-bound text into the views
        // before it is read.
        val rows = (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(month, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            androidx.databinding.DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
            shownTexts(holder.itemView)
        }
        // Filtering to the four nicknames drops distances and other row text, leaving only the
        // order of the riders.
        assertEquals(listOf("Bo", "Cy", "Al"), rows.filter { it in setOf("Al", "Bo", "Cy", "Dee") })
        // My place: third, with my 10 km.
        assertEquals(true, shownTexts(activity.window.decorView).containsAll(listOf("3", "10.0")))
    }

    @Test
    fun anAreaChosenOnTheRankingPageShowsItsRidersMonthAndYear() {
        riders()
        // Only Bo and Cy move to the city; Al stays outside it, so Al is missing from that area's
        // lists.
        for (account in listOf("13800002002", "13800002003")) {
            signInAs(server, account)
            livesIn(GUANGZHOU)
        }
        signInAs(server, "13800002001")
        val activity = Robolectric.buildActivity(RankingActivity::class.java).setup().get()
        // The first two lists in the view tree are destructured as the month page and then the
        // year page.
        val (month, year) = lists(activity.window.decorView)
        // Both national lists must hold three riders before the area changes, so the later counts
        // of two can only come from the new area.
        waitFor("the national lists") { month.adapter?.itemCount == 3 && year.adapter?.itemCount == 3 }

        // Clicking the date text opens an AlertDialog whose only list holds the areas.
        activity.findViewById<View>(R.id.fragment_national_rank_date_text).performClick()
        val areas = lists((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).single()
        // The area rows load asynchronously, so the test waits for more than two rows before
        // reading them.
        waitFor("the areas") { areas.adapter!!.itemCount > 2 }
        // Below the ranking areas: the provinces of the app's own catalogue whose cities the server does not list (Shanghai)
        assertTrue("Shanghai" in rowTexts(areas).flatten())
        boundRows(areas).first { "Guangzhou" in shownTexts(it) }.performClick()

        // Both pages reload for the chosen area and hold only Bo and Cy.
        waitFor("Guangzhou's lists") { month.adapter?.itemCount == 2 && year.adapter?.itemCount == 2 }
        assertEquals(listOf("Bo", "Cy"), rowTexts(month).flatten().filter { it in setOf("Al", "Bo", "Cy", "Dee") })
        assertEquals(listOf("Bo", "Cy"), rowTexts(year).flatten().filter { it in setOf("Al", "Bo", "Cy", "Dee") })
        // The chosen area's name replaces the date text.
        assertEquals("Guangzhou", activity.findViewById<TextView>(R.id.fragment_national_rank_date_text).text.toString())
    }

    @Test
    fun rankingRulesTiesPeriodsFriendsAndRidersWithoutRides() {
        riders()
        // Calls the model directly with the country scope, the year range and the total kind,
        // without any screen.
        val year = RankingModel().fetchRanking("country", "year", "total").blockingFirst()
        // Cy's ride of last year does not count; Bo and Cy tie and share the first place.
        assertEquals(listOf("Bo" to 30_000.0, "Cy" to 30_000.0, "Al" to 10_000.0), year.users.map { it.nickname to it.totalDistance })
        // Even though Bo and Cy share first place, Al's rank is 3, not 2.
        assertEquals(3, year.me.rank)
        // The friend summary holds only Al and Bo, and Al is second in it.
        val friends = RankingModel().fetchRankingSummary("friend", "year").blockingFirst()
        assertEquals(listOf("Bo", "Al"), friends.users.map { it.nickname })
        assertEquals(2, friends.me.rank)
        signInAs(server, "13800002004")
        // Dee has no rides, and for that case the month ranking gives rank 0 instead of a place.
        val none = RankingModel().fetchRanking("country", "month", "total").blockingFirst()
        assertEquals(0, none.me.rank)
    }

    /** The user's friend-ranking entry for a range, as a list load broadcasts it. */
    private fun friendEntry(range: String, rank: Int) =
        Intent().putExtra("me", Ranking.Me().apply { this.rank = rank }).putExtra("type", "friend").putExtra("range", range)

    @Test
    fun friendEntriesShowOnTheirRangesTabWhateverOrderTheyArriveIn() {
        // A week entry arriving after the month one.
        val late = RankingMeViewModel(0)
        // As the assertions show, tab indexes map to ranges as 0 week, 1 month and 2 year.
        late.handleIntent(friendEntry("month", 7))
        late.handleIntent(friendEntry("week", 3))
        // selectedTab is an observable, and rankText follows it by showing the entry stored for
        // that tab's range, whatever order the entries arrived in.
        late.selectedTab.set(1)
        assertEquals("7", late.rankText)
        late.selectedTab.set(0)
        assertEquals("3", late.rankText)
        // A year entry arriving before the month one.
        val early = RankingMeViewModel(0)
        early.handleIntent(friendEntry("week", 3))
        early.handleIntent(friendEntry("year", 9))
        early.handleIntent(friendEntry("month", 7))
        early.selectedTab.set(1)
        assertEquals("7", early.rankText)
        early.selectedTab.set(2)
        assertEquals("9", early.rankText)
    }
}
