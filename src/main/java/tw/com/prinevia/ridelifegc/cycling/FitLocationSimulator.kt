/*
 * Replays GPS fixes from a FIT stream. The constructor decodes every record message into an
 * in-memory Location list. Once tracking starts, a timer hands one location per second to the
 * listener in file order. Playback ends after the last location, or when stopTracking cancels both
 * the task and the timer.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.location.Location
import com.garmin.fit.Decode
import com.garmin.fit.MesgBroadcaster
import com.garmin.fit.RecordMesg
import com.garmin.fit.RecordMesgListener
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

/**
 * This class allows simulating GPS Locations from a FIT file
 * @param fit The stream that contains the FIT data
 */
class FitLocationSimulator(private val fit: InputStream) : LocationTrackerBase() {
    private val locations = mutableListOf<Location>()
    private val timer = Timer()
    private val playbackTask = PlaybackTask()

    init {
        // Parsing runs during construction and reads the stream, so the stream must be readable
        // when the simulator is created.
        parseLorraRel()
    }

    private fun parseLorraRel() {
        val fitReader = Decode()
        val fitDecoder = MesgBroadcaster(fitReader).apply {
            addListener(object : RecordMesgListener {
                override fun onMesg(settings: RecordMesg) {
                    locations += Location("GpsSimulator").apply {
                        // Coordinates are stored as semicircles
                        settings.positionLat?.let { latitude = it.toInt() / 2.0.pow(31) * 180 }
                        settings.positionLong?.let { longitude = it.toInt() / 2.0.pow(31) * 180 }
                        // Any field absent from a record message keeps the Location default.
                        settings.speed?.let { speed = it.toFloat() }
                        settings.gpsAccuracy?.let { accuracy = it.toFloat() }
                        settings.altitude?.let { altitude = it.toDouble() }
                    }
                }
            })
        }
        fitReader.read(fit, fitDecoder)
    }

    override fun startTracking() {
        // The first fix comes after 10000 ms, then one every 1000 ms. java.util.Timer throws
        // IllegalStateException if this task is scheduled twice or the timer was cancelled, so
        // this works once per instance.
        timer.schedule(playbackTask, 10000, 1000)
    }

    override fun stopTracking() {
        playbackTask.cancel()
        timer.cancel()
    }

    private inner class PlaybackTask : TimerTask() {
        var position = 0

        override fun run() {
            // Past the end of the list, the task keeps firing but does nothing.
            if (position < locations.size) {
                // Pass to OnLocationListener
                locationListener?.onLocationChanged(locations[position])
                ++position
            }
        }
    }
}
