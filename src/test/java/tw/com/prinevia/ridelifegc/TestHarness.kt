package tw.com.prinevia.ridelifegc

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkManagerInitializer
import apiserver.ApiServer
import com.baidu.mapapi.model.LatLng
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookSearchActivity
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentActivity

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

/** The texts a view and its children show, in layout order. */
fun shownTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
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
