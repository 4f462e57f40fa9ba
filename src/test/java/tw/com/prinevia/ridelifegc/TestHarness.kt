package tw.com.prinevia.ridelifegc

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import bledevices.BleDevice
import com.baidu.mapapi.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.solnolix.rxpermission.PermissionRequester
import com.yalantis.ucrop.UCropActivity
import com.zaldemex.giant.wxapi.WXEntryActivity
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding
import tw.com.prinevia.ridelifegc.databinding.UserProfileBinding
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.model.statistics.Statistics
import tw.com.prinevia.ridelifegc.remote.news.QrBitmapEncoder
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.OutdoorCyclingActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.ui.home.StartBikeFragment
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookDownloadFragment
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookSearchActivity
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookServiceActivity
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity
import tw.com.prinevia.ridelifegc.widget.GCEditText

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

/** Registers an account on the API stand-in through UserModel, with the SMS code the server sent and the nickname the register screen asks for. */
fun registerAccount(server: ApiServer, account: String, password: String) {
    val userModel = UserModel()
    userModel.sendVerifyCode(account, 1).blockingFirst()
    userModel.registerGeneral(GeneralRegister().apply {
        this.account = account
        this.password = password
        nickname = "Rider"
        captcha = server.smsCode(account)
    }, null).blockingFirst()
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

/** WeChat answers a sign-in or a share through the app's callback screen, which hands the answer on and closes. */
fun answerAsWeChat(): Activity =
    Robolectric.buildActivity(WXEntryActivity::class.java, nextStarted(WXEntryActivity::class.java)).setup().get()

/** Registers an account and logs it in through UserModel, which stores the user as the app does. */
fun signIn(server: ApiServer, account: String, password: String = "secret123"): User {
    registerAccount(server, account, password)
    // one user is stored at a time, as after a logout
    deleteStoredUsers()
    return UserModel().login(Login().apply { this.account = account; this.password = password }).blockingFirst()
}

/** Enters the phone or mail in its field and asks for the code; returns the code field. */
fun requestCode(screen: Activity, server: ApiServer, contact: String, contactField: Int, codeField: Int): GCEditText {
    screen.findViewById<GCEditText>(contactField).setText(contact)
    val code = screen.findViewById<GCEditText>(codeField)
    code.findViewById<View>(R.id.button).performClick()
    waitFor("the code") { server.smsCode(contact) != null }
    return code
}

/** On a phone-binding screen: enters the phone, asks for the SMS code, enters it and submits. */
fun bindPhoneWithCode(screen: Activity, server: ApiServer, phone: String) {
    requestCode(screen, server, phone, R.id.bind_phone_number, R.id.bind_phone_captcha).setText(server.smsCode(phone))
    screen.findViewById<View>(R.id.bind_phone_send_verification).performClick()
}

/** The profile screen's binding, whose rows get their listeners once the user is loaded from the server. */
fun UserProfileActivity.loadedBinding(): UserProfileBinding {
    val binding = UserProfileActivity::class.java.getDeclaredField("mBinding")
        .apply { isAccessible = true }.get(this) as UserProfileBinding
    waitFor("the profile to load") { binding.userProfileNicknameItem.hasOnClickListeners() }
    return binding
}

/** Taps the photo button, picks an image from the album and lets the crop screen crop it. */
fun pickAvatarFromAlbum(screen: Activity, photoButton: View) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    photoButton.performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).run { listView.performItemClick(listView, 1, 1) } // the album
    shadowOf(Looper.getMainLooper()).idle()
    val pick = shadowOf(screen).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    val photo = File(app.cacheDir, "album.png")
    ImageIO.write(BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo)
    shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    val crop = shadowOf(screen).nextStartedActivityForResult
    val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
    shadowOf(screen).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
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

/** Stores a finished ride (see storeRide) and uploads it through RecordRepository, as the re-upload screen does. */
fun KoinComponent.uploadRide(startTime: Long, metres: Float, seconds: Long, calories: Double = 0.0, climb: Double = 0.0): UploadRecordResponse {
    val records = get<RecordRepository>()
    val record = storeRide(startTime, metres, seconds, calories, climb)
    return Executors.newSingleThreadExecutor().submit(Callable {
        records.uploadCyclingRecord(records.getLocalRecordById(record.id).blockingGet()).blockingGet()
    }).get()
}

/** Starts the API stand-in on a free port and points the app at it. */
fun startApiServer(): ApiServer = ApiServer.start(0).also { System.setProperty("ridelifegc.api.url", it.baseUrl()) }

/** Stops the API stand-in and forgets the address. */
fun stopApiServer(server: ApiServer) {
    System.clearProperty("ridelifegc.api.url")
    server.stop()
}

/** Each row of a list as its adapter binds it, rows the adapter sizes to nothing left out. */
@Suppress("UNCHECKED_CAST")
fun boundRows(list: androidx.recyclerview.widget.RecyclerView): List<android.view.View> {
    val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.executePendingBindings()
        holder.itemView
    }.filter { it.layoutParams?.height != 0 }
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
 * Feeds the ride a GPS fix about every second, heading north at ~12 m/s (43 km/h) from the start
 * latitude; the ride's presenter samples once a second on its own timer.
 */
