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

    /**
     * Resolved once at construction. The lazy properties below resolve on first access instead.
     */
    private val scope = getKoin()._scopeRegistry.rootScope

    /**
     * Lazy, so the SaveStrategy lookup happens on first use rather than at construction.
     */
    override val saveStrategy: SaveStrategy by lazy {
        getKoin()._scopeRegistry.rootScope.bind<SaveStrategy>(
            RecordPointPolicy::class,
            SaveStrategy::class,
            null
        )
    }

    /**
     * Shared by every analytics call below. Resolved once, on first use.
     */
    override val cyclingAnalytics: IndoorCommonCyclingAnalytics by lazy {
        scope.get<IndoorCommonCyclingAnalytics>(IndoorCommonCyclingAnalytics::class, null, null)
    }

    /**
     * Throws on every read. Indoor callers must never read routePoints.
     */
    override val routePoints: List<CyclingRoutebookPoint>
        get() = throw IllegalAccessException("This property can't be observed in indoor cycling")

    /**
     * Indoor cycling has no route, so every observe method throws instead of returning empty data.
     */
    override fun observeCurrentPoint(): LiveData<CyclingRoutebookPoint> {
        throw IllegalAccessException("This property can't be observed in indoor cycling")
    }

    override fun observeRoutebook(): LiveData<RoutebookTrack> {
        throw IllegalAccessException("This property can't be observed in indoor cycling")
    }

    override fun observeMessages(): LiveData<Event<String>> {
        throw IllegalArgumentException("This property can't be observed in indoor cycling")
    }

    override fun loadRoutebook(routebookId: String) {
        // Routebooks are rejected outright in indoor mode, whatever the id.
        throw IllegalArgumentException("Not Supported")
    }

    /**
     * Only Idle and Loading are logged. Other states produce no event.
     */
    override fun onCyclingStatusChanged(cyclingStatus: ScreenState) {
        if(cyclingStatus == ScreenState.Idle){
            cyclingAnalytics.logManualPauseEvent(timer.elapsedMillis)
        } else if (cyclingStatus == ScreenState.Loading) {
            cyclingAnalytics.logAutoPauseEvent(timer.elapsedMillis)
        }
    }

    override fun onBroadcastReceived(action: String?) {
        // A null action or any other action is ignored.
        when(action) {
            Intent.ACTION_SCREEN_OFF -> {
                cyclingAnalytics.logScreenOffEvent(timer.elapsedMillis)
            }
            Intent.ACTION_SCREEN_ON -> {
                cyclingAnalytics.logScreenOnEvent(timer.elapsedMillis)
            }
        }
    }

    override fun onStart() {
        // The parent start runs before the event is logged.
        super.onStart()
        cyclingAnalytics.logAutoRestoreEvent(timer.elapsedMillis)
    }

    override fun onStop() {
        super.onStop()
        // Logged after the parent stop has run.
        cyclingAnalytics.logManualRestoreEvent(timer.elapsedMillis)
    }

    override fun onServiceStateChanged(state: Int) {
        // Call states other than these three are ignored.
        when(state) {
            TelephonyManager.CALL_STATE_IDLE -> cyclingAnalytics.logPhoneIdleEvent(timer.elapsedMillis)
            TelephonyManager.CALL_STATE_RINGING -> cyclingAnalytics.logPhoneCallingEvent(timer.elapsedMillis)
            TelephonyManager.CALL_STATE_OFFHOOK -> cyclingAnalytics.logScreenOffEvent(timer.elapsedMillis)
        }
    }

}
