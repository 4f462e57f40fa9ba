package tw.com.prinevia.ridelifegc.ui.integral

import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.integral.IntegralService
import tw.com.prinevia.ridelifegc.model.news.NewsModel
import tw.com.prinevia.ridelifegc.rowTexts
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.signInAs
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.uploadRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class IntegralHistoryTest : KoinComponent {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = startApiServer()
        setUpWorkManager()
    }

    @After
    fun stopServer() {
        deleteStoredUsers()
        stopApiServer(server)
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun sharesEarnTheYearsPointsListedPageByPage() {
        val al = signInAs(server, "13800001001", "Al")
        uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 1_800)
        val post = NewsModel().getNewsFeed("personal", al).blockingFirst().postList.first().postId
        repeat(21) { IntegralService().obtainPostShareIntegral(post).blockingFirst() }
        val year = UserModel().refreshUser().blockingFirst().yearIntegral
        assertEquals(105, year)

        // The home screen opens the history with the year's points it shows.
        val screen = Robolectric.buildActivity(IntegralHistoryActivity::class.java,
            IntegralHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), year)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.history_list)
        waitFor("the first page") { idle(); list.adapter!!.itemCount >= 20 }
        assertEquals(screen.getString(R.string.integralHistoryYear, 105), screen.findViewById<android.widget.TextView>(R.id.year_text).text.toString())
        assertEquals(listOf("Post shared", "+5"), rowTexts(list).first().let { listOf(it[0], it[2]) })
        assertEquals(20, rowTexts(list).count { it.first() == "Post shared" })

        // Reaching the end of the list, as its load-more footer does, brings the next page.
        screen.onLoadMore()
        runToldOfEachChange(list) { list.adapter!!.itemCount == 22 }
        assertEquals(21, rowTexts(list).count { it.first() == "Post shared" })

        // Pulling to refresh lists the first page again.
        screen.onRefresh()
        runToldOfEachChange(list) { list.adapter!!.itemCount == 21 }
    }

    /**
     * Runs the main looper's tasks one at a time until done() holds. Before each task the list
     * counts the rows it was last told of: the rows change on the main thread, with their notice.
     */
    private fun runToldOfEachChange(list: RecyclerView, done: () -> Boolean) {
        val adapter = list.adapter!!
        var told = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { told = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told = adapter.itemCount }
        })
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(200) {
            while (!looper.isIdle) {
                assertEquals("rows the list was not told of", told, adapter.itemCount)
                looper.runOneTask()
            }
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    @Test
    fun aRefreshThatFailsTakesTheRowsShownOffTheList() {
        val bo = signInAs(server, "13800001002", "Bo")
        uploadRide(System.currentTimeMillis() - 3_600_000, 12_000f, 1_800)
        val post = NewsModel().getNewsFeed("personal", bo).blockingFirst().postList.first().postId
        repeat(2) { IntegralService().obtainPostShareIntegral(post).blockingFirst() }
        val screen = Robolectric.buildActivity(IntegralHistoryActivity::class.java,
            IntegralHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), 10)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.history_list)
        waitFor("the rows") { idle(); list.childCount == 3 }

        // The connection is gone when the rider pulls to refresh.
        server.stop()
        screen.onRefresh()
        waitFor("the failure") { idle(); list.adapter!!.itemCount == 1 }
        // The list lays out again, as on the rider's next touch: only the footer is left.
        list.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, list.childCount)
    }
}
