/*
 * Wipes the app's local user state: stored preferences, Bluetooth device and trainer connections,
 * most Realm tables, the launcher badge, scheduled WorkManager work and the Room database. clear()
 * runs these steps in a fixed order on the calling thread. ClearTransaction runs inside a Realm
 * transaction and reads the cleaner's realmClasses and ignoredClasses to decide which tables to
 * empty. Cycling records are read from RecordRepository before the Room tables are cleared and
 * saved back afterwards, so they survive the wipe together with their laps, route points, sensors
 * and linked routebook.
 */
package tw.com.prinevia.ridelifegc.util

import android.app.Application
import androidx.work.WorkManager
import io.realm.Realm
import io.realm.RealmModel
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.RealmString
import tw.com.prinevia.ridelifegc.model.advertising.Advertising
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingTypeData
import tw.com.prinevia.ridelifegc.model.area.Area
import tw.com.prinevia.ridelifegc.model.area.City
import tw.com.prinevia.ridelifegc.model.area.Province
import tw.com.prinevia.ridelifegc.model.area.StoreArea
import tw.com.prinevia.ridelifegc.model.area.StoreCity
import tw.com.prinevia.ridelifegc.model.area.StoreCountry
import tw.com.prinevia.ridelifegc.model.area.StoreProvince
import tw.com.prinevia.ridelifegc.model.auth.EmergencyNotification
import tw.com.prinevia.ridelifegc.model.auth.EmergencySms
import tw.com.prinevia.ridelifegc.model.auth.PrivateArea
import tw.com.prinevia.ridelifegc.model.auth.Rank
import tw.com.prinevia.ridelifegc.model.auth.StoreInfo
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookTrack
import tw.com.prinevia.ridelifegc.model.routebook.LocalTrackPoint
import tw.com.prinevia.ridelifegc.model.routebook.LocalWayPoint
import tw.com.prinevia.ridelifegc.model.statistics.BestStatistics
import tw.com.prinevia.ridelifegc.model.statistics.Statistics
import tw.com.prinevia.ridelifegc.model.store.Store
import tw.com.prinevia.ridelifegc.model.store.StoreEntity
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.tire.Tire
import tw.com.prinevia.ridelifegc.model.tire.TireList
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * The cleaner keeps no state besides the two class lists, so clear() can be called more than once.
 */
