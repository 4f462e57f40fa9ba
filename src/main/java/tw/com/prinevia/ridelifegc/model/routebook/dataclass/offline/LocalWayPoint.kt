/*
 * Stores one route waypoint (position, title and whether it was passed) as a Realm object. The
 * @Expose marks pick which fields Gson serialises. The object can also travel in a Parcel. The
 * RoutebookWayPoint accessors return the stored fields. passed has no accessor in that interface.
 * Parcel reads and writes follow the same field order: latitude, longitude, title, then passed.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.offline

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookWayPoint

/**
 * 路線書資料結構
 */
@Keep
@RealmClass
open class LocalWayPoint(): RealmObject(), Parcelable, RoutebookWayPoint
{
    // Realm DB 露出的都是小寫開頭
    @Expose
    var latitude: Double
    @Expose
    var longitude: Double
    @Expose
    var title: String
    // Defaults to false both for new instances and for any parcelled value other than 1.
    @Expose
    var passed: Boolean = false

    override fun latitude(): Double = latitude
    override fun longitude(): Double = longitude
    // The interface name is plural, but it returns the single title string.
    override fun titles(): String = title

    init
    {
        latitude = -999.0
        longitude = -999.0
        title = ""
    }

    constructor(source: Parcel): this()
    {
        latitude = source.readDouble()
        longitude = source.readDouble()
        title = source.readString()
        // Only an exact 1 means true, matching the 1/0 encoding written below.
        passed = source.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(title)
        dest.writeInt(if(passed) 1 else 0)
    }
    override fun describeContents(): Int = 0

    companion object
    {
        @JvmField val CREATOR = object : Parcelable.Creator<LocalWayPoint>
        {
            override fun createFromParcel(source: Parcel): LocalWayPoint = LocalWayPoint(source)
            override fun newArray(size: Int): Array<LocalWayPoint?> = arrayOfNulls(size)
        }
    }
}
