/*
 * Pairs a post id and an index with a list of images. It parcels them as postId, index, image
 * count, then each Image written by Image itself, and the creator reads them back in that order
 * into a new mutable list.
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
 * <strong>Description: </strong>NewsEditImage
 * </code>
 * </pre>
 */
@Keep
data class NewsEditImage(val postId: String, val index: Int, var images: List<Image>): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsEditImage> = NewsEditImageCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(postId)
        writeInt(index)
        writeInt(images.size)

        for (image in images) {
            image.writeToParcel(dest, 0)
        }
    }

    class NewsEditImageCreator : Parcelable.Creator<NewsEditImage> {
        override fun createFromParcel(source: Parcel): NewsEditImage = with(source) {
            NewsEditImage(readString(), readInt(),
                          mutableListOf<Image>().apply {
                              // Reads one Image per counted entry in the sequence they were
                              // written, so list order survives the round trip. For a count of 2
                              // the loop runs twice and stops at zero.
                              var i = readInt()
                              while (i != 0) {
                                  add(Image.CREATOR.createFromParcel(source))
                                  i--
                              }
                          })
        }

        override fun newArray(size: Int): Array<NewsEditImage?> = arrayOfNulls(size)
    }

}
