package tw.com.prinevia.cycling.statistics

import android.text.format.DateUtils
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.roundToLong

/**
 * A calculator takes care about statistics by generating
 * data according to the given raw data snapshot and updates
 * the given statistics data model.
 */
interface StatisticsCalculator<R : RawData, C : RawDataStore<R>> {
    /**
     * Updates the statistics data from its raw data snapshots.
     *
     * @param data The model of statistics data.
     * @param statisticsCalculationStrategy Decides whether statistics are accumulated.
     */
    fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>)

    /**
     * Seconds between the previous and the current raw data snapshot,
     * or 0 when one of them is missing.
     */
    fun elapsedSeconds(data: C): Long = with(data) {
        // Example: snapshots 1400 ms apart give 1.4 s, which rounds to 1, and 1500 ms rounds to 2.
        val current = currentRawData ?: return@with 0
        (previousRawData ?: return@with 0).let {
            ((current.time - it.time).toFloat() / DateUtils.SECOND_IN_MILLIS)
                .roundToLong()
        }
    }

    companion object {
        /**
         * One-second step; calculators treat longer intervals as gaps.
         */
        const val STEP = 1L
    }
}
