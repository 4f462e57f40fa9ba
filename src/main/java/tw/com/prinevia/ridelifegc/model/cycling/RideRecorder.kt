package tw.com.prinevia.ridelifegc.model.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.ridelifegc.cycling.RideMode

/**
 * Extends the raw data store with ride totals; each appended lap carries its own route points and
 * sensors.
 */
interface RideRecorder : RawDataStore<RawData> {
    val totalTime: Long
    val movingTime: Long
    val averageSpeed: Float
    val maxSpeed: Float

    fun appendLap(recordLap: RecordLap, routePoints: List<RoutePoint>, sensors: List<Sensor>)
    override fun setSource(source: RideMode)
    override fun setDistance2(distance: Float)
    override fun setStartTime(startTime: Long)
    override fun setEndTime(endTime: Long)
    override fun setCalories(calories: Float)
    override fun setAltitude2(altitude: Float)
    override fun getSnapshot2(): RideMode
    override fun setAscent(ascent: Float)
    override fun getDistance(): Float
    override fun getCadence2(): Float
}
