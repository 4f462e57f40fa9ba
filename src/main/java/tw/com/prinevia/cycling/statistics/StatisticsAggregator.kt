package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Aggregates and coordinates multiple statistics calculators
 * to provide a unified cycling statistics calculation.
 * Collects specialized calculators for different metrics
 * and provides a single point to update all statistics at once.
 */
class StatisticsAggregator<R : RawData, C : RawDataStore<R>>(
    private val calculators: List<StatisticsCalculator<R, C>>,
    private val statisticsCalculationStrategy: CalculationStrategy<R, C> = MovingStrategy()
) {
    fun calculate(data: C) {
        // Calculators run in list order on the same data, so later ones see values written by
        // earlier ones. For example, MaxSpeedCalculator reads the data.speed that
        // SpeedAndCadenceCalculator writes.
        calculators.forEach { it.calculate(data, statisticsCalculationStrategy) }
    }
}
