package tw.com.prinevia.ridelifegc

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import apiserver.ApiServer
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel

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
