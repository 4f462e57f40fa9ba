package tw.com.prinevia.ridelifegc

import android.Manifest
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import com.solnolix.rxpermission.PermissionRequester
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
    // initialize() keeps the first instance made in this JVM, bound to an earlier test's Application.
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    // Robolectric can hand a test the databases an earlier test left; a new process has no queued work.
    RuntimeEnvironment.getApplication().deleteDatabase("androidx.work.workdb")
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

/** A later start: the user granted the launch's permissions before, and WorkManager runs as Android starts it. */
fun startWithLaunchPermissionsGranted() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    setUpWorkManager()
}

/** Starts the API stand-in on a free port and points the app at it, as a test's setting would. */
fun startApiServer(): ApiServer = ApiServer.start(0).also { System.setProperty("ridelifegc.api.url", it.baseUrl()) }

/** As above, for tests that open Home: its permission requester forgets the last test's Application, and WorkManager runs. */
fun startApiServerForHome(): ApiServer {
    PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    setUpWorkManager()
    return startApiServer()
}

fun stopApiServer(server: ApiServer) {
    System.clearProperty("ridelifegc.api.url")
    server.stop()
}

/** Registers an account and logs in with it through the login screen's view model; returns the stored user's id. */
fun registerAndLogIn(server: ApiServer, account: String, password: String): String {
    registerAccount(server, account, password)
    val login = ViewModelFactory(RuntimeEnvironment.getApplication()).create(LoginViewModel::class.java)
    // the login answers on the main thread
    val loggedIn = login.generalLogin(login.buildLogin(account, password, "")).test()
    waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
    loggedIn.assertValueCount(1)
    return UserModel().localUser!!.id
}

/** Runs the main looper until done() holds, while background work (workers, server calls) goes on. */
fun waitFor(what: String, done: () -> Boolean) {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

/** Waits until every request WorkManager holds for this worker class (its default tag) has finished. */
fun waitForWork(worker: Class<*>) {
    val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    waitFor(worker.simpleName) {
        val infos = workManager.getWorkInfosByTag(worker.name).get()
        infos.isNotEmpty() && infos.all { it.state.isFinished }
    }
}
