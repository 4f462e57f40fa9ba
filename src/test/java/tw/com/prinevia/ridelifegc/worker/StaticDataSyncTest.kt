package tw.com.prinevia.ridelifegc.worker

import apiserver.ApiServer
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tw.com.prinevia.ridelifegc.model.area.Area
import tw.com.prinevia.ridelifegc.model.area.Province
import tw.com.prinevia.ridelifegc.model.area.StoreArea
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository
import tw.com.prinevia.ridelifegc.model.store.Store
import tw.com.prinevia.ridelifegc.model.tire.Tire
import tw.com.prinevia.ridelifegc.startApiServer
import tw.com.prinevia.ridelifegc.startWithLaunchPermissionsGranted
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.LaunchActivity
import tw.com.prinevia.ridelifegc.waitForWork

@RunWith(RobolectricTestRunner::class)
class StaticDataSyncTest : KoinComponent {

    private lateinit var server: ApiServer

    @Before
    fun startWithNoCatalogueStored() {
        // The Realm stand-in keeps its store for the whole test run, and every launch stores catalogues.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                listOf(Area::class.java, StoreArea::class.java, Store::class.java, Tire::class.java).forEach { type -> it.delete(type) }
            }
        }
        server = startApiServer()
        startWithLaunchPermissionsGranted()
    }

    @After
    fun stopServer() {
        stopApiServer(server)
    }

    private fun store(vararg catalogues: io.realm.RealmObject) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { catalogues.forEach { c -> it.copyToRealm(c) } } }
    }

    /**
     * An unmanaged Area with one province named "Kept", which tells a test whether the sync
     * replaced the stored area or left it.
     */
    private fun area(version: Int) = Area().apply {
        setVersion(version)
        provinces = RealmList(Province().setAreaId("p-local").setAreaName("Kept").setCities(RealmList()))
    }

    private fun launchAndWaitForTheSync() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // One worker for each of the four catalogue types that are cleared before each test.
        listOf(OneTimeCheckAreaLatestWorker::class.java, OneTimeCheckStoreLatestWorker::class.java,
            OneTimeCheckStoreAreaLatestWorker::class.java, OneTimeCheckTireLatestWorker::class.java).forEach { waitForWork(it) }
    }

    /**
     * The copy stays readable after use closes the instance; the !! fails the test when no object
     * of the type is stored.
     */
    private fun <T : io.realm.RealmObject> stored(type: Class<T>): T =
        Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(type).findFirst()!!) }

    @Test
    fun launchStoresMissingCataloguesAndReplacesOlderOnes() {
        store(area(0))

        launchAndWaitForTheSync()

        // The expected versions come from the server through the app's own repository rather than
        // being fixed in the test.
        val serverVersion = get<StaticVersionRepository>().fetchStaticVersion().blockingGet()
        val area = stored(Area::class.java)
        assertEquals(serverVersion.area, area.version)
        // No "Kept" province is left, so the stored area was replaced rather than merged.
        assertEquals(emptyList<String>(), area.provinces.map { it.areaName }.filter { it == "Kept" })
        assertEquals(serverVersion.store, stored(Store::class.java).version)
        assertEquals(serverVersion.storeArea, stored(StoreArea::class.java).version)
        assertEquals(serverVersion.bikeTire, stored(Tire::class.java).version)
    }

    @Test
    fun cataloguesAsNewAsTheServersOrNewerAreKept() {
        val serverVersion = get<StaticVersionRepository>().fetchStaticVersion().blockingGet()
        // Store and StoreArea are left missing here, and only the area and the tire are checked
        // afterwards.
        store(area(serverVersion.area.toInt()), Tire().setVersion(serverVersion.bikeTire + 5))

        launchAndWaitForTheSync()

        val area = stored(Area::class.java)
        assertEquals(serverVersion.area, area.version)
        assertEquals(listOf("Kept"), area.provinces.map { it.areaName })
        // A tire newer than the server's keeps its version rather than going back to the server's.
        assertEquals(serverVersion.bikeTire + 5, stored(Tire::class.java).version)
    }
}
