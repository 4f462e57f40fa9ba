/*
 * Allows accumulation only while cyclingStatus is ScreenState.Loading, the same state
 * MovingTimeCalculator counts as sport time.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.state.ScreenState

class MovingStrategy<R : RawData, C : RawDataStore<R>> : CalculationStrategy<R, C> {
    override fun shouldCalculate(data: C): Boolean = data.cyclingStatus == ScreenState.Loading
}
