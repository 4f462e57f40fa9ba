package tw.com.prinevia.ridelifegc

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel

/**
 * Starts WorkManager's manifest provider, as Android does before any activity; Robolectric starts
 * no provider. WorkManager is a process singleton, and each test is a new process here.
 */
fun setUpWorkManager() {
    WorkManagerImpl.setDelegate(null)
    Robolectric.setupContentProvider(WorkManagerInitializer::class.java, "tw.com.prinevia.ridelifegc.workmanager-init")
}

/** The Realm stand-in keeps its store for the whole test run, so tests that store users forget them. */
fun deleteStoredUsers() {
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(User::class.java) } }
}

/** Registers an account on the API stand-in through UserModel, with the SMS code the server sent. */
fun registerAccount(server: ApiServer, account: String, password: String) {
    val userModel = UserModel()
    userModel.sendVerifyCode(account, 1).blockingFirst()
    userModel.registerGeneral(GeneralRegister().apply {
        this.account = account
        this.password = password
        captcha = server.smsCode(account)
    }, null).blockingFirst()
}

/** Starts the API stand-in on a free port and points the app at it. */
fun startApiServer(): ApiServer = ApiServer.start(0).also { System.setProperty("ridelifegc.api.url", it.baseUrl()) }

fun stopApiServer(server: ApiServer) {
    System.clearProperty("ridelifegc.api.url")
    server.stop()
}

/** Idles the main looper until done() holds, for work the app runs on io threads. */
fun waitFor(what: String, done: () -> Boolean) {
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

/** Registers the account and logs in through LoginViewModel, which stores the user as login does. */
fun registerAndLogIn(server: ApiServer, account: String, password: String) {
    registerAccount(server, account, password)
    val login = ViewModelFactory(RuntimeEnvironment.getApplication()).create(LoginViewModel::class.java)
    val loggedIn = login.generalLogin(login.buildLogin(account, password, "")).test()
    waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
    loggedIn.assertValueCount(1)
}
