package tw.com.prinevia.cycling.statistics

import android.text.format.DateUtils
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.roundToLong

/**
 * Tracks the elapsed time of the ride session.
 * Initializes on the first raw data snapshot and continuously
 * updates the time difference from ride start.
 */
class ElapsedTimeTracker<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData ?: return
        // A startTime of 0 means unset, so the first snapshot fixes it.
        if (data.startTime == 0L) {
            data.startTime = current.time
        }

        data.endTime = current.time
        // Example: a start of 10000 ms and an end of 75400 ms give 65.4 s, which rounds to 65.
        data.totalDuration = ((data.endTime - data.startTime).toFloat() / DateUtils.SECOND_IN_MILLIS).roundToLong()
    }
}
