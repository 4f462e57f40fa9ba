package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Calculates the average speed from the moving distance
 * and the moving time.
 */
open class AverageSpeedCalculator<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        if (!statisticsCalculationStrategy.shouldCalculate(data)) return
        // Avoids dividing by zero before any moving time is counted; averageSpeed keeps its
        // previous value until then.
        if (data.sportDuration > 0) {
            data.averageSpeed = data.sportDistance / data.sportDuration
        }
    }
}
