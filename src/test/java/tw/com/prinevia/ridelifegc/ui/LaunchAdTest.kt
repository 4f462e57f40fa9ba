/*
 * Tests that a launch fetches the server's ads into Realm and that a later launch shows the stored
 * ads as pager pages whose taps open a web page or a routebook. Before each test the API server is
 * started, the launch permissions are granted and a local user is saved, so LaunchActivity starts
 * as it would for a returning rider. Ads reach the launch screen only through Realm:
 * OneTimeLoadAdvertisingWorker writes them on one launch, and the next LaunchActivity reads them
 * when it builds its pager. The after hook clears users and ads and stops the server.
 */
package tw.com.prinevia.ridelifegc.ui

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import com.baidu.mapapi.model.LatLng
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AdvertisingFragmentBinding
import tw.com.prinevia.ridelifegc.databinding.LaunchBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.makeRoutebook
import tw.com.prinevia.ridelifegc.model.advertising.Advertising
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingTypeData
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.startWithLaunchPermissionsGranted
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.waitFor
import tw.com.prinevia.ridelifegc.waitForWork
import tw.com.prinevia.ridelifegc.worker.OneTimeLoadAdvertisingWorker

@RunWith(RobolectricTestRunner::class)
class LaunchAdTest {

    /**
     * Set in the before hook, used by tests that sign in or add ads, and handed to stopApiServer
     * afterwards.
     */
    private lateinit var server: ApiServer

    @Before
    fun startAsALoggedInUser() {
        // The server is started first, before the activity or worker in a test can call it.
        server = startApiServer()
        startWithLaunchPermissionsGranted()
        // With user u1 stored, the launch takes the logged-in path instead of the welcome route.
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
    }

    @After
    fun forgetUserAndAds() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        // Ads are removed too, because each test seeds ads or lets the worker store the server's;
        // left in place, they would change the next test's ids and page count.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(Advertising::class.java) } }
        stopApiServer(server)
    }

    /**
     * copyFromRealm detaches the results, so the list stays readable after use closes the Realm
     * instance.
     */
    private fun storedAds(): List<Advertising> =
        Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(Advertising::class.java).findAll()) }

    /**
     * Builds an unmanaged ad in which only the id, link and end time vary; the three-byte image
     * means a seeded ad already has a cover.
     */
    private fun ad(id: String, url: String, endTime: Long) = Advertising().apply {
        this.id = id; type = 1; order = 1; repeated = true; updatedAt = 1L
        startTime = 1577836800L; this.endTime = endTime
        typeData = AdvertisingTypeData().apply { this.url = url }
        image = byteArrayOf(1, 2, 3)
    }

    @Test
    fun launchStoresTheServersAdsWithTheirCoversAndDropsTheOnesItNoLongerLists() {
        // ad-withdrawn is seeded but is not among the server's ads, so the worker has to delete
        // it.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealm(ad("ad-withdrawn", "https://www.example.com/old", 4102444800L)) }
        }

        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // Blocks until the worker that the launch enqueued has run, so the reads below see what it
        // stored.
        waitForWork(OneTimeLoadAdvertisingWorker::class.java)

        // Sorting by id removes any dependence on store order; index 1 is then ad-ride-event.
        val ads = storedAds().sortedBy { it.id }
        assertEquals(listOf("ad-ended", "ad-ride-event", "ad-routebook"), ads.map { it.id })
        // Each stored ad must carry a downloaded cover of at least one byte.
        assertTrue(ads.all { (it.image?.size ?: 0) > 0 })
        assertEquals("https://www.example.com/ride-event", ads[1].typeData?.url)
    }

    @Test
    fun nextStartPlaysTheAdsWithinTheirDatesAndATapOpensTheAdsPage() {
        // The two ads differ only in link and end time: ad-ended ends at 1609459199, earlier than
        // ad-current's 4102444800, and the test expects only ad-current on screen.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealm(ad("ad-current", "https://www.example.com/ride-event", 4102444800L))
                it.copyToRealm(ad("ad-ended", "https://www.example.com/ended", 1609459199L))
            }
        }

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        // The launch layout is a data-binding root, the first child of android.R.id.content, so
        // its binding is looked up from that view.
        val binding = DataBindingUtil.getBinding<LaunchBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Only the ad within its dates gets a page; with ads the countdown starts at 3.
        assertEquals(1, binding.introPager.adapter!!.count)
        assertEquals("3", binding.skipText.text.toString())

        // With a single page, the only advertising_image in the pager is that page's.
        binding.introPager.findViewById<android.view.View>(R.id.advertising_image).performClick()

        // The ad page is started for a result, so it is read from the activity's shadow rather
        // than the application's.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, opened.intent.component?.className)
        assertEquals("https://www.example.com/ride-event", opened.intent.getParcelableExtra<Web>(WebActivity.EXTRA_WEB_DATA)?.url)
    }

    @Test
    fun aTapOnARoutebookAdDuringTheCountdownOpensItsRoutebook() {
        signIn(server, "13800138071")
        makeRoutebook("Sun Moon Lake loop", true, "c1", "Pier" to LatLng(23.86, 120.91), "Temple" to LatLng(23.87, 120.92))
        val routebook = RoutebookRepository().getRoutebookMaking().blockingFirst().single()
        // Adds a server ad that points at the routebook just made, by its id and track id, so the
        // next ad load lists it.
        server.staticData.routebookAd("ad-lake-loop", routebook.id!!, routebook.trackId!!)

        // The first start stores the server's ads, the next one plays them.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        waitForWork(OneTimeLoadAdvertisingWorker::class.java)
        // This second launch reads what the worker stored and builds the ad pages.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        val pager = DataBindingUtil.getBinding<LaunchBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.introPager
        // By order, the newest first within one: the ride event, this routebook, the catalogue's routebook.
        assertEquals(3, pager.adapter!!.count)
        // The pager can hold several page views; the one whose binding position is 1 is the second
        // ad, which by the order above is this routebook.
        val page = (0 until pager.childCount).map { DataBindingUtil.getBinding<AdvertisingFragmentBinding>(pager.getChildAt(it))!! }
            .single { it.position == 1 }
        page.advertisingImage.performClick()

        // Unlike the web ad, the routebook screen is not started at once, so the test polls until
        // a result request appears.
        waitFor("the routebook screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RoutebookOnlineContentActivity::class.java.name, opened.component?.className)
        val content = Robolectric.buildActivity(RoutebookOnlineContentActivity::class.java, opened).setup()
        // The action bar title is the routebook's name, which shows that the intent carried this
        // routebook.
        assertEquals("Sun Moon Lake loop", (content.get() as AppCompatActivity).supportActionBar!!.title)
        content.destroy()
    }
}
