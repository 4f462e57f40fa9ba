package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.state.ScreenState

/**
 * Adds the elapsed seconds to the time of the current state.
 * While moving, intervals longer than one step are counted apart.
 */
open class MovingTimeCalculator<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        // Time is added in every state, regardless of the strategy.
        val deltaTime = elapsedSeconds(data)
        when (data.cyclingStatus) {
            ScreenState.Ready -> {
                data.manualPauseDuration += deltaTime
            }

            ScreenState.Idle -> {
                data.autoPauseDuration += deltaTime
            }

            ScreenState.Loading -> {
                addElapsedTime(data, deltaTime)
            }

            else -> {}
        }
    }

    protected open fun addElapsedTime(data: C, deltaTime: Long) {
        // Example: a 1 s delta adds to sportDuration, while a 5 s delta goes to dozeDuration. This
        // keeps long gaps out of sport time and the average speed.
        if (deltaTime > StatisticsCalculator.STEP) {
            data.dozeDuration += deltaTime
        } else {
            data.sportDuration += deltaTime
        }
    }
}
