/*
 * Holds the editable state of a routebook's map points and track, and saves it back through the
 * repository. The points list starts as a start row, a halfway-insert row, an end row and a
 * placeholder. Halfway points are inserted at insertIndex, just ahead of the insert row, while the
 * start, end and halfway lookups match by type wherever those rows sit. For a routebook with an
 * id, loadTrack reads the stored track off the main thread, then on the main thread fills the
 * start and end rows, adds waypoints and sets the map bounds. saveRoutebook sends the current
 * points, trackPoints and trackMeters, then rebuilds the routebook's track locally so it matches
 * what was sent.
 */
package tw.com.prinevia.ridelifegc.viewmodel.routebook.add

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookConstants
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RouteTrackData
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookContent

class RoutebookAddViewModel(context: Context) : BaseObservable() {

    /**
     * Used both to send the update in saveRoutebook and to rebuild the local track afterwards.
     */
    private val repository = RoutebookConstants()

    var saveEnabled = ObservableBoolean(false)
    var loadingVisible = ObservableBoolean(false)

    var mapPointIcon = ObservableInt()
    var routebook: Routebook? = null

    /**
     * Index 0 is the start row, 1 the row used to insert halfway points, 2 the end row and 3 a
     * placeholder with no text, icon or state; loadTrack writes the start and end rows by these
     * positions.
     */
    var points = mutableListOf(Point(
            type = typeStart,
            isSelected = false,
            isEndSetting = false,
            locationAddress = ObservableField(context.getString(R.string.routebookAddMapPointStartInfo)),
            index = ObservableField(""),
            title = ObservableField(context.getString(R.string.routebookAddMapPointStart)),
            latLng = null,
            iconResourceId = R.drawable.icon_mappoint_start,
            state = stateDefault),

            Point(
            type = typeHalfwayInsert,
            isEndSetting = false,
            isSelected = false,
            locationAddress = ObservableField(context.getString(R.string.routebookAddMapPointHalfWayInsert)),
            index = ObservableField(""),
            title = ObservableField(),
            latLng = null,
            iconResourceId = R.drawable.icon_add_halfway,
            state = stateDefault),

            Point(
            type = typeEnd,
            isSelected = false,
            isEndSetting = false,
            locationAddress = ObservableField(context.getString(R.string.routebookAddMapPointEndInfo)),
            index = ObservableField(""),
            title = ObservableField(context.getString(R.string.routebookAddMapPointEnd)),
            latLng = null,
            iconResourceId = R.drawable.icon_mappoint_end,
            state = stateDefault),

            Point(
            type = typePlaceholder,
            isEndSetting = false,
            isSelected = false))
    /**
     * Position where the next halfway point goes, just before the insert row. Example: with the
     * initial list it is 1; after one addHalfwayPoint call the list is start, halfway, insert,
     * end, placeholder and it is 2.
     */
    var insertIndex = 1

