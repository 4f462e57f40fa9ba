/*
 * Uses the GPS altitude as is, and NaN makes AltitudeGainCalculator skip.
 */
package tw.com.prinevia.cycling.statistics

import tw.com.prinevia.cycling.rawdata.RawData

class RawAltitudeSource : AltitudeDataSource {
    override fun <R : RawData> altitudeOf(rawData: R): Double = rawData.gpsAltitude
}
