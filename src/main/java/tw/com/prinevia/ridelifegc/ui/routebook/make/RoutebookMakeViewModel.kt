/*
 * Holds the state behind the route book editing screen: the start, halfway and end points shown in
 * a list, the loading and edit flags, the distance and the track's map bounds. The point list
 * begins with fixed rows for start, insert and end plus a trailing empty row. Halfway points are
 * inserted just before the insert row, using halfwayCount as the insertion index. loadTrack reads
 * a stored route book's track on an IO thread, then fills the start, end and halfway points on the
 * main thread and emits the track coordinates. save sends the current points and distance to the
 * repository and writes the encoded track and distance back into the route book when the
 * repository emits.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.BR
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository

class RoutebookMakeViewModel(context: Context): BaseObservable() {

    /**
     * The type and state codes are all distinct, so each can be told apart by plain equality. The
     * state codes also serve as each point's colorRes value.
     */
    companion object {

        var TYPE_NONE = 1
            private set
        var TYPE_START = 2
            private set
        var TYPE_END = 3
            private set
        var TYPE_HALFWAY = 4
            private set
        var TYPE_INSERT = 5
            private set

        var STATE_NORMAL = 6
            private set
        var STATE_SELECTED = 7
            private set
        var STATE_FOCUSED = 8
            private set

        /**
         * Binding adapter that maps a state code to a text colour. Any value other than the three
         * states leaves the current colour in place.
         */
        @BindingAdapter("app:setStateTextColor")
        @JvmStatic fun setStateTextColor(view: TextView, state: Int) {
            if (state == STATE_NORMAL) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor3))
            } else if (state == STATE_SELECTED) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor4))
            } else if (state == STATE_FOCUSED) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.standardTextColor2))
            }
        }
    }

    /**
     * The setter notifies BR.loading so bound views refresh whenever loading starts or stops.
     */
    @get:Bindable
    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Needs a non-null id before loadTrack is called, otherwise loadTrack returns an error
     * Observable.
     */
    var routebook: Routebook? = null
    /**
     * loadTrack fills this with the track's largest latitude and longitude padded by 0.01 degrees,
     * and fills endLatLng with the smallest padded the other way.
     */
    var startLatLng: LatLng? = null
    var endLatLng: LatLng? = null

    var editable = ObservableBoolean(false)
    var dirty = ObservableBoolean(false)
    /**
     * Holds a drawable resource set by updateIcon and stays 0 until a start, halfway or end type
     * is passed.
     */
    var icon = ObservableInt()

    // region point model

    class Point(

        val type: Int = -1,

        var visible: Boolean = false,
        var enabled: Boolean = false,

        var infoText: ObservableField<String>? = null,
        var subText: ObservableField<String>? = null,
        var titleText: ObservableField<String>? = null,
        var latLng: LatLng? = null,
        var iconRes: Int? = null,
        var colorRes: Int? = null,

        var marker: Marker? = null

    ): Parcelable {

        // Reads the title and then the position, in the same order writeToParcel writes them.
        // Every other field falls back to its default, so a restored point has type -1, is
        // invisible and disabled, and has no marker, icon, colour, info or sub text.
        constructor(source: Parcel) : this(
                titleText = source.readSerializable() as ObservableField<String>?,
                latLng = source.readParcelable<LatLng>(LatLng::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(titleText)
            parcel.writeParcelable(latLng, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {

                override fun createFromParcel(parcel: Parcel): Point {
                    return Point(parcel)
                }

                override fun newArray(size: Int): Array<Point?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    /**
     * Initial layout: start at 0, insert row at 1, end at 2 and an empty TYPE_NONE row at 3.
     * Halfway points go between start and the insert row, so after two additions the order is
     * start, halfway, halfway, insert, end, none.
     */
    var points = mutableListOf(
            Point(type = TYPE_START,
                  infoText = ObservableField(context.getString(R.string.routebookAddMapPointStartInfo)),
                  subText = ObservableField(""),
                  titleText = ObservableField(context.getString(R.string.routebookAddMapPointStart)),
                  iconRes = R.drawable.icon_mappoint_start,
                  colorRes = STATE_NORMAL),
            Point(type = TYPE_INSERT,
                  infoText = ObservableField(context.getString(R.string.routebookAddMapPointHalfWayInsert)),
                  subText = ObservableField(""),
                  titleText = ObservableField(),
                  iconRes = R.drawable.icon_add_halfway,
                  colorRes = STATE_NORMAL),
            Point(type = TYPE_END,
                  infoText = ObservableField(context.getString(R.string.routebookAddMapPointEndInfo)),
                  subText = ObservableField(""),
                  titleText = ObservableField(context.getString(R.string.routebookAddMapPointEnd)),
                  iconRes = R.drawable.icon_mappoint_end,
                  colorRes = STATE_NORMAL),
            Point(type = TYPE_NONE))
    /**
     * Found by type rather than by index, so these stay correct after halfway points shift the end
     * row. They are null when no such row exists.
     */
    val startPoint get() = points.firstOrNull { it.type == TYPE_START }
    val endPoint get() = points.firstOrNull { it.type == TYPE_END }
    /**
     * Index where the next halfway point is inserted; it matches the insert row's position as long
     * as adds and removes pair up.
     */
    var halfwayCount = 1
    val halfwayPoints get() = points.filter { it.type == TYPE_HALFWAY }
    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    fun getPoint(index: Int) = points[index]

    /**
     * Any other type, such as TYPE_INSERT, leaves the icon unchanged.
     */
    fun updateIcon(type: Int) {
        if (type == TYPE_START) {
            icon.set(R.drawable.icon_mappoint_start_setup)
        } else if (type == TYPE_HALFWAY) {
            icon.set(R.drawable.icon_mappoint_halfway_setup)
        } else if (type == TYPE_END) {
            icon.set(R.drawable.icon_mappoint_end_setup)
        }
    }

    /**
     * The enabled argument fills the Point's visible field, while the Point's own enabled flag is
     * set to false. A point given a position shows as focused; one without stays normal. Returns
     * the index used: with halfwayCount 1 it inserts at 1, returns 1 and leaves halfwayCount at 2.
     */
    fun addHalfwayPoint(context: Context, enabled: Boolean, name: String? = null, startPoint: LatLng? = null): Int {
        points.add(halfwayCount, Point(TYPE_HALFWAY, enabled, false,
                infoText = ObservableField(context.getString(R.string.routebookAddMapPointHalfWayInfo)),
                subText = ObservableField(""),
                titleText = ObservableField(if (name == null || name.isEmpty()) context.getString(R.string.routebookAddMapPointHalfWay) else name),
                latLng = startPoint,
                iconRes = R.drawable.icon_mappoint_halfway,
                colorRes = if (startPoint != null) STATE_FOCUSED else STATE_NORMAL))
        return halfwayCount++
    }

    /**
     * Removes the point's map marker, lowers halfwayCount so the next insert lands in front of the
     * insert row again, and returns whether the point was in the list.
     */
    fun removeHalfwayPoint(point: Point): Boolean {
        point.marker?.remove()
        halfwayCount--
        return points.remove(point)
    }

    // endregion

    private val model = RoutebookRepository()
    /**
     * Sent to the repository by save as the full coordinate list, and used there to encode the
     * track.
     */
    var trackPoints: List<LatLng> = ArrayList()
    var meters = ObservableDouble(0.0)

    /**
     * Emits the valid track coordinates once and completes. It errors with NullPointerException
     * when the route book or its id is missing, and with IllegalStateException when the track
     * lacks a start or end point.
     */
    fun loadTrack(context: Context): Observable<MutableList<LatLng>> {
        if (routebook == null || routebook?.id == null) return Observable.error(NullPointerException("routebook id is null!"))
        return Observable.create<MutableList<LatLng>> { emitter ->
            // 承接Routebook track值
            val track = routebook?.track
            // 承接Latlng List
            val geoList = arrayListOf<LatLng>()
            // 整理track Geo
            val trackLen = track?.routeTrackLength() ?: 0
            // maxLat/maxLng collect the largest latitude and longitude, minLat/minLng the smallest.
            // The starting values lie outside the valid coordinate range, so the first valid point
            // replaces all four.
            var maxLat = -9999.0
            var maxLng = -9999.0
            var minLat = 9999.0
            var minLng = 9999.0
            // Points outside latitude -90..90 or longitude -180..180 are skipped, so they neither
            // reach the list nor affect the bounds.
            for (i in 0 until trackLen) {
                val geo = track?.routeTrack(i)
                if (geo == null || geo.latitude() < -90 || geo.latitude() > 90 || geo.longitude() < -180 || geo.longitude() > 180)
                    continue
                maxLat = maxLat.coerceAtLeast(geo.latitude())
                maxLng = maxLng.coerceAtLeast(geo.longitude())
                minLat = minLat.coerceAtMost(geo.latitude())
                minLng = minLng.coerceAtMost(geo.longitude())
                geoList.add(com.baidu.mapapi.model.LatLng(geo.latitude(), geo.longitude()))
            }
            // Falls back to 0.0 when the route book has no distance.
            meters.set(routebook?.meters ?: 0.0)
            // Start end point
            val startPoint = track?.startPoint()
            val endPoint = track?.endPoint()
            // Without both a start and an end, the caller gets an error and no points are filled
            // in.
            if (startPoint == null || endPoint == null) {
                emitter.tryOnError(IllegalStateException("track start or end point is null"))
                return@create
            }
            // The point list and halfwayCount are read by the list on the main thread, so they are
            // filled in there.
            AndroidSchedulers.mainThread().scheduleDirect {
                // 定義Start & End NavPoint LatLng
                points[0].run {
                    // Indexes 0 and 2 are the start and end rows only while no halfway point has
                    // been inserted, so these writes must come before the halfway loop below.
                    latLng = LatLng(startPoint.latitude(), startPoint.longitude())
                    enabled = true
                    colorRes = STATE_FOCUSED
                    titleText?.set(startPoint.titles())
                }
                points[2].run {
                    latLng = LatLng(endPoint.latitude(), endPoint.longitude())
                    enabled = true
                    colorRes = STATE_FOCUSED
                    titleText?.set(endPoint.titles())
                }
                // Halfway point
                val wpLen = track?.waypointsLength() ?: 0
                // Waypoints with out-of-range coordinates are dropped. Each valid one is added
                // with its title and position, so it shows as focused.
                for (i in 0 until wpLen) {
                    val nav = track!!.waypoints(i)
                    if (nav.latitude() < -90 || nav.latitude() > 90 || nav.longitude() < -180 || nav.longitude() > 180)
                        continue
                    addHalfwayPoint(context, false, nav.titles(), LatLng(nav.latitude(), nav.longitude()))
                }
                // 軌跡邊界範圍
                if (maxLat != -9999.0 && maxLng != -9999.0 && minLat != 9999.0 && minLng != 9999.0) {
                    // Reached only if at least one valid track point replaced the starting values.
                    // For example, latitudes 24.9 to 25.1 give 25.11 here and 24.89 for endLatLng.
                    // With no valid points, the bounds are left as they were.
                    startLatLng = LatLng(maxLat + 0.01, maxLng + 0.01)
                    endLatLng = LatLng(minLat - 0.01, minLng - 0.01)
                }
                // Skips emitting if the subscriber was disposed while the main-thread work was
                // queued.
                if (!emitter.isDisposed) {
                    emitter.onNext(geoList)
                    emitter.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Missing route book fields fall back to an empty title, description and category, private
     * visibility and level 3. A non-null categories list is read at index 0, so it needs at least
     * one entry. isCreate is always passed as true.
     */
    fun save(): Observable<Unit> {
        return model.updateRoutebook(
                routebookId = routebook?.id,
                title = routebook?.title ?: "",
                description = routebook?.description ?: "",
                isPublic = routebook?.isOpen ?: false,
                category = routebook?.categories?.get(0) ?: "",
                level = routebook?.level ?: 3,
                meters = meters.get(),
                startPoint = startPoint,
                endPoint = endPoint,
                pointList = halfwayPoints,
                allPoints = trackPoints,
                isCreate = true
        ).doOnNext {
            // RouteTrack data set up
            if (startPoint != null && endPoint != null) {
                // startPoint and endPoint are computed getters, so they cannot be smart-cast and
                // are asserted with !! after the null check. The track is encoded only when both
                // exist.
                val track = model.encodeTrack(
                        startPoint = startPoint!!,
                        endPoint = endPoint!!,
                        wayPoints = halfwayPoints,
                        allPoints = trackPoints)
                routebook?.track = track
            }
            // The distance is copied back on every emission, even when no track was encoded.
            routebook?.meters = meters.get()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
