package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData

/**
 * Abstraction layer for altitude.
 */
interface AltitudeDataSource {
    /**
     * May return NaN, which the altitude calculator treats as no reading.
     */
    fun <R : RawData> altitudeOf(rawData: R): Double
}
