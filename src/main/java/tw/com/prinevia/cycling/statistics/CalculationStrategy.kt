/*
 * The check each calculator makes before accumulating totals, maxima and averages.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

interface CalculationStrategy<R : RawData, C : RawDataStore<R>> {
    fun shouldCalculate(data: C): Boolean
}
