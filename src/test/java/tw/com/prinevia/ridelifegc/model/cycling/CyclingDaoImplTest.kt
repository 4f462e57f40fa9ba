/*
 * Drives the RecordDao of a fresh in-memory GCRoomDatabase on the test thread under Robolectric.
 * Each test inserts rows directly and reads them back through the DAO's query methods, blocking on
 * the RxJava results with blockingGet.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase

/**
 * A record stored through GCRoomDatabase's RecordDao is read back with its lap, route point and
 * sensor; inserting the same record again is ignored.
 */
@RunWith(RobolectricTestRunner::class)
class CyclingDaoImplTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own empty database;
     * allowMainThreadQueries lets the DAO calls run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GCRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val recordDao = database.getRecordDao()

    @After
    fun close() {
        database.close()
    }

    @Test
    fun savedRecord_isReadBackWithItsLapPointAndSensor() {
        val record = Record(cyclingId = "ride-1", totalDistance = 12.5F)
        // The lap takes the record's id and the route point and sensor take the lap's id, which is
        // how the read below links them together.
        val lap = RecordLap(recordId = record.id)
        recordDao.insertRecord(record)
        recordDao.insertComputer(lap)
        // The ninth argument, 25.0, is the latitude that is read back below.
        recordDao.insertRecordDto(RoutePoint(lap.id, 1000L, 20F, 80F, 120, 150, null, 121.5, 25.0, 3F, 90F, 12.5F))
        recordDao.insertTrainerEntities(listOf(Sensor2(record.id, lap.id, SensorType.Gps)))

        // One call returns the record with its laps, their route points and the record's sensors.
        val found = recordDao.findRecordById(record.id).blockingGet()

        assertEquals(record, found.record)
        assertEquals(listOf(lap), found.recordLapAndRoutePoints.map { it.recordLap })
        assertEquals(25.0, found.recordLapAndRoutePoints[0].routePoints[0].latitude!!, 0.0)
        assertEquals(SensorType.Gps, found.sensors[0].sensor)
        assertEquals(record, recordDao.findRecordBySync("ride-1", false)?.record)
    }

    @Test
    fun insertingTheSameRecordAgain_returnsMinusOne() {
        val record = Record(cyclingId = "ride-2")
        recordDao.insertRecord(record)

        // With the row already present, insertRecord ignores the copy and returns -1 instead of a
        // row id.
        assertEquals(-1L, recordDao.insertRecord(record.copy(totalDistance = 3F)))
        // The stored row still holds 0F from the first insert, not the copy's 3F; it is the only
        // unsynced record in this database.
        assertEquals(0F, recordDao.findUnsyncedRecords().blockingGet()[0].totalDistance)
    }
}
