/*
 * Turns the snapshot's pressure into an altitude, and passes NaN through so that
 * AltitudeGainCalculator skips readings that have no pressure.
 */
package tw.com.prinevia.cycling.statistics

import cycling.metrics.AltitudeCalculator
import tw.com.prinevia.cycling.rawdata.RawData

class AltitudeSensorDataSource(
    private val altitudeCalculator: AltitudeCalculator
) : AltitudeDataSource {
    override fun <R : RawData> altitudeOf(rawData: R): Double =
        if (rawData.pressure.isNaN())
            Double.NaN
        else
            altitudeCalculator.altitudeFromPressure(rawData.pressure).toDouble()
}