    /**
     * One row of the point list and, once placed, its map marker; type and state take the
     * companion constants, and only type is fixed after creation.
     */
    class Point(
            val type: Int = -1,
            var isSelected: Boolean = false,
            var isEndSetting: Boolean = false,
            var locationAddress: ObservableField<String>? = null,
            var index: ObservableField<String>? = null,
            var title: ObservableField<String>? = null,
            var latLng: LatLng? = null,
            var iconResourceId: Int? = null,
            var state: Int? = null,
            var marker: Marker? = null) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes, title then latLng; every other field takes
         * its constructor default, so a restored Point has type -1 and no marker.
         */
        constructor(source: Parcel) : this(
                title = source.readSerializable() as ObservableField<String>?,
                latLng = source.readParcelable<LatLng>(LatLng::class.java.classLoader)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The title goes through Serializable because ObservableField is Serializable, not
            // Parcelable.
            writeSerializable(title)
            writeParcelable(latLng, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {
                override fun createFromParcel(source: Parcel): Point = Point(source)
                override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Type and state codes are distinct plain ints compared with when and ==; the state codes also
     * pick the text colour in applyStateTextColor.
     */
    companion object {
        val typePlaceholder = 1
        val typeStart = 2
        val typeEnd = 3
        val typeHalfway = 4
        val typeHalfwayInsert = 5

        val stateDefault = 6
        val stateUnused = 7
        val stateSet = 8

        /**
         * Binding adapter for setMapPointImage. The bound value is a drawable resource id, such as
         * a Point's iconResourceId, which Glide loads into the view.
         */
        @BindingAdapter("setMapPointImage")
        @JvmStatic
        fun loadMapPointImage(view: ImageView, imageUrl: Int) {
            Glide.with(view.context)
                    .load(imageUrl)
                    .into(view)
        }

        /**
         * Maps a Point state to its text colour; any other value leaves the view's current colour
         * unchanged.
         */
        @BindingAdapter("setStateTextColor")
        @JvmStatic
        fun applyStateTextColor(view: TextView, state: Int) = when (state) {
            stateDefault -> view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor3))
            stateUnused -> view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor4))
            stateSet -> view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor2))
            else -> {
            }
        }
    }

    /**
     * Sent with saveRoutebook and used to rebuild the track; loadTrack emits its own list rather
     * than storing it here.
     */
    var trackPoints: List<LatLng> = ArrayList()
    /**
     * Padded bounding box of the loaded track, set only by loadTrack and only when at least one
     * track point passed the range check.
     */
    var northEast: LatLng? = null
    var southWest: LatLng? = null

    /**
     * Returns an error Observable at once when there is no routebook or it has no id. Otherwise
     * the track is scanned on the IO scheduler, while everything that touches points or the bounds
     * runs on a main-thread worker that emits the valid track points and completes.
     */
    fun loadTrack(context: Context): Observable<List<LatLng>>? {
        return if (routebook != null && routebook?.id != null) {
            Observable.unsafeCreate<List<LatLng>> { subscriber: Subscriber<in List<LatLng>> ->
                val content: RouteTrackData? = (routebook as RoutebookContent?)?.track
                val result = mutableListOf<LatLng>()
                // Bounding box of the valid track points; the sentinels mean "no point seen"
                var north = -9999.0
                var east = -9999.0
                var south = 9999.0
                var west = 9999.0

                val routeTrackLength = content?.routeTrackLength() ?: 0
                // A track length of zero gives the empty range 0..-1, so the loop does nothing.
                for (i in 0..(routeTrackLength - 1)) {
                    val point = content?.routeTrack(i)
                    point?.let {
                        // Points outside the valid latitude and longitude ranges are left out of
                        // both the result and the bounding box.
                        if (it.latitude() < -90.0 || it.latitude() > 90.0 || it.longitude() < -180.0 || it.longitude() > 180.0) {
                            return@let
                        }
                        north = Math.max(north, it.latitude())
                        east = Math.max(east, it.longitude())
                        south = Math.min(south, it.latitude())
                        west = Math.min(west, it.longitude())

                        result.add(LatLng(it.latitude(), it.longitude()))
                    }
                }

                // Set on the IO thread, before any point row is touched.
                trackMeters.set(routebook?.meters ?: 0.0)

                val start = content?.startPoint()
                val end = content?.endPoint()
                if (start != null && end != null) {
                    // The worker moves the point edits, the bounds and the emission onto the main
                    // thread, where bound views read these fields; it is unsubscribed once the
                    // stream has completed.
                    val worker = AndroidSchedulers.mainThread().createWorker()
                    worker.schedule {
                    with(points) {
                        // Position 2 is the end row only while no halfway point sits before it, so
                        // the start and end rows are written before the waypoints below are
                        // inserted.
                        this[0].apply {
                            latLng = LatLng(start.latitude(), start.longitude())
                            isEndSetting = true
                            state = stateSet
                            title?.set(start.titles())
                        }
                        this[2].apply {
                            latLng = LatLng(end.latitude(), end.longitude())
                            isEndSetting = true
                            state = stateSet
                            title?.set(end.titles())
                        }

                        // Waypoints are added in stored order, each at the advancing insertIndex,
                        // so the list keeps that order; waypoints out of range are dropped.
                        val waypointsLength = content?.waypointsLength() ?: 0
                        (0..(waypointsLength - 1)).forEach {
                            val wayPoint = content?.waypoints(it)
                            wayPoint?.let {
                                if (it.latitude() < -90.0 || it.latitude() > 90.0 || it.longitude() < -180.0 || it.longitude() > 180.0) {
                                    return@let
                                }
                                addHalfwayPoint(context, false, it.titles(), LatLng(it.latitude(), it.longitude()))
                            }
                        }
                    }

                    // Bounds are set only if a valid point moved every sentinel. Example:
                    // latitudes 25.00 to 25.10 and longitudes 121.50 to 121.60 give northEast
                    // (25.11, 121.61) and southWest (24.99, 121.49), a 0.01 degree margin on each
                    // side.
                    if (north != -9999.0 && east != -9999.0 && south != 9999.0 && west != 9999.0) {
                        northEast = LatLng(north + 0.01, east + 0.01)
                        southWest = LatLng(south - 0.01, west - 0.01)
                    }

                    subscriber.onNext(result)
                    subscriber.onCompleted()
                    worker.unsubscribe()
                    }
                } else {
                    // Without both a start and an end point the stream fails, and no point row or
                    // bound changes.
                    subscriber.onError(IllegalStateException("track start or end point is null"))
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(NullPointerException("routebook id is null!"))
        }
    }

    /**
     * Inserts a halfway row at insertIndex, returns the index it took and then moves insertIndex
     * on by one. A null or empty title falls back to the default halfway label, and the row counts
     * as set only when a latLng is given.
     */
    fun addHalfwayPoint(context: Context, isSelected: Boolean, motherTitle: String? = null, latLng: LatLng? = null): Int {
        points.add(insertIndex, Point(
                type = typeHalfway,
                isSelected = isSelected,
                isEndSetting = false,
                locationAddress = ObservableField(context.getString(R.string.routebookAddMapPointHalfWayInfo)),
                index = ObservableField(""),
                title = ObservableField(if (motherTitle != null && motherTitle.isNotEmpty()) motherTitle else
                    context.getString(R.string.routebookAddMapPointHalfWay)),
                latLng = latLng,
                iconResourceId = R.drawable.icon_mappoint_halfway,
                state = if (latLng != null) stateSet else stateDefault))

        return insertIndex++
    }

    fun getPoint(index: Int): Point = points[index]
    /**
     * Removes the row and its map marker, and moves insertIndex back by one so that later halfway
     * rows still land just before the insert row.
     */
    fun removePoint(point: Point): Boolean = points.remove(point).apply {
        point.marker?.remove()
        insertIndex--
    }

    @get:Bindable
    var isSaving = false

    /**
     * Picks the setup icon for the point type being placed; any other type leaves mapPointIcon as
     * it is.
     */
    fun setIconForType(type: Int) = when (type) {
        typeStart -> mapPointIcon.set(R.drawable.icon_mappoint_start_setup)
        typeHalfway -> mapPointIcon.set(R.drawable.icon_mappoint_halfway_setup)
        typeEnd -> mapPointIcon.set(R.drawable.icon_mappoint_end_setup)
        else -> {
        }
    }

    /**
     * Matched by type rather than by position, because halfway inserts shift the end row.
     */
    fun getStartPoint() = points.firstOrNull { it.type == typeStart }
    fun getEndPoint() = points.firstOrNull { it.type == typeEnd }
    fun getHalfwayPoints() = points.filter { it.type == typeHalfway }

    var trackMeters = ObservableDouble(0.0)
    /**
     * Sends the current routebook fields and points. When the routebook lacks a value, it sends an
     * empty title or description, false for isOpen, an empty category or level 3 instead.
     */
    fun saveRoutebook() = repository.updateRoutebook(routebook?.id,
            routebook?.title ?: "",
            routebook?.description ?: "",
            routebook?.isOpen ?: false,
            routebook?.categories?.get(0) ?: "",
            routebook?.level ?: 3,
            trackMeters.get(),
            getStartPoint(),
            getEndPoint(),
            getHalfwayPoints(),
            trackPoints,
            true)
            .doOnNext {
                // After the update emits, the local routebook gets a track rebuilt from the same
                // points and trackPoints, plus the length that was sent, so it matches the update
                // without a reload; the track is left alone when the start or end row is missing.
                val start = getStartPoint()
                val end = getEndPoint()
                if (start != null && end != null) {
                    val track = repository.buildRouteTrack(start, end, getHalfwayPoints(), trackPoints)
                    routebook?.track = track
                }
                routebook?.meters = trackMeters.get()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
