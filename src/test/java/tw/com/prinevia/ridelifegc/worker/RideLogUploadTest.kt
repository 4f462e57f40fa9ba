package tw.com.prinevia.ridelifegc.worker

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLog
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.storeRide
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class RideLogUploadTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun homeSchedulesTheRideLogUploadWhichSendsTheStoredLogs() {
        signIn(api.server, "13800138008")
        // The ride starts 3,600,000 ms, one hour, before now.
        val ride = storeRide(System.currentTimeMillis() - 3_600_000, 3_000f, 600)
        val logs = get<CyclingLogUploader>()
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit(Callable {
            // The data goes up as a JSON string; the server is expected to hold it as a map, and
            // the second log's empty string as an empty map.
            logs.saveLog(CyclingLog(ride.id, "pause", "{\"distance\":\"1200.5\"}", timestamp = 1_700_000_000))
            logs.saveLog(CyclingLog(ride.id, "gps_lost", "", timestamp = 1_700_000_060))
        }).get()

        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // Home queues the periodic upload; Robolectric runs no job scheduler, so the test starts
        // the queued work as the system's scheduler does when its interval comes.
        val upload = WorkManager.getInstance().getWorkInfosForUniqueWork(PeriodicUploadCyclingLogWorker.uploadWorkName).get().single()
        // The single() call above fails the test unless Home queued exactly one work under the
        // upload's unique name.
        WorkManagerImpl.getInstance(app).startWork(upload.id.toString())
        waitFor("the logs on the server") { api.server.rideLogs("13800138008").size == 2 }

        // Sorting by time (1_700_000_000 before 1_700_000_060) fixes the order the assertions
        // expect, whatever order the uploads arrived in.
        val sent = api.server.rideLogs("13800138008").sortedBy { it["time"] as Long }
        assertEquals(listOf("pause", "gps_lost"), sent.map { it["type"] })
        assertEquals(listOf(1_700_000_000L, 1_700_000_060L), sent.map { it["time"] })
        // Both logs reach the server with the ride's id as text in log_id.
        assertEquals(listOf(ride.id.toString(), ride.id.toString()), sent.map { it["log_id"] })
        assertEquals(listOf(mapOf("distance" to "1200.5"), emptyMap<String, String>()), sent.map { it["data"] })
        // Sent logs leave the phone.
        waitFor("the sent logs to be removed") {
            Executors.newSingleThreadExecutor().submit(Callable { get<CyclingLogDao>().getAllLogs().blockingGet() }).get().isEmpty()
        }
    }
}
