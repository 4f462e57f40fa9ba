/*
 * Watches for location loss. A Timer task checks every 5 seconds how long it has been since
 * reset() was last called. After 60 seconds without a reset, it flags loss to the listener; while
 * lost, it restarts the location provider every 3 minutes on a background task. reset() clears the
 * flag and reports recovery. All state is guarded by the instance lock, which the timer task also
 * takes.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.CyclingControl
import tw.com.prinevia.cycling.listeners.LocationLostListener
import tw.com.prinevia.ridelifegc.util.TaskDispatcher
import java.util.Timer
import java.util.TimerTask

class LocationStateTimer(private val locationStateListener: LocationLostListener, private val locationProvider: LocationTrackerBase) : CyclingControl {
    private var timer: Timer? = null
    /**
     * Starts at 0, so a check before the first reset() reports loss at once.
     */
    private var lastUpdateTime: Long = 0
    private var timerStarted: Long = 0
    private var lost = false

    @Synchronized
    override fun reset() {
        lastUpdateTime = System.currentTimeMillis()
        if (lost) {
            lost = false
            locationStateListener.onLocationLostChanged(false)
        }
    }

    @Synchronized
    override fun stop() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    @Synchronized
    override fun start() {
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(LocationCheckTask(), 0, TIMER_INTERVAL)
        }
    }

    inner class LocationCheckTask : TimerTask() {
        override fun run(): Unit = synchronized(this@LocationStateTimer) {
            val now = System.currentTimeMillis()
            // No location update for too long: report it lost and periodically restart the provider
            if (now - lastUpdateTime >= LOST_TIMEOUT_MS) {
                if (!lost) {
                    lost = true
                    locationStateListener.onLocationLostChanged(true)
                    timerStarted = now
                }

                // For example, if loss is flagged at t=60000, timerStarted is set there, so the
                // first restart happens at t=240000 and the next at t=420000 unless a reset
                // arrives.
                if (now - timerStarted >= RESTART_INTERVAL_MS) {
                    TaskDispatcher.runInBackground {
                        locationProvider.stopTracking()
                        locationProvider.startTracking()
                    }
                    timerStarted = now
                }
            }
        }

    }

    companion object {
        private const val LOST_TIMEOUT_MS: Long = 60000
        private const val RESTART_INTERVAL_MS: Long = 180000

        private val TIMER_INTERVAL: Long = 5000
        private val TAG: String? = LocationStateTimer::class.simpleName
    }
}
