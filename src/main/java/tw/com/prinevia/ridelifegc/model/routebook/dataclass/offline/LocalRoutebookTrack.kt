/*
 * Keeps a route's start point, waypoints, end point and track points as a Realm object that can
 * also travel as a Parcelable and be read by index through RouteTrackData. writeToParcel and the
 * Parcel constructor handle the four fields in the same order, and the format depends on it:
 * changing one side alone misreads every later field. A null start or end point is reported as
 * EmptyWayPoint.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.offline

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.EmptyWayPoint
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RouteTrackData
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookTrackPoint
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookWayPoint
import tw.com.prinevia.ridelifegc.utils.parcel.ParcelListUtils

/**
 * The empty primary constructor supplies the no-argument constructor Realm needs; the Parcel
 * constructor chains to it.
 */
@Keep @RealmClass open class LocalRoutebookTrack(): RealmObject(), Parcelable, RouteTrackData {
    var startPoint: LocalWayPoint? = null
    var waypoints: RealmList<LocalWayPoint> = RealmList()
    var endPoint: LocalWayPoint? = null
    var routeTrack: RealmList<LocalTrackPoint> = RealmList()

    constructor(source: Parcel) : this() {
        startPoint = source.readParcelable(LocalWayPoint::class.java.classLoader)
        // A null result from the list helper falls back to an empty RealmList, so waypoints is
        // never null.
        waypoints = ParcelListUtils.readTypedList(this, source, LocalWayPoint.CREATOR) ?: RealmList()
        endPoint = source.readParcelable(LocalWayPoint::class.java.classLoader)
        routeTrack = ParcelListUtils.readTypedList(this, source, LocalTrackPoint.CREATOR) ?: RealmList()
    }

    override fun startPoint(): RoutebookWayPoint = startPoint ?: EmptyWayPoint()
    /**
     * Indexes straight into the list, so an index outside 0 until waypointsLength() throws.
     */
    override fun waypoints(index: Int): RoutebookWayPoint = waypoints[index]
    override fun waypointsLength(): Int = waypoints.size
    override fun endPoint(): RoutebookWayPoint = endPoint ?: EmptyWayPoint()
    override fun routeTrack(index: Int): RoutebookTrackPoint = routeTrack[index]
    override fun routeTrackLength(): Int = routeTrack.size


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(startPoint, flags)
        dest.writeTypedList(waypoints)
        dest.writeParcelable(endPoint, flags)
        dest.writeTypedList(routeTrack)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalRoutebookTrack> = object : Parcelable.Creator<LocalRoutebookTrack> {
            override fun createFromParcel(source: Parcel): LocalRoutebookTrack = LocalRoutebookTrack(source)
            override fun newArray(size: Int): Array<LocalRoutebookTrack?> = arrayOfNulls(size)
        }
    }
}
