/*
 * Checks DataCleaner.clear, resolved from Koin. In each test, data is written through a repository
 * and cleared on a background executor, and then whatever survived is read back. One test shows
 * that clear() drops the local user but keeps saved records with their laps and route points. The
 * other shows that a table passed as kept survives that clear and is removed by a later clear()
 * with no argument.
 */
package tw.com.prinevia.ridelifegc.util

import io.realm.Realm
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.setUpWorkManager

@RunWith(RobolectricTestRunner::class)
class DataCleanerTest : KoinComponent {

    @Before
    fun startWorkManager() {
        // Robolectric does not start the manifest's providers; DataCleaner needs WorkManager.
        setUpWorkManager()
    }

    @After
    fun forgetStoredUser() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
    }

    @Test
    fun clearForgetsTheUserButKeepsLocalRecordsWithTheirLaps() {
        // RideLifeGCApp started Koin with the app's modules.
        val records = get<RecordRepository>()
        val record = Record(startTime = 1_000L, totalDistance = 12.5F, cyclingId = "ride-1")
        // The lap is linked to the record through record.id, so the later read can group it under
        // that record.
        val lap = RecordLap(recordId = record.id)
        UserModel().saveUserLocal(User().apply { id = "u1"; nickname = "Rider"; targetMode = "default" })
        // This precondition makes the null check at the end show that clear removed the user.
        assertEquals("u1", UserModel().localUser?.id)

        // Room refuses the main thread; the app also saves records and logs out in the background.
        val kept = Executors.newSingleThreadExecutor().submit(Callable {
            records.saveRecord(record)
            records.saveRecordLaps(listOf(lap))
            // A single route point is attached to the lap, so the kept lap must still carry
            // exactly one point.
            records.saveRoutePoints(listOf(RoutePoint(lap.id, 1_000L, 20F, 80F, 120, 150, 10.0, 121.5, 25.0, 5F, 0F, 0F)))
            // clear runs on the same thread right after the writes, so it always sees them.
            get<DataCleaner>().clear()
            records.localRecords
        }).get().single()

        assertEquals(record, kept.record)
        assertEquals(listOf(lap.id), kept.recordLapAndRoutePoints.map { it.recordLap.id })
        assertEquals(1, kept.recordLapAndRoutePoints.single().routePoints.size)
        // The user is read on the test thread after the executor has finished.
        assertNull(UserModel().localUser)
    }

    @Test
    fun tableKeptByOneClearIsDeletedByTheNext() {
        val stores = get<StoreRepository>()
        // The saved invitation's store code is BJ001, which is checked after the first clear.
        stores.saveInvitation(StoreInvitation(7, "Inviter", "BJ001", "东城骑行中心"))

        // A failed social sign-in clears all but the invitation; logging out later clears it too.
        val kept = Executors.newSingleThreadExecutor().submit(Callable {
            // Every table except StoreInvitation is cleared here.
            get<DataCleaner>().clear(listOf(StoreInvitation::class.java))
            // The store code is read before the second clear; it is null if the invitation was not
            // kept.
            val keptOnce = stores.loadInvitation()?.storeCode
            get<DataCleaner>().clear()
            keptOnce
        }).get()

        assertEquals("BJ001", kept)
        // After a clear with no argument, the invitation is gone too.
        assertNull(stores.loadInvitation())
    }
}
