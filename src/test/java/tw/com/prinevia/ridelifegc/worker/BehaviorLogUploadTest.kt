package tw.com.prinevia.ridelifegc.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import apiserver.ApiServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.deleteStoredUsers
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLog
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.registerAndLogIn
import tw.com.prinevia.ridelifegc.startApiServerForHome
import tw.com.prinevia.ridelifegc.stopApiServer
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class BehaviorLogUploadTest : KoinComponent {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = startApiServerForHome()
    }

    @After
    fun forgetUserAndStopServer() {
        // The Realm stand-in keeps its store for the whole test run.
        deleteStoredUsers()
        stopApiServer(server)
    }

    @Test
    fun homeUploadsTheRidesLoggedEventsToTheServerAndForgetsThemHere() {
        val userId = registerAndLogIn(server, "13800138041", "secret123")
        val record = Record(startTime = 1_700_000_000_000L, cyclingId = "ride-1", synced = true)
        val logs = get<CyclingLogUploader>()
        // Room refuses the main thread; the ride's analytics save its events this way.
        Executors.newSingleThreadExecutor().submit(Callable {
            get<RecordRepository>().saveRecord(record)
            logs.saveLog(CyclingLog(record.id, "autoPause", "{\"speed\":\"1.5\"}", timestamp = 1_700_000_100L))
        }).get()

        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // Home scheduled the periodic upload; Robolectric's job scheduler never runs periodic
        // work, so its turn is run here as the system would.
        val workManager = WorkManager.getInstance(app)
        assertEquals(1, workManager.getWorkInfosForUniqueWork(PeriodicUploadCyclingLogWorker.uploadWorkName).get().size)
        workManager.enqueue(OneTimeWorkRequest.from(PeriodicUploadCyclingLogWorker::class.java))

        waitFor("log upload") { server.behaviorLogs.logs(userId).isNotEmpty() }
        val entry = server.behaviorLogs.logs(userId).single()
        assertEquals("autoPause", entry["type"])
        assertEquals(record.id.toString(), entry["log_id"])
        assertEquals("1700000100", entry["time"])
        assertEquals(mapOf("speed" to "1.5"), entry["data"])
        val left = Executors.newSingleThreadExecutor().submit(Callable {
            get<CyclingLogDao>().getAllLogs().blockingGet()
        }).get()
        assertEquals(emptyList<CyclingLog>(), left)
    }
}
