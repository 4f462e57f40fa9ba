/*
 * Samples sensor data once a second, runs statistics on it and switches between Loading and Idle
 * when auto-pause triggers. Sensor callbacks are forwarded to rawDataProvider, and connected
 * sensors are noted in collectedData.sensors. A Timer runs SamplingTask: it builds a RawData,
 * checks it, stores it, runs calculatorManager and the auto-pause controller, then hands
 * collectedData to dataListener. start, stop, pause and resume change status under the object
 * lock, which SamplingTask also takes for its auto-pause step. Only auto-pause changes reach
 * statusListener.
 */
package tw.com.prinevia.cycling

import android.location.Location
import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataCollector
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.cycling.state.Controller
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.cycling.statistics.StatisticsAggregator

open class IndoorCyclingProcessor<R : RawData, C : RawDataStore<R>>(protected val rawDataProvider: RawDataCollector<R>,
                                                                    private val calculatorManager: StatisticsAggregator<R, C>,
                                                                    private val autoPauseStrategy: Controller<R, C>,
                                                                    protected val collectedData: C) : CyclingCallbacks<C> {

    companion object {
        private val TAG = IndoorCyclingProcessor::class.java.simpleName
    }

    private var autoPauseEnabled = false

    override var statusListener: ((status: ScreenState) -> Unit)? = null

    override var dataListener: ((data: C) -> Unit)? = null

    private var timer: Timer? = null

    private val handler = Handler(Looper.getMainLooper())

    private var initialized = false

    /**
     * Every status change is copied into collectedData.cyclingStatus. Failed is the status before start
     * and after stop.
     */
    override var cyclingStatus: ScreenState by Delegates.observable<ScreenState>(ScreenState.Failed) { _, _, status ->
        collectedData.cyclingStatus = status
    }

    protected open fun isDataValid(data: R): Boolean = true

    @Synchronized
    override fun start() {
        // Status is set without notifying statusListener, since notify is false.
        changeCyclingStatusIfNeed(ScreenState.Loading, false)

        // A second start while the timer exists only resets status and schedules nothing new; the
        // first sample runs at once, then every 1000 ms.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(SamplingTask(), 0L, 1000L)
        }
    }

    @Synchronized
    override fun stop() {
        changeCyclingStatusIfNeed(ScreenState.Failed, false)

        timer?.let {
            // A cancelled Timer cannot be rescheduled, so the field is cleared to let the next
            // start create a fresh one.
            it.cancel()
            timer = null
        }
        // Both listeners are dropped, so a restarted processor needs them assigned again.
        statusListener = null
        dataListener = null
    }

    @Synchronized
    override fun pause() {
        changeCyclingStatusIfNeed(ScreenState.Ready, false)
    }

    @Synchronized
    override fun resume() {
        changeCyclingStatusIfNeed(ScreenState.Loading, false)
        // The controller is reset so auto-pause decisions after a manual pause start without
        // earlier state.
        autoPauseStrategy.reset()
    }

    override fun onAutoPauseChanged(value: Boolean) {
        this.autoPauseEnabled = value
    }

    override fun onLocationChanged(location: Location) {}

    override fun onHeartRateStatusChanged(value: Boolean) {
        rawDataProvider.onHeartRateStatusChanged(value)
        if (value) {
            collectedData.sensors.add(SensorType.CyclingPower)
        }
    }

    override fun onPowerStatusChanged(value: Boolean) {
        rawDataProvider.onPowerStatusChanged(value)
        if (value) {
            collectedData.sensors.add(SensorType.HeartRateMonitor)
        }
    }

    override fun onSpeedCadenceStatusChanged(value: Boolean) {
        rawDataProvider.onSpeedCadenceStatusChanged(value)
        if (value) {
            collectedData.sensors.add(SensorType.CyclingSpeedAndCadence)
        }
    }

    override fun onTrainerStatusChanged(value: Boolean) {
        rawDataProvider.onTrainerStatusChanged(value)
    }

    override fun onHeartRateChanged(value: Int) {
        rawDataProvider.onHeartRateChanged(value)
    }

    override fun onTrainerPowerChanged(value: Int) {
        rawDataProvider.onTrainerPowerChanged(value)
    }

    override fun onTrainerCadenceChanged(value: Float) {
        rawDataProvider.onTrainerCadenceChanged(value)
    }

    override fun onWheelRevolutionsChanged(revolutions: Long, lastEventTime: Int) {
        rawDataProvider.onWheelRevolutionsChanged(revolutions, lastEventTime)
    }

    override fun onPowerChanged(value: Int) {
        rawDataProvider.onPowerChanged(value)
    }

    override fun onCrankRevolutionsChanged(revolutions: Int, lastEventTime: Int) {
        rawDataProvider.onCrankRevolutionsChanged(revolutions, lastEventTime)
    }

    override fun onTrainerSpeedChanged(value: Float) {
        rawDataProvider.onTrainerSpeedChanged(value)
    }

    /**
     * Does nothing when the status is unchanged, so repeated Idle results notify only once. On the
     * main thread the listener runs directly; otherwise it is posted to the main looper and reads
     * statusListener when it runs, so a listener cleared by stop in between is skipped.
     */
    private fun changeCyclingStatusIfNeed(status: ScreenState, notify: Boolean) {
        if (cyclingStatus != status) {
            cyclingStatus = status
            if (notify) {
                if (Looper.getMainLooper().thread === Thread.currentThread()) {
                    statusListener?.run { invoke(status) }
                } else {
                    handler.post(object : Runnable {
                        override fun run() {
                            statusListener?.run { invoke(status) }
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs on the Timer's own thread, not the main thread.
     */
    inner class SamplingTask : TimerTask() {

        override fun run() {
            rawDataProvider.buildRawData().run {
                // A sample that fails isDataValid skips storage, statistics and auto-pause, but
                // dataListener below still receives the previous contents.
                if (this@IndoorCyclingProcessor.isDataValid(this)) {
                    collectedData.setSource(this)
                    calculatorManager.calculate(collectedData)

                    synchronized(this@IndoorCyclingProcessor) {
                        // Auto-pause acts only in Loading or Idle, so a manual pause (Ready) or
                        // stop (Failed) is not overridden. Example: enabled and Loading, handle
                        // returns true, so the status becomes Idle and the listener is told; on
                        // the next tick it returns false, so the status returns to Loading.
                        if (autoPauseEnabled && (cyclingStatus == ScreenState.Loading || cyclingStatus == ScreenState.Idle)) {
                            if (autoPauseStrategy.handle(collectedData)) {
                                changeCyclingStatusIfNeed(ScreenState.Idle, true)
                            } else {
                                changeCyclingStatusIfNeed(ScreenState.Loading, true)
                            }
                        }
                    }
                }
            }
            // Called on the Timer thread outside the lock, on every tick, including ticks with an
            // invalid sample.
            dataListener?.run { invoke(collectedData) }
        }
    }
}
