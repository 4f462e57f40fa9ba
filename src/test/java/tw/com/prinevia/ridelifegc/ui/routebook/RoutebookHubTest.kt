/*
 * Exercises the routebook hub. Two accounts each make a routebook, and the second bookmarks the
 * first's. The hub is then checked for its category, own-routebook and bookmark lists, which load
 * asynchronously and are laid out by hand before their texts are read, and for the menu entries
 * that open search and routebook making. The last test reads one JSON object with a null
 * user_picture through both routebook type adapters.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.logIn
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookBookmarkTypeAdapter
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTypeAdapter
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.shownTexts
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RoutebookHubTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun hubListsCategoriesOwnRoutebooksAndBookmarksAndOpensSearchAndMake() {
        registerAccount(api.server, "13800000001", "secret1")
        logIn("13800000001", "secret1")
        makeRoutebook("River loop", true, "c1", "Bridge" to LatLng(25.05, 121.50), "Pier" to LatLng(25.07, 121.51))
        registerAccount(api.server, "13800000002", "secret2")
        logIn("13800000002", "secret2")
        makeRoutebook("Hill sprint", false, "c2", "Gate" to LatLng(24.10, 121.20), "Top" to LatLng(24.12, 121.22))
        val found = RoutebookRepository().searchRoutebooks("river", "1").blockingFirst().listData.single()
        RoutebookRepository().addBookmark(found.id, found.userId).blockingFirst()

        val activity = Robolectric.buildActivity(RoutebookServiceActivity::class.java).setup().get()
        val tabs = activity.findViewById<ViewPager>(R.id.routebook_service_page)
        // The outer pager holds two pages.
        assertEquals(2, tabs.adapter!!.count)
        val book = activity.supportFragmentManager.fragments.filterIsInstance<BookFragment>().single()
        // The pager makes a page when it comes next to the one shown.
        fun listOf(page: Int) = book.childFragmentManager.fragments.filterIsInstance<RoutebookFragment>()[page].requireView().findViewById<RecyclerView>(R.id.routebook_book_list)

        // Three categories are expected, and their names are checked below.
        waitFor("the categories") { listOf(0).adapter!!.itemCount == 3 }
        // The list is measured and laid out at 1080 by 1920 so its rows exist as children when
        // shownTexts reads them.
        listOf(0).measure(0, 0); listOf(0).layout(0, 0, 1080, 1920)
        assertTrue(shownTexts(listOf(0)).toString(), shownTexts(listOf(0)).containsAll(listOf("Riverside", "Mountain climbs", "Coastline")))
        waitFor("own routebooks") { listOf(1).adapter!!.itemCount == 2 }
        listOf(1).layout(0, 0, 1080, 1920)
        assertTrue(shownTexts(listOf(1)).toString(), "Hill sprint" in shownTexts(listOf(1)))
        val pager = book.requireView().findViewById<ViewPager>(R.id.routebook_book_pager)
        // Page 2 is created only once the pager moves next to it, so currentItem is set before the
        // wait.
        pager.currentItem = 2
        waitFor("bookmarks") { listOf(2).adapter!!.itemCount == 2 }
        listOf(2).layout(0, 0, 1080, 1920)
        assertTrue(shownTexts(listOf(2)).toString(), "River loop" in shownTexts(listOf(2)))

        shadowOf(activity).clickMenuItem(R.id.routebook_search_menu)
        // Each menu click starts one activity, and the starts are taken off the shadow in order.
        assertEquals(RoutebookSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(activity).clickMenuItem(R.id.routebook_add_menu)
        assertEquals(RoutebookMakeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A routebook whose author has no picture comes with a null user_picture. */
    @Test
    fun routebookOfAnAuthorWithoutPictureIsRead() {
        val json = """{"id":"m1","book_id":"b1","title":"River loop","user_picture":null}"""
        // The bookmark adapter reads the object even though user_picture is null, leaving
        // userPictureId null.
        val bookmark = RoutebookBookmarkTypeAdapter().fromJson(json)
        assertEquals("River loop", bookmark.title)
        assertNull(bookmark.userPictureId)
        assertEquals("River loop", RoutebookTypeAdapter().fromJson(json).title)
    }
}
