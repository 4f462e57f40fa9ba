/*
 * BikeDetail holds one bike's details, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Gson fills private nullable backing fields, and the public getters
 * turn null into an empty string or false. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, and the nullable values carry an int presence flag.
 */
package tw.com.prinevia.ridelifegc.model.favoritebike

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import tw.com.prinevia.ridelifegc.api.BooleanByStringTypeAdapter

/**
 * Keep stops the shrinker from removing or renaming these fields, which Gson finds by reflection.
 */
@Keep
data class BikeDetail(
    @Expose
    @SerializedName("qrcode_id")
    val qrcodeId: Int = -1,
    @Expose
    @SerializedName("bike_id")
    val frameNumber: String = "",
    @Expose
    val name: String? = "",
    @Expose
    val size: String? = "",
    @Expose
    val color: String? = "",
    @Expose
    @SerializedName("bike_type")
    val bikeType: String = "",
    @Expose
    @SerializedName("store_name")
    private val _storeName: String? = "",
    @Expose
    @SerializedName("bd_status")
    @JsonAdapter(BooleanByStringTypeAdapter::class)
    private var _bindingStatus: Boolean? = false,
    @Expose
    @SerializedName("act_status")
    @JsonAdapter(BooleanByStringTypeAdapter::class)
    private var _activationStatus: Boolean? = false,
    @Expose
    @SerializedName("instruction_manual")
    private val _manual: String? = "",
    @Expose
    val picture: String? = "",
    @Expose
    @SerializedName("info")
    val bikeInfo: BikeInfo?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BikeDetail> = Creator()
    }

    val storeName
        get() = _storeName ?: ""

    /**
     * Only this status can be changed; its setter writes the backing field, so writeToParcel also
     * carries the new value.
     */
    var bindingStatus: Boolean
        get() = _bindingStatus ?: false
        set(value) { _bindingStatus = value }

    val activationStatus
        get() = _activationStatus ?: false

    val manual
        get() = _manual ?: ""

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, so a new field must take the same position here and
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(qrcodeId)
        dest.writeString(frameNumber)
        dest.writeString(name)
        dest.writeString(size)
        dest.writeString(color)
        dest.writeString(bikeType)
        dest.writeString(_storeName)
        // Nullable values are preceded by a presence flag
        val bindingStatusValue = _bindingStatus
        if (bindingStatusValue != null) {
            dest.writeInt(1)
            // For example, true writes the ints 1 and 1, false writes 1 and 0, and null writes a
            // single 0.
            dest.writeInt(if (bindingStatusValue) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        val activationStatusValue = _activationStatus
        if (activationStatusValue != null) {
            dest.writeInt(1)
            dest.writeInt(if (activationStatusValue) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(_manual)
        dest.writeString(picture)
        // This uses the same presence flag as the statuses. BikeInfo is then written as a
        // Parcelable, which createFromParcel reads back with readParcelable.
        val info = bikeInfo
        if (info != null) {
            dest.writeInt(1)
            dest.writeParcelable(info, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BikeDetail> {
        override fun createFromParcel(source: Parcel): BikeDetail {
            // Arguments are positional and evaluated left to right, so each read lines up with the
            // matching write; a null frameNumber or bikeType throws NullPointerException at the !!
            // operator.
            return BikeDetail(
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readParcelable<BikeInfo>(BikeInfo::class.java.classLoader) else null
            )
        }

        /**
         * Builds an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<BikeDetail?> = arrayOfNulls(size)
    }
}
