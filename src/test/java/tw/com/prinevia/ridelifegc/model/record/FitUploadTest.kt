/*
 * Writes a small FIT activity with the Garmin FIT SDK, uploads it through FitUploader to the test
 * API server, and reads the signed-in user's cumulative statistics back from the server. The
 * session message carries the totals the asserts expect; the two record messages give the file a
 * short track.
 */
package tw.com.prinevia.ridelifegc.model.record

import com.garmin.fit.DateTime
import com.garmin.fit.FileEncoder
import com.garmin.fit.FileIdMesg
import com.garmin.fit.Fit
import com.garmin.fit.Manufacturer
import com.garmin.fit.RecordMesg
import com.garmin.fit.SessionMesg
import com.garmin.fit.Sport
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository
import tw.com.prinevia.ridelifegc.signIn

/** A bike computer's ride, as the sync screen uploads it: the server reads the FIT file's session. */
@RunWith(RobolectricTestRunner::class)
class FitUploadTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun fitRideFromABikeComputerCountsInTheTotals() {
        signIn(api.server, "13800138010")
        // 7_200_000 ms is two hours, so the 1_800_000 ms ride ended an hour before the upload.
        val start = Date(System.currentTimeMillis() - 7_200_000)
        val fit = File.createTempFile("ride", ".fit")
        FileEncoder(fit, Fit.ProtocolVersion.V2_0).apply {
            write(FileIdMesg().apply {
                type = com.garmin.fit.File.ACTIVITY; manufacturer = Manufacturer.GARMIN; product = 1; serialNumber = 1L
                timeCreated = DateTime(start)
            })
            // Two samples 30 minutes apart, at 0 m and 15_000 m, matching the session's start, end
            // and distance.
            for (i in 0..1) write(RecordMesg().apply {
                timestamp = DateTime(Date(start.time + i * 1_800_000L)); positionLat = 298_000_000 + i * 10_000; positionLong = 1_449_000_000
                distance = i * 15_000f
            })
            write(SessionMesg().apply {
                timestamp = DateTime(Date(start.time + 1_800_000)); startTime = DateTime(start); sport = Sport.CYCLING
                // Elapsed time 1_900 s differs from timer time 1_800 s, so the duration assert
                // shows which of the two is counted.
                totalElapsedTime = 1_900f; totalTimerTime = 1_800f; totalDistance = 15_000f; totalAscent = 120; totalCalories = 400
            })
            // close() completes the file before its bytes are read below.
            close()
        }

        // Progress is ignored; blockingGet waits until the upload has finished.
        FitUploader(object : ProgressListener { override fun onProgress(progress: Float) {} })
            .uploadFit(fit.readBytes(), "bike_computer", "giant").blockingGet()

        val totals = StatisticsRepository().fetchMyCumulative().blockingFirst()
        assertEquals(15_000f, totals.cumulativeDistance)
        // The timer time, not the elapsed time, is what counts.
        assertEquals(1_800, totals.cumulativeSecond)
        assertEquals(120.0, totals.cumulativeAltitude, 0.0)
        assertEquals(400f, totals.cumulativeCalories)
        // The upload adds exactly one ride.
        assertEquals(1, totals.cumulativeNumberOfTimes)
    }
}
