/*
 * Holds a titled waypoint position and whether it has been passed, stored by Realm and parcelable.
 * @Expose marks all four fields for Gson builders that serialize only exposed fields. The parcel
 * layout is two doubles, a string, then the flag as an int, read back in the same order.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject

@Keep
open class LocalWayPoint() : RealmObject(), WayPoint, Parcelable {
    @Expose
    var latitude = -999.0

    @Expose
    var longitude = -999.0

    @Expose
    var title: String = ""

    @Expose
    var passed = false

    constructor(source: Parcel) : this() {
        latitude = source.readDouble()
        longitude = source.readDouble()
        // A null string from the parcel becomes an empty title, keeping the property non-null.
        title = source.readString() ?: ""
        // Only 1 reads as passed; writeToParcel writes 1 or 0.
        passed = source.readInt() == 1
    }

    override fun latitude(): Double = latitude
    override fun longitude(): Double = longitude
    override fun titles(): String = title

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(title)
            writeInt(if (passed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalWayPoint> = object : Parcelable.Creator<LocalWayPoint> {
            override fun createFromParcel(source: Parcel): LocalWayPoint {
                return LocalWayPoint(source)
            }

            override fun newArray(size: Int): Array<LocalWayPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
