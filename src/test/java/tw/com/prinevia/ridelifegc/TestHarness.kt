package tw.com.prinevia.ridelifegc

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import io.realm.Realm
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse
import tw.com.prinevia.ridelifegc.model.statistics.Statistics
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

/** Registers an account on the API stand-in and logs in with it. */
fun signIn(server: ApiServer, account: String, password: String = "secret123") {
    registerAccount(server, account, password)
    logIn(account, password)
}

/**
 * Starts the API stand-in, points the app at it and starts WorkManager; afterwards forgets the
 * stored user and the statistics fetched for it.
 */
class ApiServerRule : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0)
        System.setProperty("ridelifegc.api.url", server.baseUrl())
        setUpWorkManager()
    }

    override fun after() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.delete(Statistics::class.java) } }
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
 * Stores a finished outdoor ride (one lap, a point at each end, heading north) the way the ride
 * screen leaves it, not yet uploaded.
 */
fun KoinComponent.storeRide(startTime: Long, metres: Float, seconds: Long, calories: Double = 0.0, climb: Double = 0.0): Record {
    val records = get<RecordRepository>()
    val endTime = startTime + seconds * 1000
    val record = Record(startTime = startTime, endTime = endTime, totalDuration = seconds * 1000, sportDuration = seconds * 1000,
        totalDistance = metres, sportDistance = metres, totalCalories = calories, gainAltitude = climb,
        averageSpeed = metres / seconds, maxSpeed = 2 * metres / seconds, sportType = 2)
    val lap = RecordLap(recordId = record.id, _startTime = startTime, _endTime = endTime, _sportDuration = seconds * 1000, _sportDistance = metres)
    val points = listOf(
        RoutePoint(lap.id, startTime, 0f, 0f, 0, 0, 20.0, 121.5, 25.0, 5f, 0f, 0f),
        RoutePoint(lap.id, endTime, 0f, 0f, 0, 0, 20.0 + climb, 121.5, 25.0 + metres / 111_000.0, 5f, 0f, metres))
    // Room refuses the main thread.
    Executors.newSingleThreadExecutor().submit(Callable {
        records.saveRecord(record)
        records.saveRecordLaps(listOf(lap))
        records.saveRoutePoints(points)
    }).get()
    return record
}

/** Stores a finished ride (see storeRide) and uploads it through RecordRepository, as the re-upload screen does. */
fun KoinComponent.uploadRide(startTime: Long, metres: Float, seconds: Long, calories: Double = 0.0, climb: Double = 0.0): UploadRecordResponse {
    val records = get<RecordRepository>()
    val record = storeRide(startTime, metres, seconds, calories, climb)
    return Executors.newSingleThreadExecutor().submit(Callable {
        records.uploadCyclingRecord(records.getLocalRecordById(record.id).blockingGet()).blockingGet()
    }).get()
}

/** The texts a view and its children show, in layout order. */
fun shownTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
