/*
 * Holds one news photo (its id, caption and cover flag), read from JSON through Gson with a custom
 * adapter on the cover flag. It travels between Android components as a Parcelable that is written
 * and read field by field.
 */
package tw.com.prinevia.ridelifegc.model.news

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import kotlinx.android.parcel.Parcelize

import tw.com.prinevia.ridelifegc.api.BooleanByIntTypeAdapter

/**
 *
 * <pre>
 * <code>
 * <strong>Description: </strong>Image
 * </code>
 * </pre>
 */
@Keep
data class Image(
    @Expose val photoId: String,
    @Expose var description: String = "",
    @Expose @JsonAdapter(BooleanByIntTypeAdapter::class) var isCover: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(photoId)
        writeString(description)
        // The cover flag is stored as 1 or 0, and createFromParcel must read the fields in this
        // same order: photoId, description, flag.
        writeInt(if (isCover) 1 else 0)
    }

    class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image = with(source) {
            // Any nonzero int reads back as true.
            Image(readString(), readString(), readInt() != 0)
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }


}
