/*
 * Holds one track point (latitude, longitude, altitude and running distance along the track) as a
 * Realm object that can also travel through an Android Parcel. The Parcel constructor reads the
 * four doubles in exactly the order writeToParcel writes them, and CREATOR hands each parcel to
 * that constructor. The TrackPoint accessors simply return the stored fields.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.realm.RealmObject

@Keep
open class LocalTrackPoint() : RealmObject(), TrackPoint, Parcelable {
    /**
     * The default -999.0 lies outside every valid latitude (-90 to 90) and longitude (-180 to
     * 180).
     */
    var latitude = -999.0

    var longitude = -999.0

    var altitude = -9999.0

    var cumulativeDistance = 0.0

    /**
     * All four values are doubles, so reading them in a different order than writeToParcel would
     * silently swap values.
     */
    constructor(source: Parcel) : this() {
        latitude = source.readDouble()
        longitude = source.readDouble()
        altitude = source.readDouble()
        cumulativeDistance = source.readDouble()
    }

    override fun latitude(): Double = latitude
    override fun longitude(): Double = longitude
    override fun altitude(): Double = altitude
    override fun cumulativeDistance(): Double = cumulativeDistance

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeDouble(altitude)
            writeDouble(cumulativeDistance)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalTrackPoint> = object : Parcelable.Creator<LocalTrackPoint> {
            override fun createFromParcel(source: Parcel): LocalTrackPoint {
                return LocalTrackPoint(source)
            }

            override fun newArray(size: Int): Array<LocalTrackPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
