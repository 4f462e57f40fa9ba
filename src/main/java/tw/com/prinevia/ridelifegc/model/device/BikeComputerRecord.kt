/*
 * Room entity for one record file stored on a bike computer, keyed by id and MAC address together.
 * It holds sync progress and the raw file bytes. Equality, hashing and toString use only the
 * identifying fields, so status, failure reason and data can change without changing identity. It
 * is parcelled field by field, and the status travels as a nested Parcelable.
 */
package tw.com.prinevia.ridelifegc.model.device

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "bike_computer_records",
    primaryKeys = ["id", "mac_address"]
)
data class BikeComputerRecord(
        val id: Long,
        @ForeignKey(
            entity = BikeComputer::class,
            parentColumns = ["mac_address"],
            childColumns = ["mac_address"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
        @ColumnInfo(name = "mac_address")
        val macAddress: String,
        val name: String,
        @ColumnInfo(name = "file_size")
        val fileSize: String,
        @ColumnInfo(name = "sync_fail_reason")
        var syncFailReason: String = "",
        var status: RecordStatus = RecordStatus.NotSync,
        @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
        var data: ByteArray = ByteArray(0)
) : Parcelable {

    /**
     * The range 0..10 is inclusive, so this takes the first 11 characters. For name
     * "abcdefghijkXYZ" it returns "abcdefghijk", and it throws if name is shorter than 11
     * characters.
     */
    fun getDate() = name.substring(0..10)

    /**
     * Everything after the 11 characters used by getDate; for "abcdefghijkXYZ" it gives "XYZ".
     */
    fun getNameTail() = name.substring(11)

    /**
     * Compares only id, macAddress, name and fileSize. Two copies that differ in status,
     * syncFailReason or data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BikeComputerRecord

        if (id != other.id) return false
        if (macAddress != other.macAddress) return false
        if (name != other.name) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal records always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fileSize.hashCode()
        return result
    }

    /**
     * Leaves out the byte data.
     */
    override fun toString(): String {
        return "BikeComputerRecord(id=$id, macAddress='$macAddress', name='$name', fileSize='$fileSize', syncFailReason='$syncFailReason', status=$status)"
    }

    override fun describeContents() = 0
    /**
     * The field order here is the read order CREATOR depends on. writeParcelable also writes the
     * status class name, so the matching subtype CREATOR is chosen on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(macAddress)
        writeString(name)
        writeString(fileSize)
        writeString(syncFailReason)
        writeParcelable(status, flags)
        writeByteArray(data)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BikeComputerRecord> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BikeComputerRecord(
                    readLong(), //0
                    readString(), //1
                    readString(), //2
                    readString(), //3
                    readString(), //4
                    readParcelable(BikeComputerRecord::class.java.classLoader), //5
                    createByteArray()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<BikeComputerRecord>(size)
        }
    }
}
