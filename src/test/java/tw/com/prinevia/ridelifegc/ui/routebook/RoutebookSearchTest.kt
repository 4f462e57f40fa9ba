/*
 * Checks that lists of another account's public routebooks page ten at a time. The search screen
 * is tested by keyword, and the hub is tested by a category row. anotherAccountMakesLoops creates
 * twelve public loops and one private loop, then switches to a second account. titlesAfterPaging
 * waits for the first page, scrolls to the end to load the rest, and returns the routebook titles
 * shown. Both tests expect the twelve public loops, newest first, and never the private one.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.nextStarted
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.ui.routebook.recommend.RoutebookRecommendActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookSearchTest {

    @get:Rule
    val api = ApiServerRule()

    /** Another account's routebooks: twelve public loops in the riverside category, one private. */
    private fun anotherAccountMakesLoops() {
        registerAccount(api.server, "13800000011", "secret1")
        logIn("13800000011", "secret1")
        for (i in 1..12) {
            // Loop i ends at latitude 25.0 + i/100, from 25.01 to 25.12, so every loop has a
            // distinct line and length.
            makeRoutebook("Loop $i", true, "c1", "Start" to LatLng(25.0, 121.5), "End" to LatLng(25.0 + i / 100.0, 121.5))
        }
        // The private loop also has a title starting with "Loop", so its absence shows in the
        // exact list equality, not in the filter.
        makeRoutebook("Loop private", false, "c1", "Start" to LatLng(25.0, 121.5), "End" to LatLng(25.1, 121.6))
        registerAccount(api.server, "13800000012", "secret2")
        logIn("13800000012", "secret2")
    }

    /**
     * The titles of the list's twelve routebooks: a page of 10, then scrolling to its end brings the
     * next page. Rows besides the routebooks: the headers and the load-more footer.
     */
    private fun titlesAfterPaging(list: RecyclerView, otherRows: Int): List<String> {
        // Exactly ten routebooks plus the extra rows mark a full first page.
        waitFor("the first page") { list.adapter!!.itemCount == 10 + otherRows }
        // The list needs a size before scrollBy can move it to the end.
        list.layout(0, 0, 1080, 1920)
        // Scrolls far past the end, reaching the last row, which is what asks for the next page.
        list.scrollBy(0, 100_000)
        waitFor("the next page") { list.adapter!!.itemCount == 12 + otherRows }
        // Keeps only the texts starting with "Loop", which drops header and footer texts. The
        // result keeps the list's order.
        return rowTexts(list).flatten().filter { it.startsWith("Loop") }
    }

    @Test
    fun keywordSearchPagesThroughAnotherAccountsPublicRoutebooksOnly() {
        anotherAccountMakesLoops()
        val activity = Robolectric.buildActivity(RoutebookSearchActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.gc_search_bar_edit)
        edit.setText("loop")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // 10 a page: the second page brings the other 2; the private one is not found.
        val titles = titlesAfterPaging(activity.findViewById(R.id.result_list), 1)
        // Twelve titles, newest first: Loop 12 down to Loop 1.
        assertEquals((12 downTo 1).map { "Loop $it" }, titles)
    }

    @Test
    fun categoryRowOfTheHubListsItsRoutebooksPageByPage() {
        anotherAccountMakesLoops()
        val hub = Robolectric.buildActivity(RoutebookServiceActivity::class.java).setup().get()
        // The hub holds one BookFragment, whose first RoutebookFragment child shows the category
        // list.
        val book = hub.supportFragmentManager.fragments.filterIsInstance<BookFragment>().single()
        val categories = book.childFragmentManager.fragments.filterIsInstance<RoutebookFragment>()[0]
            .requireView().findViewById<RecyclerView>(R.id.routebook_book_list)
        // Waits until the category list shows three rows, so the riverside row is present before
        // it is looked up.
        waitFor("the categories") { categories.adapter!!.itemCount == 3 }
        categories.layout(0, 0, 1080, 1920)
        // The riverside category row is the only child showing the text "Riverside".
        val riverside = (0 until categories.childCount).map { categories.getChildAt(it) }
            .single { "Riverside" in shownTexts(it) }
        assertTrue("the riverside category counts no likes yet", "0" in shownTexts(riverside))
        riverside.performClick()

        val intent = nextStarted(RoutebookRecommendActivity::class.java)
        val activity = Robolectric.buildActivity(RoutebookRecommendActivity::class.java, intent).setup().get()
        // The first row is the category's header.
        val titles = titlesAfterPaging(activity.findViewById(R.id.routebook_recommend_list), 2)
        assertEquals((12 downTo 1).map { "Loop $it" }, titles)
    }
}
