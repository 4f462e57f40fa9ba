/*
 * Rebuilds a RealmList from a Parcel that holds a count followed by, for each item, a presence
 * flag and then that item's data.
 */
package tw.com.prinevia.ridelifegc.util2

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel

inline fun <reified R : RealmModel?, E : Parcelable> E.readRealmList(
    source: Parcel,
    c: Parcelable.Creator<R>
): RealmList<R?> {
    val l = source.readInt()
    // A negative count gives an empty list, not null.
    return if (l < 0) {
        RealmList()
    } else {
        val list = RealmList<R?>()

        for (i in l downTo 1) {
            // A flag of 0 adds a null entry, and any other value means item data follows.
            if (source.readInt() != 0) list += c.createFromParcel(source)
            else list += null
        }

        list
    }
}
