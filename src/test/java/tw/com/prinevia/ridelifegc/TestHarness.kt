package tw.com.prinevia.ridelifegc

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.koin.core.KoinComponent
import org.koin.core.get
import io.realm.Realm
import org.robolectric.Robolectric
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse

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
 * Signs in as the account (registering it on the API stand-in first if it has none), with one user
 * stored as after a logout, and gives it the nickname; returns the account's id.
 */
fun signInAs(server: ApiServer, account: String, nickname: String? = null): String {
    deleteStoredUsers()
    val login = tw.com.prinevia.ridelifegc.model.auth.Login().apply {
        this.account = account; password = "secret123"; appVersion = "2.4.1"
    }
    if (UserModel().login(login).onErrorReturnItem(User()).blockingFirst().id == null) {
        registerAccount(server, account, "secret123")
        UserModel().login(login).blockingFirst()
    }
    val user = UserModel().localUser!!
    if (nickname != null) {
        user.nickname = nickname
        org.koin.java.KoinJavaComponent.get(tw.com.prinevia.ridelifegc.model.auth.UserRepository::class.java)
            .updateRemoteUser(user).blockingAwait()
    }
    return user.id
}

/** Runs the main looper until the condition holds, for up to ten seconds. */
fun idleUntil(condition: () -> Boolean) {
    for (i in 0 until 200) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
}
/**
 * Stores a finished outdoor ride (one lap, a point at each end, heading north) the way the ride
 * screen leaves it, then uploads it through RecordRepository as the re-upload screen does.
 */
fun KoinComponent.uploadRide(startTime: Long, metres: Float, seconds: Long, calories: Double = 0.0, climb: Double = 0.0): UploadRecordResponse {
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
    return Executors.newSingleThreadExecutor().submit(Callable {
        records.saveRecord(record)
        records.saveRecordLaps(listOf(lap))
        records.saveRoutePoints(points)
        records.uploadCyclingRecord(records.getLocalRecordById(record.id).blockingGet()).blockingGet()
    }).get()
}
