/*
 * Two fixed cycling modes, Indoor and Outdoor, each a singleton that can travel through an Android
 * Parcel. Writing stores only the int 1. Reading returns the singleton when the int is nonzero and
 * null when it is zero. No fields are carried, and the receiver gets the same object identity
 * back.
 */
package tw.com.prinevia.cycling

import android.os.Parcel
import android.os.Parcelable

/**
 * name is a fixed label set by each object and is not written to the parcel.
 */
sealed class CyclingType(val name: String) : Parcelable {

    object Indoor : CyclingType("Indoor") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Indoor> = object : Parcelable.Creator<Indoor> {
            override fun createFromParcel(parcel: Parcel): Indoor? {
                // A parcel written by writeToParcel always holds 1 here, so null comes back only
                // from a parcel filled some other way.
                return if (parcel.readInt() != 0) {
                    Indoor
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<Indoor?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Outdoor : CyclingType("Outdoor") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Outdoor> = object : Parcelable.Creator<Outdoor> {
            override fun createFromParcel(parcel: Parcel): Outdoor? {
                return if (parcel.readInt() != 0) {
                    Outdoor
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<Outdoor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
