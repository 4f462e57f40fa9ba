/*
 * Adapts the shared cycling presenter to indoor rides. Route-related members throw instead of
 * returning data, and ride-state, screen, call and manual pause or resume changes are turned into
 * analytics events. The save strategy and the analytics listener are both resolved lazily from the
 * Koin root scope, so neither lookup runs during construction. Each event is tagged with
 * currentRecord.id, read at the moment the event occurs.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack

open class IndoorCyclingProcessor constructor(
    type: Byte,
    application: Application,
    cyclingProcessorFactory: CyclingDataCollector
) : BaseCyclingPresenter(type, application, cyclingProcessorFactory) {

    private val scope = getKoin()._scopeRegistry.rootScope

    /**
     * Lazy, so the RecordSegmentValidator lookup happens on first use rather than at construction.
     */
    override val saveStrategy: RecordSegmentValidator by lazy {
        // Resolves the instance registered as RecordPointPolicy and returns it typed as
        // RecordSegmentValidator.
        getKoin()._scopeRegistry.rootScope.bind<RecordSegmentValidator>(
            RecordPointPolicy::class,
            RecordSegmentValidator::class,
            null
        )
    }

    /**
     * Resolved once from the root scope on first access; later reads reuse the same listener.
     */
    override val cyclingAnalytics: LocationRecordListener by lazy {
        scope.get<LocationRecordListener>(LocationRecordListener::class, null, null)
    }

    /**
     * Throws on every read. Indoor callers must never read routebookPoints.
     */
    override val routebookPoints: List<CyclingRoutebookPoint>
        get() = throw IllegalAccessException("This property can't be observed in indoor cycling")

    override val currentPoint: LiveData<CyclingRoutebookPoint>
        get() = throw IllegalAccessException("This property can't be observed in indoor cycling")

    override val routeBook: LiveData<RoutebookTrack?>
        get() = throw IllegalAccessException("This property can't be observed in indoor cycling")

    /**
     * Unlike the three members above, this one throws IllegalArgumentException rather than
     * IllegalAccessException.
     */
    override val errorMessage: LiveData<Event<String>>
        get() = throw IllegalArgumentException("This property can't be observed in indoor cycling")

    override fun selectRoute(routeId: String) {
        throw IllegalArgumentException("Not Supported")
    }

    override fun onCyclingStatusChanged(state: ScreenState) {
        // Idle maps to an auto-pause event and Loading to an auto-restore event; every other
        // ScreenState is ignored.
        if(state == ScreenState.Idle){
            cyclingAnalytics.logAutoPauseEvent(currentRecord.id)
        } else if (state == ScreenState.Loading) {
            cyclingAnalytics.logAutoRestoreEvent(currentRecord.id)
        }
    }

    override fun onScreenAction(action: String?) {
        // A null action, or any other action, matches neither branch and logs nothing.
        when(action) {
            Intent.ACTION_SCREEN_OFF -> {
                cyclingAnalytics.logScreenOffEvent(currentRecord.id)
            }
            Intent.ACTION_SCREEN_ON -> {
                cyclingAnalytics.logScreenOnEvent(currentRecord.id)
            }
        }
    }

    override fun resume() {
        // The parent resume runs before the event is logged.
        super.resume()
        cyclingAnalytics.logManualRestoreEvent(currentRecord.id)
    }

    override fun pause() {
        super.pause()
        // Logged after the parent pause has run.
        cyclingAnalytics.logManualPauseEvent(currentRecord.id)
    }

    override fun onCallState(state: Int) {
        // Each TelephonyManager call state maps to one event; any other value is ignored.
        when(state) {
            TelephonyManager.CALL_STATE_IDLE -> cyclingAnalytics.logPhoneIdleEvent(currentRecord.id)
            TelephonyManager.CALL_STATE_RINGING -> cyclingAnalytics.logPhoneRingsEvent(currentRecord.id)
            TelephonyManager.CALL_STATE_OFFHOOK -> cyclingAnalytics.logPhoneCallingEvent(currentRecord.id)
        }
    }

}
