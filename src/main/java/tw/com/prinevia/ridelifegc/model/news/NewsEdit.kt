/*
 * Holds the editable state of a post: its title, visibility and mutable image list. It parcels
 * them by writing the scalars, then a count, then each Image through Image's own writeToParcel.
 * The creator reverses this, rebuilding the list by reading that count and calling Image.CREATOR
 * once per image.
 */
package tw.com.prinevia.ridelifegc.model.news

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 *
 * <pre>
 * <code>
 * <strong>Description: </strong>NewsEdit
 * </code>
 * </pre>
 */
@Keep
data class NewsEdit(val postId: String,
                    var title: String,
                    var isPublic: Boolean,
                    var images: MutableList<Image>): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsEdit> = NewsEditCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(postId)
        writeString(title)
        writeInt(if (isPublic) 1 else 0)
        // The size goes before the images so the reader knows how many Image records follow. With
        // three images the parcel holds 3, then three groups of photoId, description and flag.
        writeInt(images.size)

        for (image in images) {
            // Flags are passed as 0 because Image's writeToParcel does not use them.
            image.writeToParcel(dest, 0)
        }
    }

    class NewsEditCreator : Parcelable.Creator<NewsEdit> {
        override fun createFromParcel(source: Parcel): NewsEdit = with(source) {
            NewsEdit(readString(), readString(), readInt() != 0,
                     mutableListOf<Image>().apply {
                         // Counts down from the stored size, so a count of zero yields an empty
                         // list.
                         var i = readInt()
                         while (i != 0) {
                             add(Image.CREATOR.createFromParcel(source))
                             i--
                         }
                     })
        }

        override fun newArray(size: Int): Array<NewsEdit?> = arrayOfNulls(size)
    }

}
