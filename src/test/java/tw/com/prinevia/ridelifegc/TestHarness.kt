package tw.com.prinevia.ridelifegc

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.remote.news.QrBitmapEncoder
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

/**
 * Per test: the API stand-in with the app pointed at it and WorkManager started (the screens
 * schedule work); afterwards the stored user is forgotten and the server stopped.
 */
class ApiServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0)
        System.setProperty("ridelifegc.api.url", server.baseUrl())
        setUpWorkManager()
    }

    override fun after() {
        deleteStoredUsers()
        System.clearProperty("ridelifegc.api.url")
        server.stop()
    }
}

/** Runs the main looper until done() holds; calls answer on io threads, then post to the main looper. */
fun waitFor(what: String, done: () -> Boolean) {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

/** The next activity the app starts, waiting for it (and skipping others) until one of that class starts. */
fun nextStarted(activity: Class<*>): Intent {
    var next: Intent? = null
    waitFor("${activity.simpleName} to start") {
        next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        next?.component?.className == activity.name
    }
    return next!!
}

/**
 * Logs an account in through the login screen's view model, which stores the user as the app does;
 * a user stored before is forgotten first, as logging out does.
 */
fun logIn(account: String, password: String) {
    deleteStoredUsers()
    val login = ViewModelFactory(RuntimeEnvironment.getApplication()).create(LoginViewModel::class.java)
    val loggedIn = login.generalLogin(login.buildLogin(account, password, "")).test()
    waitFor("login of $account") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
    loggedIn.assertValueCount(1)
}

/**
 * The camera is a device: the code is drawn as the app draws QR codes, read by the scanner view's
 * own decoder, and the result handed to the view as its decoder thread does.
 */
fun scanCode(barcodeView: BarcodeView, text: String) {
    val bitmap = QrBitmapEncoder().encodeAsBitmap(text, 400, Color.BLACK, Color.WHITE)!!
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val result = barcodeView.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
        .decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))!!
    val resultHandler = BarcodeView::class.java.getDeclaredField("resultHandler")
        .apply { isAccessible = true }.get(barcodeView) as Handler
    Message.obtain(resultHandler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
        BarcodeResult(result, null)).sendToTarget()
}
