/*
 * Computes a ride's average speed as distance over duration, but only when the supplied strategy
 * approves the record, and keeps the result below the recorded maximum.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.statistics.CalculationStrategy
import tw.com.prinevia.cycling.statistics.StatisticsCalculator
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class AverageSpeedStrategy : StatisticsCalculator<RawData, RideRecorder> {
    override fun calculate(
        data: RideRecorder,
        statisticsCalculationStrategy: CalculationStrategy<RawData, RideRecorder>
    ) {
        if (statisticsCalculationStrategy.shouldCalculate(data)) {
            val secs = data.sportDuration
            // A zero or negative duration leaves averageSpeed unchanged and avoids dividing by
            // zero.
            if (secs > 0) {
                // E.g. sportDistance 3000 over 600 s gives 5.
                data.averageSpeed = data.sportDistance / secs
                // For example, with maxSpeed 4 and a computed 5, the stored average becomes 3.6.
                if (data.averageSpeed > data.maxSpeed) {
                    data.averageSpeed = data.maxSpeed * 0.9f
                }
            }
        }
    }
}
