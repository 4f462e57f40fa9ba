/*
 * Adds calories for each update whose gap since the previous snapshot rounds to one second. It
 * uses heart rate when a heart rate sensor is connected, and speed otherwise.
 */
package tw.com.prinevia.cycling.statistics

import cycling.metrics.CalorieCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

class CaloriesCalculator<R : RawData, C : RawDataStore<R>>(
    private val caloriesCalculator: CalorieCalculator
) : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val raw = data.currentRawData ?: return
        if (!statisticsCalculationStrategy.shouldCalculate(data)) return
        val lastHrEventTimeDeltaSecond = elapsedSeconds(data).toFloat()
        // elapsedSeconds rounds, so 1400 ms gives 1 and counts, while 1600 ms gives 2 and is
        // skipped, as is a gap that rounds to 0.
        if (lastHrEventTimeDeltaSecond <= 0 ||
            lastHrEventTimeDeltaSecond > StatisticsCalculator.STEP
        ) {
            return
        }

        val caloriesToAdd = if (raw.isHeartRateConnected) {
            caloriesCalculator.caloriesFromHeartRate(raw.heartRate, lastHrEventTimeDeltaSecond)
        } else {
            caloriesCalculator.caloriesFromSpeed(data.speed, lastHrEventTimeDeltaSecond)
        }
        // Negative results are dropped, so the total never decreases.
        if (caloriesToAdd >= 0) {
            data.totalCalories += caloriesToAdd
        }
    }
}
