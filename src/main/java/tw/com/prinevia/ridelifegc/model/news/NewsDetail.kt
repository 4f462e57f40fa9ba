/*
 * Carries the ids of a ride and a post plus three display flags, and lets them travel between
 * Android components as a Parcelable written field by field.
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
 * <strong>Description: </strong>NewsDetail
 * </code>
 * </pre>
 */
@Keep
data class NewsDetail(val bikingId: String,
                      val postId: String,
                      val showMoreOptions: Boolean = false,
                      val isPromptAbnormalTrack: Boolean = false,
                      val focusComment: Boolean = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDetail> = NewsDetailCreator()
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Each Boolean is stored as an int, 1 or 0. The order here must match createFromParcel
     * exactly: two strings, then showMoreOptions, isPromptAbnormalTrack and focusComment.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bikingId)
        writeString(postId)
        writeInt(if (showMoreOptions) 1 else 0)
        writeInt(if (isPromptAbnormalTrack) 1 else 0)
        writeInt(if (focusComment) 1 else 0)
    }

    class NewsDetailCreator : Parcelable.Creator<NewsDetail> {
        override fun createFromParcel(source: Parcel): NewsDetail = with(source) {
            // Arguments are read by position, so reordering the writes or the constructor would
            // swap flags without any error. For example, writing focusComment first would land it
            // in showMoreOptions.
            NewsDetail(readString(),
                       readString(),
                       readInt() != 0,
                       readInt() != 0,
                       readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewsDetail?> = arrayOfNulls(size)
    }

}