fun rideNorth(locationManager: LocationManager, startLatitude: Double, longitude: Double, fixes: Int) {
    for (i in 0 until fixes) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = startLatitude + i * 12.0 / 111_000.0
            this.longitude = longitude
            altitude = 20.0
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
    val record = Record(startTime = startTime, endTime = endTime, totalDuration = seconds, sportDuration = seconds,
        totalDistance = metres, sportDistance = metres, totalCalories = calories, gainAltitude = climb,
        averageSpeed = metres / seconds, maxSpeed = 2 * metres / seconds, sportType = 2)
    val lap = RecordLap(recordId = record.id, _startTime = startTime, _endTime = endTime, _sportDuration = seconds, _sportDistance = metres)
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

/** The texts a view and its children show, in layout order. */
fun shownTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Makes a routebook as the signed-in user, through the repository the make screens save with: the
 * first named point starts it, the last ends it, those between are its way points, and its line
 * runs through all of them.
 */
fun makeRoutebook(title: String, isPublic: Boolean, category: String, vararg wayPoints: Pair<String, LatLng>) {
    val points = wayPoints.map { (name, latLng) ->
        RoutebookMakeViewModel.Point(RoutebookMakeViewModel.TYPE_HALFWAY, titleText = ObservableField(name), latLng = latLng)
    }
    RoutebookRepository().uploadRoutebook(title, "$title description", isPublic, category, 3,
        1000.0 * (points.size - 1), points.first(), points.last(), points.drop(1).dropLast(1),
        points.map { it.latLng!! }).blockingFirst()
}

/** A row of a list, bound as the list binds it, whether in sight or not. */
fun boundRow(list: RecyclerView, position: Int): View {
    val adapter = list.adapter!!
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    return holder.itemView
}

/** The texts of each row of a list. */
fun rowTexts(list: RecyclerView): List<List<String>> =
    (0 until list.adapter!!.itemCount).map { shownTexts(boundRow(list, it)) }

/** Searches routebooks for the keyword and taps the first row found, as a rider does. */
fun openRoutebookFromSearch(keyword: String): ActivityController<RoutebookOnlineContentActivity> {
    val search = Robolectric.buildActivity(RoutebookSearchActivity::class.java).setup().get()
    search.findViewById<EditText>(R.id.gc_search_bar_edit).apply { setText(keyword) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    val results = search.findViewById<RecyclerView>(R.id.result_list)
    waitFor("the search") { results.adapter!!.itemCount > 1 }
    boundRow(results, 0).findViewById<View>(R.id.item_routebook_recommend_top_divider).performClick()
    return Robolectric.buildActivity(RoutebookOnlineContentActivity::class.java,
        nextStarted(RoutebookOnlineContentActivity::class.java)).setup()
}

/** Stores a routebook with its track and cover on the device, as its download button does. */
fun downloadRoutebook(id: String) {
    val repository = RoutebookRepository()
    // The cover is fetched off the main thread, as the screens do.
    repository.getRoutebook(id).flatMap { repository.saveToLocal(it, RuntimeEnvironment.getApplication()) }
        .subscribeOn(Schedulers.io()).blockingFirst()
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

/** A later start: the user granted the launch's permissions before, and WorkManager runs as Android starts it. */
fun startWithLaunchPermissionsGranted() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    setUpWorkManager()
}

/** As above, for tests that open Home: its permission requester forgets the last test's Application, and WorkManager runs. */
fun startApiServerForHome(): ApiServer {
    PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    setUpWorkManager()
    return startApiServer()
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

/** Waits until every request WorkManager holds for this worker class (its default tag) has finished. */
fun waitForWork(worker: Class<*>) {
    val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    waitFor(worker.simpleName) {
        val infos = workManager.getWorkInfosByTag(worker.name).get()
        infos.isNotEmpty() && infos.all { it.state.isFinished }
    }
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

/** The phone set up to ride: location on and granted, and the app exempt from battery optimisation. */
fun readyToRide() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
}

/** Android creates and starts the ride service the app started, and the ride screen [screen] it opened binds to it. */
fun <T : Activity> startedRide(screen: Class<T>): Pair<CyclingService, T> {
    val app = RuntimeEnvironment.getApplication()
    val screenIntent = nextStarted(screen)
    val start = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == CyclingService::class.java.name }
    val service = Robolectric.buildService(CyclingService::class.java, start).create().startCommand(0, 1).get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CyclingService::class.java), service.onBind(start))
    return service to Robolectric.buildActivity(screen, screenIntent).setup().get()
}

/**
 * From Home, the rider taps the Ride tab's Start, which starts an outdoor ride, or a trainer ride
 * while one is connected: returns the ride service and the ride screen [screen].
 */
fun <T : Activity> startRideFromRideTab(screen: Class<T>): Pair<CyclingService, T> {
    readyToRide()
    val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    home.findViewById<TabLayout>(R.id.home_tab).getTabAt(2)!!.select()
    val rideTab = home.supportFragmentManager.fragments.filterIsInstance<StartBikeFragment>().single()
    DataBindingUtil.getBinding<FragmentStartBikeBinding>(rideTab.requireView())!!.drawerButton.performClick()
    return startedRide(screen)
}

/** The rider rides with the routebook stored on the phone: its ride button on the Downloads tab, confirmed. */
fun startRideWithDownloadedRoutebook(): Pair<CyclingService, OutdoorCyclingActivity> {
    readyToRide()
    val hub = Robolectric.buildActivity(RoutebookServiceActivity::class.java,
        RoutebookServiceActivity.createDownloadIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
    val list = hub.supportFragmentManager.fragments.filterIsInstance<RoutebookDownloadFragment>().single()
        .requireView().findViewById<RecyclerView>(R.id.fragment_routebook_download_recycler)
    waitFor("the stored routebook") { list.adapter!!.itemCount == 1 }
    boundRow(list, 0).findViewById<View>(R.id.item_routebook_download_routebook_revise_bt).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return startedRide(OutdoorCyclingActivity::class.java)
}

/** Starts an outdoor ride from the Ride tab; the ride screen's three-second countdown starts it. */
fun startOutdoorRide(): Pair<CyclingService, LocationManager> {
    val (service, _) = startRideFromRideTab(OutdoorCyclingActivity::class.java)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    return service to RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
}