class DataCleaner(
    private val application: Application,
    private val workManager: WorkManager,
    private val roomDatabase: GCRoomDatabase,
    private val recordRepository: RecordRepository,
    private val sharedPreference: AppPreferences,
    private val cycloSmartTrainerManager: TrainerHub
) {

    /**
     * These are all the Realm classes the cleaner may delete. A class missing from this list is
     * never deleted by ClearTransaction, even when it is not ignored.
     */
    private val realmClasses = listOf<Class<out RealmModel>>(
        BestStatistics::class.java,
        Statistics::class.java,
        StoreInfo::class.java,
        EmergencyNotification::class.java,
        PrivateArea::class.java,
        User::class.java,
        Rank::class.java,
        EmergencySms::class.java,
        AdvertisingTypeData::class.java,
        Advertising::class.java,
        UnreadNotice::class.java,
        Device::class.java,
        Bike::class.java,
        LocalWayPoint::class.java,
        LocalTrackPoint::class.java,
        LocalRoutebookContent::class.java,
        LocalRoutebookTrack::class.java,
        Area::class.java,
        City::class.java,
        Province::class.java,
        StoreArea::class.java,
        StoreCity::class.java,
        StoreCountry::class.java,
        StoreProvince::class.java,
        Store::class.java,
        StoreEntity::class.java,
        Tire::class.java,
        TireList::class.java,
        StoreInvitation::class.java,
        RealmString::class.java
    )

    /**
     * These classes stay in Realm on every clear: area and store lookup data, tires, and local
     * routebook content. Taking a class out of this list makes clear() delete that table.
     */
    private val ignoredClasses = mutableListOf<Class<out RealmModel>>(
        Area::class.java,
        City::class.java,
        Province::class.java,
        StoreArea::class.java,
        StoreCity::class.java,
        StoreCountry::class.java,
        StoreProvince::class.java,
        Store::class.java,
        StoreEntity::class.java,
        Tire::class.java,
        TireList::class.java,
        LocalWayPoint::class.java,
        LocalTrackPoint::class.java,
        LocalRoutebookContent::class.java,
        LocalRoutebookTrack::class.java
    )

    /**
     * Classes passed in ignoreDeleteTables are kept, for this call only, as well as those in
     * ignoredClasses.
     */
    fun clear(ignoreDeleteTables: List<Class<out RealmModel>> = emptyList()) {
        PreferencesUtils.clearAll(application)

        // The shared device manager is stopped, then disconnected, then its state is cleared, in
        // that order.
        BicyclingDeviceManager.getInstance().apply {
            stop()
            disconnect()
            clear()
        }
        // A disconnect request is built and enqueued only when the trainer reports a connection.
        if (cycloSmartTrainerManager.isConnected()) {
            cycloSmartTrainerManager.disconnect().enqueue()
        }

        // This empties the app's own preference store, separate from the PreferencesUtils call
        // above.
        sharedPreference.clear()

        // use closes the default Realm instance after the transaction. executeTransaction commits
        // all deletes together, or cancels them and rethrows if ClearTransaction throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(ClearTransaction(realm, this, ignoreDeleteTables))
        }
        // Removes the unread count from the launcher icon.
        ShortcutBadger.removeCount(application)
        // Cancels every pending or running WorkManager job.
        workManager.cancelAllWork()

        val recordRepository = recordRepository
        val cyclingRelatedRecords = recordRepository.localRecords

        // local records are read before the tables are cleared and written back afterwards
        roomDatabase.clearAllTables()
        // With no local records, the Room database stays empty after the clear.
        if (!cyclingRelatedRecords.isEmpty()) {
            for (cyclingRelatedRecord: CyclingRelatedRecord in cyclingRelatedRecords) {
                // Each record is written again with its laps, with the route points of all laps
                // flattened into one list, and with its sensors. Example: two laps with 100 and 50
                // points give one saveRoutePoints call with 150 points.
                recordRepository.saveRecord(cyclingRelatedRecord.record)
                recordRepository.saveRecordLaps(cyclingRelatedRecord.recordLapAndRoutePoints.map {
                    it.recordLap
                })
                recordRepository.saveRoutePoints(cyclingRelatedRecord.recordLapAndRoutePoints.flatMap {
                    it.routePoints
                })
                recordRepository.saveSensors(cyclingRelatedRecord.sensors)
                // A linked routebook is saved again first and then its points. Records without a
                // routebook skip this step.
                cyclingRelatedRecord.cyclingRoutebookAndPoint?.let { cyclingRoutebookAndPoints ->
                    cyclingRoutebookAndPoints.cyclingRoutebook?.let { routebook ->
                        recordRepository.saveCyclingRoutebook(routebook).blockingAwait()
                        // Both calls block the calling thread until the write finishes, so each
                        // routebook is stored before the next record is processed.
                        recordRepository.saveRoutebook(cyclingRoutebookAndPoints.cyclingRoutebookPoints).blockingGet()
                    }
                }
            }
        }
    }

    /**
     * Deletes every realmClasses table that is in neither ignoredClasses nor clearFilters. It
     * deletes through the realm given at construction, not the transactionRealm argument; clear()
     * passes the same instance for both.
     */
    internal class ClearTransaction constructor(
        private val realm: Realm,
        private val dataCleaner: DataCleaner,
        private val clearFilters: List<Class<out RealmModel>>
    ) : Realm.Transaction {
        override fun execute(transactionRealm: Realm) {
            // Example: with clearFilters = [Bike], 30 listed classes minus the 15 ignored ones
            // minus Bike leaves 14 tables to delete, and 15 with no filters. subtract returns a
            // set, so duplicate filters change nothing and filters outside realmClasses are
            // ignored.
            val ignored = dataCleaner.ignoredClasses + clearFilters
            val deleteTables = dataCleaner.realmClasses.subtract(ignored)
            // Each delete removes all objects of that class within the open transaction.
            deleteTables.forEach {
                realm.delete(it)
            }
        }
    }
}
