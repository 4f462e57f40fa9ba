/*
 * Sealed set of sync states for a bike computer record, usable as a nested Parcelable. Each
 * singleton state writes only a marker int 1. Its CREATOR maps 0 to null and any other value to
 * the same singleton, so after unparcelling, identity checks against these objects still hold.
 * Synchronizing is the only state with data: it writes its progress int and reads it back into a
 * new instance. The readParcelable call in BikeComputerRecord relies on the class name written by
 * writeParcelable to pick the right CREATOR.
 */
package tw.com.prinevia.ridelifegc.model.device

import android.os.Parcel
import android.os.Parcelable

sealed class RecordStatus(val name: String) : Parcelable {

    object NotSync : RecordStatus("NOT_SYNC"), Parcelable  {

        override fun describeContents() = 0
        /**
         * The marker carries no data; it only lets createFromParcel tell a present value from 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotSync> = object : Parcelable.Creator<NotSync> {
            // Returns the existing singleton rather than a new instance, so == and when checks
            // keep working.
            override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
                0 -> null
                else -> NotSync
            }

            override fun newArray(size: Int) = arrayOfNulls<NotSync>(size)
        }
    }

    object SyncSuccess : RecordStatus("SYNC_SUCCESS"), Parcelable  {

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SyncSuccess> = object : Parcelable.Creator<SyncSuccess> {
            override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
                0 -> null
                else -> SyncSuccess
            }

            override fun newArray(size: Int) = arrayOfNulls<SyncSuccess>(size)
        }

    }

    object SyncFail : RecordStatus("SYNC_FAIL"), Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SyncFail> = object : Parcelable.Creator<SyncFail> {
            override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
                0 -> null
                else -> SyncFail
            }

            override fun newArray(size: Int) = arrayOfNulls<SyncFail>(size)
        }

    }

    /**
     * As a data class, two instances are equal when their progress values match.
     */
    data class Synchronizing(val progress: Int) : RecordStatus("SYNCHRONIZING"), Parcelable {

        override fun describeContents() = 0
        /**
         * Progress is the only payload, so a round trip keeps its exact value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(progress)
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Synchronizing> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Synchronizing(
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Synchronizing>(size)
        }

    }

    /**
     * Reads and writes exactly as the other singleton states do.
     */
    object InvalidData : RecordStatus("INVALID_DATA"), Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InvalidData> = object : Parcelable.Creator<InvalidData> {
            override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
                0 -> null
                else -> InvalidData
            }

            override fun newArray(size: Int) = arrayOfNulls<InvalidData>(size)
        }

    }
}
