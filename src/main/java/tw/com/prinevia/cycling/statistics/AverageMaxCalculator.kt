package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.max

abstract class AverageMaxCalculator<R : RawData, C : RawDataStore<R>> : StatisticsCalculator<R, C> {
    /**
     * Folds data.power into maxPower, totalPower and includeZeroPowerCount. Zeros are counted and lower the
     * average; for example, 200 and 0 give 100.
     */
    protected fun updateAverageMax(data: C) {
        data.maxPower = max(data.maxPower, data.power)
        data.totalPower += data.power
        data.includeZeroPowerCount += 1

        if (data.includeZeroPowerCount > 0) {
            data.averagePower = data.totalPower.toFloat() / data.includeZeroPowerCount
        }
    }
}
