package tw.com.prinevia.cycling.statistics

import cycling.metrics.CyclingSensorCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.max

/**
 * Calculates the current, maximum and average cadence
 * from a bike trainer or the crank data of the speed and cadence sensor.
 */
class CrankCadenceCalculator<R : RawData, C : RawDataStore<R>>(
    private val cyclingSpeedAndCadenceCalculator: CyclingSensorCalculator
) : StatisticsCalculator<R, C> {

    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData ?: return

        // The sensor calculator is reset on every snapshot without the sensor, before the early
        // return below.
        if (!current.isCscConnected) {
            cyclingSpeedAndCadenceCalculator.reset()
        }

        // A negative crank count or event time marks a missing reading, so cadence shows 0 and no
        // statistics change. The trainer's cadence takes precedence, as its speed and power do.
        if (!current.isBikeTrainerConnected && (!current.isCscConnected ||
            current.currentCrankRevolutions < 0 ||
            current.currentLastCrankEventTime < 0)
        ) {
            data.cadence = 0f
            return
        }

        val crankRpm = if (current.isBikeTrainerConnected) current.trainerCadence else cyclingSpeedAndCadenceCalculator.crankCadence(
            current.currentCrankRevolutions,
            current.currentLastCrankEventTime
        ).first.toFloat()
        data.cadence = crankRpm

        if (!statisticsCalculationStrategy.shouldCalculate(data)) return

        // Zero readings add to the sum and maximum but not to excludingZeroCadenceCount, so stops do not lower
        // the average. Example: 90, 0, 90 gives sum 180, count 2, average 90.
        data.totalCadence += crankRpm
        data.maxCadence = max(data.maxCadence, crankRpm)

        if (crankRpm > 0f) {
            data.excludingZeroCadenceCount += 1
        }

        if (data.excludingZeroCadenceCount > 0) {
            data.averageCadence = data.totalCadence / data.excludingZeroCadenceCount
        }
    }
}
