/*
 * Stores a route's start point, waypoints, end point and recorded track points in Realm. It
 * exposes them through index-and-length accessors and can be written to a Parcel. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them: start, waypoints,
 * end, track. A missing start or end point is returned as a new WayPointBuilder, not null.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import tw.com.prinevia.ridelifegc.model.routebook.flat.WayPointBuilder
import tw.com.prinevia.ridelifegc.util2.readRealmList

@Keep
@RealmClass
open class LocalRoutebookTrack() : RealmObject(), RoutebookTrack, Parcelable {
    // region property
    var endPoint: LocalWayPoint? = null
    var routeTrack = RealmList<LocalTrackPoint>()
    var startPoint: LocalWayPoint? = null
    var waypoints = RealmList<LocalWayPoint>()
    // endregion

    // region function
    constructor(source: Parcel) : this() {
        startPoint = source.readParcelable(LocalWayPoint::class.java.classLoader)
        // Null entries are dropped while copying into a new RealmList, so indices may shift
        // relative to the written list.
        waypoints = this.readRealmList(source, LocalWayPoint.CREATOR).filterNotNullTo(RealmList())
        endPoint = source.readParcelable(LocalWayPoint::class.java.classLoader)
        routeTrack = this.readRealmList(source, LocalTrackPoint.CREATOR).filterNotNullTo(RealmList())
    }

    override fun endPoint(): WayPoint {
        // Creates a new builder on each call while no end point is stored.
        return endPoint ?: WayPointBuilder()
    }

    override fun routeTrack(index: Int): TrackPoint {
        // Valid indices run from 0 to routeTrackLength() minus 1. Anything else throws.
        return routeTrack[index]
    }

    override fun routeTrackLength(): Int {
        return routeTrack.size
    }

    override fun startPoint(): WayPoint {
        return startPoint ?: WayPointBuilder()
    }

    override fun waypoints(index: Int): WayPoint {
        return waypoints[index]
    }

    override fun waypointsLength(): Int {
        return waypoints.size
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the parcel constructor. Changing one side alone makes the reader
     * misread every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(startPoint, flags)
        dest.writeTypedList(waypoints)
        dest.writeParcelable(endPoint, flags)
        dest.writeTypedList(routeTrack)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalRoutebookTrack> = object : Parcelable.Creator<LocalRoutebookTrack> {
            override fun createFromParcel(source: Parcel): LocalRoutebookTrack = LocalRoutebookTrack(source)
            override fun newArray(size: Int): Array<LocalRoutebookTrack?> = arrayOfNulls(size)
        }
    }
    // endregion
}
