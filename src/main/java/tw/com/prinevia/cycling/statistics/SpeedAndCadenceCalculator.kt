/*
 * Turns the wheel revolution count and event time into a wheel rpm and speed pair. Subclasses can
 * substitute either value through sampleCadence and sampleSpeed. The sampled speed is then added
 * to totalDistance and to the distance bucket of the current ScreenState. The strategy is never
 * consulted, so distance accumulates whatever the state.
 */
package tw.com.prinevia.cycling.statistics

import cycling.metrics.CyclingSensorCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.state.ScreenState

/**
 * Calculates speed and distance from the wheel data of the
 * speed and cadence sensor and adds the distance to the
 * total and to the distance of the current state.
 */
open class SpeedAndCadenceCalculator<R : RawData, C : RawDataStore<R>>(
    private val cyclingSpeedAndCadenceCalculator: CyclingSensorCalculator
) : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val current = data.currentRawData ?: return
        if (!current.isCscConnected) {
            cyclingSpeedAndCadenceCalculator.reset()
        }

        val (wheelRpm, wheelSpeedKmh) =
            if (!current.isCscConnected || current.currentWheelRevolutions < 0L || current.currentLastWheelEventTime < 0L) {
                0f to 0f
            } else {
                cyclingSpeedAndCadenceCalculator.wheelSpeed(
                    current.currentWheelRevolutions,
                    current.currentLastWheelEventTime
                )
            }
        data.speed = sampleCadence(data, wheelRpm)
        val speed = sampleSpeed(data, wheelSpeedKmh)
        data.totalDistance += speed
        accumulateByActivity(data, speed)
    }

    protected open fun accumulateByActivity(data: C, sampledSpeed: Float) {
        // States other than Loading, Ready and Idle still add to totalDistance but to no bucket.
        when (data.cyclingStatus) {
            ScreenState.Loading -> {
                data.sportDistance += sampledSpeed
            }

            ScreenState.Ready -> {
                data.manualPauseDistance += sampledSpeed
            }

            ScreenState.Idle -> {
                data.autoPauseDistance += sampledSpeed
            }

            else -> {}
        }
    }

    protected open fun sampleSpeed(data: C, speed: Float): Float = speed

    protected open fun sampleCadence(data: C, cadence: Float): Float = cadence
}
