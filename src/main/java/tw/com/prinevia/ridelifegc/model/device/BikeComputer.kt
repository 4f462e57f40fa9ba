/*
 * Room entity keyed by MAC address that describes a bike computer and can be passed through a
 * Parcel. writeToParcel writes the MAC address, name and type in that order, and CREATOR reads
 * them back in the same order to rebuild the instance.
 */
package tw.com.prinevia.ridelifegc.model.device

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bike_computers")
data class BikeComputer(
        @ColumnInfo(name = "mac_address")
        @PrimaryKey override val macAddress: String,
        private val name: String,
        override val type: Int
) : DeviceInfo, Parcelable {


    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(macAddress)
        writeString(name)
        writeInt(type)
    }

    // Only the bike computer device type (6) has a table name
    val tableName: String
        get() = when (type) {
            6 -> "bike_computer"
            else -> ""
        }

    /**
     * name is a private property, so this getter is how other code reads it.
     */
    fun getName() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BikeComputer> = object : Parcelable.Creator<BikeComputer> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Argument order must match the write order in writeToParcel: MAC address, name,
                // then type.
                BikeComputer(readString(), readString(), readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<BikeComputer>(size)
        }
    }
}
