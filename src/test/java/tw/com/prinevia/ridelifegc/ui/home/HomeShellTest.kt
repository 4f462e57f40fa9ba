package tw.com.prinevia.ridelifegc.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.umeng.message.PushAgent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.startApiServerForHome
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreInvitationDialog
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class HomeShellTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun logIn() {
        server = startApiServerForHome()
        registerAndLogIn(server, ACCOUNT, "secret123")
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        get<StoreRepository>().clearInvitation()
        stopApiServer(server)
    }

    @Test
    fun homeSendsThePushTokenAgainEachTimeItComesBack() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        waitFor("token on resume") { server.notificationToken(ACCOUNT) == PushAgent.getInstance(app).registrationId }

        // The push service hands this phone a new id while the app is in the background.
        controller.pause().stop()
        app.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit().putString("registration_id", "renewed-id").commit()
        controller.start().resume()

        waitFor("renewed token") { server.notificationToken(ACCOUNT) == "renewed-id" }
    }

    @Test
    fun aStoresInvitationFromTheInstallLinkIsOfferedOnHome() {
        // As the install link's data is stored at the first start.
        get<StoreRepository>().saveInvitationJson(
            """{"user_id": 77, "user_name": "Shop owner", "store_code": "S-0042", "store_name": "Riverside Bikes"}""", "install")

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()

        waitFor("invitation dialog") { home.supportFragmentManager.findFragmentByTag(StoreInvitationDialog.DIALOG_TAG) != null }
        val dialog = home.supportFragmentManager.findFragmentByTag(StoreInvitationDialog.DIALOG_TAG) as StoreInvitationDialog
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(texts(dialog.requireView()).any { it.contains("Riverside Bikes") })
    }

    companion object {
        private const val ACCOUNT = "13800138061"
    }
}
