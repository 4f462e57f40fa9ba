/*
 * Holds one recorded track point (latitude, longitude, altitude, cumulative distance) as a Realm
 * object. It returns those values through the RoutebookTrackPoint accessors and can travel in a
 * Parcel. The no-argument constructor gets its coordinate defaults from init. The Parcel
 * constructor runs that first, then overwrites all four fields in the order writeToParcel writes
 * them, so the two orders must stay identical.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.offline

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookTrackPoint

/**
 * 軌跡點紀錄
 */
@Keep
@RealmClass
open class LocalTrackPoint(): RealmObject(), Parcelable, RoutebookTrackPoint
{
    // Realm DB 露出的都是小寫開頭
    var latitude: Double
    var longitude: Double
    var altitude: Double
    // Unlike the coordinates, this gets its 0.0 default at declaration rather than in init.
    var cumulativeDistance: Double = 0.0

    override fun latitude(): Double = latitude
    override fun longitude(): Double = longitude
    override fun altitude(): Double = altitude
    override fun cumulativeDistance(): Double = cumulativeDistance

    init
    {
        latitude = -999.0
        longitude = -999.0
        altitude = -9999.0
    }

    // Each readDouble replaces an init default. Swapping any read relative to writeToParcel
    // silently puts values into the wrong fields.
    constructor(source: Parcel): this()
    {
        latitude = source.readDouble()
        longitude = source.readDouble()
        altitude = source.readDouble()
        cumulativeDistance = source.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
        dest.writeDouble(cumulativeDistance)
    }
    override fun describeContents(): Int = 0

    companion object
    {
        // @JvmField makes CREATOR a static field, which Android requires when it recreates
        // parcelled objects.
        @JvmField val CREATOR = object : Parcelable.Creator<LocalTrackPoint>
        {
            override fun createFromParcel(source: Parcel): LocalTrackPoint = LocalTrackPoint(source)
            override fun newArray(size: Int): Array<LocalTrackPoint?> = arrayOfNulls(size)
        }
    }
}
