/*
 * While a heart rate sensor is connected and the strategy allows, accumulates the heart rate
 * maximum, sum and sample count, and derives the average from them.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.max

/**
 * Tracks the maximum and average heart rate while
 * a heart rate sensor is connected.
 */
class SpeedStatisticsCalculator<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {

    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData ?: return
        // Snapshots without a sensor are not counted. For example, 140 and 160 give total 300,
        // count 2 and average 150.
        if (!current.isHeartRateConnected || !statisticsCalculationStrategy.shouldCalculate(data)) return

        data.maxHeartRate = max(data.maxHeartRate, current.heartRate)
        data.totalHeartRate += current.heartRate
        data.heartRateCount += 1
        if (data.heartRateCount > 0) {
            data.averageHeartRate = data.totalHeartRate.toFloat() / data.heartRateCount
        }
    }
}
