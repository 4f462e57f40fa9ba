/*
 * Picks a power reading, preferring the bike trainer over the power meter, and stores it in
 * data.power. When the strategy allows, it adds that reading to the maximum and average.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Tracks the power of a bike trainer or a power meter,
 * with its maximum and average.
 */
class PowerStatisticsCalculator<R : RawData, C : RawDataStore<R>> : AverageMaxCalculator<R, C>() {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData
        // With neither device connected, power shows 0 and no sample is counted.
        if (current == null || (!current.isBikeTrainerConnected && !current.isPowerConnected)) {
            data.power = 0
            return
        }

        data.power = when {
            current.isBikeTrainerConnected -> current.trainerPower
            current.isPowerConnected -> current.power
            else -> 0
        }

        // Zero readings still count here and lower the average, unlike zero cadence readings.
        if (statisticsCalculationStrategy.shouldCalculate(data)) {
            updateAverageMax(data)
        }
    }
}
