/*
 * Extends CyclingEventLogger with timed callbacks for overspeed start and end, GPS receipt and
 * loss, and abnormal jumps between two coordinate pairs.
 */
package tw.com.prinevia.ridelifegc.cycling

interface ExtendedCyclingAnalytics: CyclingEventLogger {

    fun onOverspeedEnd(time: Long, speed: Float, gpsStrength: Float)

    fun onOverspeedStart(time: Long, speed: Float, gpsStrength: Float)

    fun onReceiveGps(time: Long, gpsStrength: Float)

    fun onLostGps(time: Long)

    fun onAbnormalData(
        time: Long,
        distanceDiff: Float,
        gpsStrength: Float,
        previousLat: Double,
        previousLng: Double,
        currentLat: Double,
        currentLng: Double
    )

}
