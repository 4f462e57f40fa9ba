package tw.com.prinevia.ridelifegc.ui.store

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.solnolix.rxpermission.PermissionRequester
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.UserProfileBinding
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSourceImpl
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSourceImpl
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.registerAccount
import tw.com.prinevia.ridelifegc.setUpWorkManager
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.LaunchActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.boundRows
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class StoreTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun startServerAndWorkManager() {
        server = startApiServer()
        // obtain() keeps the first context it sees; each test runs with a new Application.
        PermissionRequester::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        setUpWorkManager()
        // The Realm stand-in keeps its store for the whole run: start without the catalogues.
        RealmStoreDataSourceImpl().clearStore()
        RealmAreaDataSourceImpl().clearStoreArea()
    }

    @After
    fun forgetStoredUserAndStopServer() {
        deleteStoredUsers()
        stopApiServer(server)
    }

    @Test
    fun storePickedByAreaCityAndSearchIsBoundToTheAccount() {
        logInAndStart()
        // The device stands in Xicheng, Beijing (GPS coordinates; the screen converts them).
        placeDevice(39.905, 116.368)

        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        openStoreRow(profile)
        val myStore = Robolectric.buildActivity(MyStoreActivity::class.java, nextActivity(MyStoreActivity::class.java)).setup().get()
        // No store yet: the screen says so, and its store row leads to the area list.
        assertEquals(app.getString(R.string.nonData), myStore.findViewById<TextView>(R.id.activity_my_store_address_view).text)
        myStore.findViewById<View>(R.id.activity_my_store_divider1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val areas = Robolectric.buildActivity(StoreAreaActivity::class.java, nextActivity(StoreAreaActivity::class.java)).setup().get()
        val areaList = areas.findViewById<RecyclerView>(R.id.activity_store_area_store_list)
        waitFor("area list") { areaList.adapter != null }
        // Nearby: the two closest stores, nearest first; then the provinces of the store areas.
        assertEquals(listOf(app.getString(R.string.storeAreaLabel1), "西城单车馆", "东城骑行中心",
            app.getString(R.string.storeAreaLabel2), "北京市", "上海市", "浙江省"), rowTexts(areaList))

        // Expand Zhejiang, then search the city list instead.
        boundRows(areaList)[6].performClick()
        assertEquals(listOf("浙江省", "杭州市", "宁波市"), rowTexts(areaList).drop(6))
        // One latin letter matches the first letter of a city's pinyin; more text, the name.
        areas.findViewById<EditText>(R.id.gc_search_bar_edit).setText("n")
        assertEquals(listOf("宁波市"), rowTexts(areaList))
        areas.findViewById<EditText>(R.id.gc_search_bar_edit).setText("北京")
        assertEquals(listOf("北京市"), rowTexts(areaList))
        boundRows(areaList)[0].performClick()

        val stores = Robolectric.buildActivity(StoreActivity::class.java, nextActivity(StoreActivity::class.java)).setup().get()
        val storeList = stores.findViewById<RecyclerView>(R.id.activity_select_store_store_list)
        waitFor("store list") { storeList.adapter != null }
        // The city's stores by district, each with its district and street.
        assertEquals(listOf("东城骑行中心", "西城单车馆", "朝阳骑士之家"), rowTexts(storeList))
        assertEquals("西城区西单北大街88号", boundRows(storeList)[1].findViewById<TextView>(R.id.item_store_subtitle_view).text)
        stores.findViewById<EditText>(R.id.gc_search_bar_edit).setText("朝阳")
        assertEquals(listOf("朝阳骑士之家"), rowTexts(storeList))
        stores.findViewById<EditText>(R.id.gc_search_bar_edit).setText("")
        assertEquals(3, rowTexts(storeList).size)
        boundRows(storeList)[1].performClick()

        // The chosen store's page, confirmed from its menu, hands the store to the profile.
        val chosen = Robolectric.buildActivity(MyStoreActivity::class.java, nextActivity(MyStoreActivity::class.java)).setup().get()
        waitFor("store page") { chosen.findViewById<TextView>(R.id.activity_my_store_address_view).text == "西城单车馆" }
        shadowOf(chosen).clickMenuItem(R.id.store_menu_determine)
        shadowOf(Looper.getMainLooper()).idle()
        nextActivity(UserProfileActivity::class.java)

        // Leaving the profile saves it: the account is bound to the store on the server.
        shadowOf(profile).clickMenuItem(android.R.id.home)
        waitFor("profile save") { profile.isFinishing }
        val storeInfo = UserModel().refreshUser().blockingFirst().storeInfo
        assertEquals("BJ002", storeInfo.shopNo)
        assertEquals("西城单车馆", storeInfo.name)
    }

    @Test
    fun areaListTurnedWithTheScreenShowsTheNearbyStoresOnce() {
        logInAndStart()
        placeDevice(39.905, 116.368)

        // Turning the screen loads the list again into the view model that the screen keeps.
        val areas = Robolectric.buildActivity(StoreAreaActivity::class.java).setup()
        waitFor("area list") { areas.get().findViewById<RecyclerView>(R.id.activity_store_area_store_list).adapter != null }
        val areaList = areas.recreate().get().findViewById<RecyclerView>(R.id.activity_store_area_store_list)
        waitFor("area list again") { areaList.adapter != null }
        assertEquals(listOf(app.getString(R.string.storeAreaLabel1), "西城单车馆", "东城骑行中心",
            app.getString(R.string.storeAreaLabel2), "北京市", "上海市", "浙江省"), rowTexts(areaList))
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    fun nearbyStoreScrolledBackIntoViewOpensThatStore() {
        logInAndStart()
        placeDevice(39.905, 116.368)

        val areas = Robolectric.buildActivity(StoreAreaActivity::class.java).setup().get()
        val areaList = areas.findViewById<RecyclerView>(R.id.activity_store_area_store_list)
        waitFor("area list") { areaList.adapter != null }
        // On this short screen, open every province, scroll down to the last city and back up:
        // the rows that come back are reused ones.
        for (province in listOf(6, 5, 4)) {
            areaList.scrollToPosition(province)
            shadowOf(Looper.getMainLooper()).idle()
            areaList.findViewHolderForAdapterPosition(province)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        areaList.scrollBy(0, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        areaList.scrollBy(0, -2000)
        shadowOf(Looper.getMainLooper()).idle()

        // The nearest store opens that store's page, not a city's store list.
        areaList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val myStore = nextActivity(MyStoreActivity::class.java)
        assertEquals("西城单车馆", myStore.getParcelableExtra<StoreEntity>(MyStoreActivity.EXTRA_STORE)?.name)
    }

    @Test
    fun myStoreShowsTheBoundStoreOnTheMapAndCallsOrNavigates() {
        logInAndStart(shopNo = "BJ001")
        // A dialer and a map app are installed.
        installViewer("dialer", "tel")
        installViewer("maps", "geo")

        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup().get()
        openStoreRow(profile)
        val myStore = Robolectric.buildActivity(MyStoreActivity::class.java, nextActivity(MyStoreActivity::class.java)).setup().get()
        waitFor("store page") { myStore.findViewById<TextView>(R.id.activity_my_store_address_view).text == "东城骑行中心" }
        assertEquals("东城区东直门南大街12号", myStore.findViewById<TextView>(R.id.activity_my_store_address_text).text)
        assertEquals("010-64001234", myStore.findViewById<TextView>(R.id.activity_my_store_telephone1_text).text)
        assertEquals("010-64005678", myStore.findViewById<TextView>(R.id.activity_my_store_telephone2_text).text)
        val status = myStore.findViewById<com.baidu.mapapi.map.MapView>(R.id.my_store_map).map.mapStatus
        assertEquals(39.9386, status.target.latitude, 1e-9)
        assertEquals(116.4403, status.target.longitude, 1e-9)

        myStore.findViewById<View>(R.id.activity_my_store_divider3).performClick()
        assertEquals("tel:010-64005678", chosenData())
        myStore.findViewById<View>(R.id.activity_my_store_store_view).performClick()
        assertEquals("geo:0,0?q=北京市北京市东城区东直门南大街12号", chosenData())
    }

    /**
     * Logs in a rider with a nickname (and a store, if given), then starts the app, whose launch
     * workers store the stores and store areas.
     */
    private fun logInAndStart(shopNo: String = "") {
        registerAccount(server, "13800138000", "secret123")
        UserModel().login(Login().apply { account = "13800138000"; password = "secret123"; appVersion = "2.4.1" }).blockingFirst()
        val user = UserModel().localUser!!
        user.nickname = "Rider"
        user.storeInfo.shopNo = shopNo
        UserModel().updateProfile(user.id, user).blockingFirst()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        waitFor("catalogues stored") {
            RealmStoreDataSourceImpl().loadStores().size == 8 && RealmAreaDataSourceImpl().getStoreProvinces().size == 3
        }
    }

    private fun placeDevice(latitude: Double, longitude: Double) {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(locationManager).setLastKnownLocation(provider, Location(provider).apply {
                this.latitude = latitude; this.longitude = longitude
            })
        }
    }

    private fun openStoreRow(profile: UserProfileActivity) {
        // Rows get their listeners after the profile's fresh load.
        val binding = UserProfileActivity::class.java.getDeclaredField("mBinding")
            .apply { isAccessible = true }.get(profile) as UserProfileBinding
        waitFor("profile load") { binding.userProfileMyStoreItem.hasOnClickListeners() }
        binding.userProfileMyStoreItem.performClick()
    }

    private fun nextActivity(type: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return intent
    }

    private fun installViewer(name: String, scheme: String) {
        val component = ComponentName("app.$name", "app.$name.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }

    /** The data of the intent offered in the chooser the screen just opened. */
    private fun chosenData(): String {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.data.toString()
    }

    /** The first text of each row. */
    private fun rowTexts(list: RecyclerView): List<String> = boundRows(list).map { row ->
        listOf(R.id.item_area_head_title_text, R.id.item_area_expand_m_title_text, R.id.item_area_item_text_view,
            R.id.item_store_title_view).firstNotNullOf { row.findViewById<TextView>(it) }.text.toString()
    }
}
