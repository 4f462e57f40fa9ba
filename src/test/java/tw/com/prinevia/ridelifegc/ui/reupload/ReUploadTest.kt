/*
 * Stores a ride locally for a signed-in account, uploads it from the re-upload screen by tapping
 * its row, and then checks both sides. Locally, the record count drops to zero. On the server, the
 * ride comes back as the latest record and its 8,000 distance shows in the account's cumulative
 * totals.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import androidx.recyclerview.widget.RecyclerView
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
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.storeRide
import tw.com.prinevia.ridelifegc.waitFor

@RunWith(RobolectricTestRunner::class)
class ReUploadTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun rideWhoseUploadFailedIsUploadedFromTheReUploadScreen() {
        signIn(api.server, "13800138007")
        val ride = storeRide(System.currentTimeMillis() - 3_600_000, 8_000f, 1800)

        val activity = Robolectric.buildActivity(ReUploadActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.re_upload_recycler)
        waitFor("the ride to be listed") { list.childCount == 1 }
        // A plain click on the row starts the upload, and the row leaves the list once the upload
        // is done.
        list.getChildAt(0).performClick()
        waitFor("the upload") { list.adapter?.itemCount == 0 }

        // Marked uploaded; the server has it as the latest ride, with its distance in the account's totals.
        val records = get<RecordRepository>()
        // Room refuses the main thread.
        assertEquals(0, Executors.newSingleThreadExecutor().submit(Callable { records.getRecordCount().blockingGet() }).get())
        // Start times are compared in whole seconds, so any difference below a second between the
        // stored copy and the server's copy is ignored.
        assertEquals(ride.startTime / 1000, records.getCyclingRecordObservable(records.remoteRecord.blockingGet().cyclingId)
            .blockingFirst().first.record.startTime / 1000)
        assertEquals(8_000f, StatisticsRepository().fetchMyCumulative().blockingFirst().cumulativeDistance)
    }
}
