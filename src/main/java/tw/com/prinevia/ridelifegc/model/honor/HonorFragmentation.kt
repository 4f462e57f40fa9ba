/*
 * Holds one honor entry, read from JSON through the Gson annotations and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and CREATOR rebuilds instances through that constructor.
 */
package tw.com.prinevia.ridelifegc.model.honor

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
open class HonorFragmentation(@Expose val id: String = "",
                              @SerializedName("dline_id") @Expose val dlineId: String = "",
                              @Expose val name: String = "",
                              @Expose val description: String = "",
                              @Expose val images: Honor.ImagesEntity? = null,
                              @Expose val light: Boolean = false) : Parcelable {
    /**
     * This write order is the read order of the Parcel constructor below, so adding or moving a
     * field means changing both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.dlineId)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeParcelable(this.images, 0)
        // The flag is written as 1 or 0, and reading treats only 1 as true.
        dest.writeInt(if (this.light) 1 else 0)
    }

    override fun describeContents() = 0

    constructor(source: Parcel) : this(
        id = source.readString()!!,
        dlineId = source.readString()!!,
        name = source.readString()!!,
        description = source.readString()!!,
        images = source.readParcelable(Honor.ImagesEntity::class.java.classLoader),
        light = source.readInt() == 1
    )

    /**
     * A lit entry shows the caught image and any other entry the uncatch image; when images is
     * null the result is null.
     */
    val image: String? get() = if (light) images?.caught else images?.uncatch

    override fun toString() =
        "HonorFragmentation(id='$id', dlineId='$dlineId', name='$name', description='$description', images=$images, light=$light)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HonorFragmentation> = object : Parcelable.Creator<HonorFragmentation> {
            override fun createFromParcel(source: Parcel): HonorFragmentation = HonorFragmentation(source)
            override fun newArray(size: Int): Array<HonorFragmentation?> = arrayOfNulls(size)
        }
    }
}
