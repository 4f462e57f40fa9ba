/*
 * Reads the current altitude from the configured source on every valid reading. While the strategy
 * allows, it also tracks the highest and lowest altitude and sums climb and descent between
 * consecutive snapshots.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AltitudeGainCalculator<R : RawData, C : RawDataStore<R>>(
    private val altitudeDataSource: AltitudeDataSource
) : StatisticsCalculator<R, C> {
    override fun calculate(data: C, statisticsCalculationStrategy: CalculationStrategy<R, C>) {
        val previous = data.previousRawData
        val current = data.currentRawData ?: return
        val altitude = altitudeDataSource.altitudeOf(current)
        if (altitude.isNaN()) return

        // Altitude is stored before the strategy check, so it stays current while statistics are
        // paused.
        data.altitude = altitude
        if (!statisticsCalculationStrategy.shouldCalculate(data)) return

        // NaN marks an unset extreme, so the first valid altitude becomes both the maximum and the
        // minimum.
        data.maxAltitude = if (data.maxAltitude.isNaN()) altitude else max(data.maxAltitude, altitude)
        data.minAltitude = if (data.minAltitude.isNaN()) altitude else min(data.minAltitude, altitude)

        previous ?: return
        val previousAltitude = altitudeDataSource.altitudeOf(previous)
        if (previousAltitude.isNaN()) return

        // Example: 100 then 103 adds 3 to gainAltitude, and equal altitudes add to neither total.
        val delta = abs(altitude - previousAltitude)
        when {
            altitude > previousAltitude -> data.gainAltitude += delta
            previousAltitude > altitude -> data.descentAltitude += delta
        }
    }
}
