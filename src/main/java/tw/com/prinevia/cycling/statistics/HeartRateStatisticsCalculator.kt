/*
 * Copies the power meter's reading into data.power and, when the strategy allows, folds it into
 * the maximum and average through updateAverageMax.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Tracks the power of a power meter, with its maximum and average.
 */
class HeartRateStatisticsCalculator<R : RawData, C : RawDataStore<R>> : AverageMaxCalculator<R, C>() {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData
        // With no snapshot or no power meter, power reads 0 and nothing is accumulated, even if a
        // bike trainer is connected.
        if (current == null || !current.isPowerConnected) {
            data.power = 0
            return
        }

        data.power = current.power
        if (statisticsCalculationStrategy.shouldCalculate(data)) {
            updateAverageMax(data)
        }
    }
}
