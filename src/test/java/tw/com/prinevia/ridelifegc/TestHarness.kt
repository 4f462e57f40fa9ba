package tw.com.prinevia.ridelifegc

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import bledevices.BleDevice
import io.realm.Realm
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.cycling.CyclingService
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

/** Registers an account and logs in with it through the login screen's view model. */
fun signIn(server: ApiServer, account: String, password: String = "secret123") {
    registerAccount(server, account, password)
    val login = ViewModelFactory(RuntimeEnvironment.getApplication()).create(LoginViewModel::class.java)
    val loggedIn = login.generalLogin(login.buildLogin(account, password, "")).test()
    waitFor("login") { loggedIn.valueCount() > 0 || loggedIn.errorCount() > 0 }
    loggedIn.assertValueCount(1)
}

/** Runs the main looper until done() holds, for work the app does on its io threads. */
fun waitFor(what: String, tries: Int = 100, done: () -> Boolean) {
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out waiting for $what", done())
}

/** Grants the location and Bluetooth permissions the device screens ask for and switches Bluetooth on. */
fun switchBluetoothOn() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    BleDevice.adapter()
}

/** Like waitFor, but moves the main looper's clock on, for work posted with a delay (the BLE library's). */
fun runUntil(what: String, done: () -> Boolean) {
    for (i in 0 until 300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out: $what")
}

/** Starts the API stand-in, points the app at it and starts WorkManager; afterwards forgets the stored user. */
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

/**
 * Feeds a GPS fix about every second (a ride's presenter samples on its own one-second timer),
 * heading north at 12 m/s and climbing a metre a fix.
 */
fun rideNorth(locationManager: LocationManager, fixes: Int) {
    for (i in 0 until fixes) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 25.0 + i * 12.0 / 111_000.0
            longitude = 121.5
            altitude = 20.0 + i
            accuracy = 5f
            speed = 12f
            bearing = 0f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Starts the ride service for an outdoor ride (sport type 2) with GPS on, as the routebook and home
 * screens do, and calls start() as the outdoor screen does when its countdown ends.
 */
fun startOutdoorRide(): Pair<CyclingService, LocationManager> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val controller = Robolectric.buildService(CyclingService::class.java, CyclingService.createIntent(app, 2)).create()
    controller.startCommand(0, 1)
    val service = controller.get()
    service.start()
    shadowOf(Looper.getMainLooper()).idle()
    return service to locationManager
}
