package tw.com.prinevia.ridelifegc.ui.home

import android.os.Looper
import com.solnolix.rxpermission.PermissionRequester
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.statistics.Statistics
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar

@RunWith(RobolectricTestRunner::class)
class GoalProgressTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startAsTheSystemWould() {
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Robolectric does not start the manifest's providers; Android starts this one before any activity.
        setUpWorkManager()
    }

    @After
    fun forgetStoredUserAndStatistics() {
        // The Realm stand-in keeps its store for the whole test run.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(User::class.java)
                it.delete(Statistics::class.java)
            }
        }
    }

    @Test
    fun startTabShowsStoredMonthlyDistanceAgainstThePrivateDistanceGoal() {
        UserModel().saveUserLocal(User().apply {
            id = "u1"; nickname = "Rider"; targetMode = "distance"; privateSet = true; privateTarget = 5; officialTarget = 300
        })
        // Stored as StatisticsRepository stores a fetched monthly result: typed 135170, copyToRealmOrUpdate.
        val monthly = Statistics().apply { setType(135170); cumulativeDistance = 3200F; cumulativeSecond = 3600 }
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(monthly) } }

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The start-ride tab sits next to the selected tab, so the pager has created and resumed it.
        val startTab = home.supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single()
        val ring = startTab.requireView().findViewById<CircleProgressBar>(R.id.fragment_start_bike_progress_bar)
        assertEquals(5000, ring.max)
        assertEquals(3200, ring.progress)
    }
}
