/*
 * Declares what a cycling session service offers its clients. Connection state, errors and lap
 * pairs come as one-off Event streams. The current point, statistics and route book come as
 * LiveData. Laps and routebook points are plain snapshots. LocalBinder hands the service object to
 * a client bound in the same process.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.os.Binder
import androidx.lifecycle.LiveData
import tw.com.prinevia.cycling.listeners.SessionControl
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack

interface CyclingController : SessionControl {
    /**
     * Exposed as LiveData so observers are updated when the value changes.
     */
    val connectionState: LiveData<Event<ScreenState>>
    val recordSnapshot: UploadCyclingRecordParameters
    /**
     * Plain lists send no change notice, so callers read them again for fresh values.
     */
    val lapHistory: List<List<RoutePoint>>
    val laps: List<RoutePoint>
    val currentPoint: LiveData<CyclingRoutebookPoint>
    val routebookPoints: List<CyclingRoutebookPoint>
    val errorMessage: LiveData<Event<String>>
    val statistics: LiveData<DisplayData>
    val lapPairs: LiveData<Event<Pair<RoutePoint, RoutePoint>>>
    val routeBook: LiveData<RoutebookTrack?>
    fun setCallback(callback: RestoreCyclingRecordParameters)

    /**
     * Lets a client in the same process get the service object itself from the binder.
     */
    class LocalBinder(private val service: CyclingController) : Binder() {
        // Each read returns the same controller object the binder was built with.
        val instance: CyclingController
            get() = service
    }
}
