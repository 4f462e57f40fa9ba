package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.max

/**
 * Tracks and maintains the maximum speed achieved during the ride.
 * Compares current speed with previous maximum and updates when exceeded.
 */
class MaxSpeedCalculator<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {

    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        if (statisticsCalculationStrategy.shouldCalculate(data)) {
            // Reads data.speed as set earlier in this pass, so this must run after the calculator
            // that writes speed.
            data.maxSpeed = max(data.maxSpeed, data.speed)
        }
    }
}
