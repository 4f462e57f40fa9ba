/*
 * Holds the map state for the cycling screen and exposes it as one-shot events. Map actions such
 * as recentre, clear and reset each emit an event, and each of them also turns the progress state
 * off. Route points from the live ride become a single polyline and set the current position,
 * while a loaded route book is converted to polylines and markers on an IO thread, then its
 * extreme coordinates are stored on the main thread and used, together with the current position,
 * to fit the map bounds.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.CoordinateConverter
import io.reactivex.Maybe
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import java.util.concurrent.Callable

class CyclingViewModel(
    application: Application,
    private val coordinateConverter: CoordinateConverter,
    private val baiduMapParametersFactory: BaiduMapParametersConverter<RoutebookTrack>,
    sharedPreference: AppPreferences
) : BaseCyclingViewModel(application, sharedPreference) {
    val routeBoundsData: LiveData<Event<LatLngBounds>>
        get() = routeBounds
    private val routeBounds = MutableLiveData<Event<LatLngBounds>>()

    val recenterEventData: LiveData<Event<Unit>>
        get() = recenterEvent
    private val recenterEvent = MutableLiveData<Event<Unit>>()

    val clearEvent: LiveData<Event<Unit>>
        get() = _clearEvent
    private val _clearEvent = MutableLiveData<Event<Unit>>()

    val markersData: LiveData<Event<List<MarkerOptions>>>
        get() = markers
    private val markers = MutableLiveData<Event<List<MarkerOptions>>>()

    val resetEvent: LiveData<Event<Unit>>
        get() = _resetEvent

    private val _resetEvent = MutableLiveData<Event<Unit>>()

    val polylinesData: LiveData<Event<List<PolylineOptions>>>
        get() = polylines
    private val polylines = MutableLiveData<Event<List<PolylineOptions>>>()

    val progressData: LiveData<Event<Boolean>>
        get() = progressState
    /**
     * The mediator turns progress off whenever any of the three action events fires, so callers
     * only emit the action.
     */
    private val progressState = MediatorLiveData<Event<Boolean>>()

    private val loadingVisible = MutableLiveData<Boolean>()
    val loadingVisibleData: LiveData<Boolean>
        get() = loadingVisible

    init {
        // 這些事件發生時關閉進度狀態
        progressState.addSource(recenterEvent) {
            progressState.value = Event(false)
        }
        progressState.addSource(_clearEvent) {
            progressState.value = Event(false)
        }
        progressState.addSource(_resetEvent) {
            progressState.value = Event(false)
        }
    }

    var currentPosition: LatLng? = null
    var startPoint: LatLng? = null
    var endPoint: LatLng? = null

    /**
     * 顯示完整路線範圍
     */
    fun showRouteBounds() {
        progressState.value = Event(false)
        // The bounds span only the two stored route extremes, without the rider's position.
        routeBounds.value = Event(LatLngBounds.Builder()
            .include(startPoint)
            .include(endPoint)
            .build())
    }

    /**
     * 顯示完整路線與目前位置，如果目前位置尚未定位成功會提醒使用者
     */
    fun showCurrentBounds() {
        // Without a fix, the user is shown a toast and neither the progress state nor the bounds
        // change.
        if (currentPosition == null) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.cycling_map_not_yet_positioned))
            return
        }
        progressState.value = Event(false)
        routeBounds.value = Event(LatLngBounds.Builder()
            .include(startPoint)
            .include(endPoint)
            .include(currentPosition)
            .build())
    }

    fun emitReset() {
        _resetEvent.value = Event(Unit)
    }

    fun emitRecenter() {
        recenterEvent.value = Event(Unit)
    }

    fun emitClear() {
        _clearEvent.value = Event(Unit)
    }

    fun updateRoutePoints(routePoints: List<RoutePoint>) {
        // The current position always follows the last point when it converts, even when there are
        // too few points to draw.
        if (routePoints.isNotEmpty()) {
            routePoints.last().toLatLng()?.let {
                currentPosition = it
            }
        }
        if (routePoints.size < 2) {
            return
        }

        val application = getApplication<Application>()
        val polylineColor = ContextCompat.getColor(application, R.color.standardMainColor1)
        val polylineWidth = application.resources.getDimensionPixelSize(R.dimen.map_polyline_width)

        // Points that fail to convert are dropped, and each remaining one is converted from GPS
        // coordinates before drawing.
        val routePointPairs = routePoints.mapNotNull {
            it.toLatLng()
        }.map {
            // 先確定忽略原本軌跡的座標系，先把 LatLng 寫成 gps
            coordinateConverter.from(CoordinateConverter.CoordType.GPS).coord(
                LatLng(
                    it.latitude,
                    it.longitude
                )
            )
                .convert()
        }
        // Dropped points can leave fewer than two, so the count is checked again before a line is
        // drawn.
        if (routePointPairs.size < 2) {
            return
        }

        polylines.value = Event(
            listOf(
                PolylineOptions().width(polylineWidth).color(polylineColor)
                    .points(routePointPairs)
            )
        )
    }

    fun loadRouteBook(routeBookTrack: RoutebookTrack?) {
        // A null track does nothing; otherwise loading becomes visible and is not reset here.
        routeBookTrack?.let { rbTrack ->
            loadingVisible.value = true
            // The conversion runs on the IO scheduler with no main-thread observer, so the success
            // block runs off the main thread and errors are only logged.
            disposables.add(Maybe.fromCallable(Callable { baiduMapParametersFactory.toParameters(rbTrack) })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    // postValue is used because this block is not on the main thread.
                    polylines.postValue(Event(it.polylineOptions))
                    markers.postValue(Event(it.markerOptions))
                    // The route extremes are stored and read on the main thread, like the other
                    // position fields.
                    Handler(Looper.getMainLooper()).post {
                        startPoint = it.maxLatLng
                        endPoint = it.minLatLng
                        val recenterBounds = LatLngBounds.Builder()
                            .include(startPoint)
                            .include(endPoint)
                            .include(currentPosition)
                            .build()
                        // The bounds include the current position as well as the stored extremes.
                        routeBounds.value = Event(recenterBounds)
                    }
                }, Timber::e))
        }
    }

}
