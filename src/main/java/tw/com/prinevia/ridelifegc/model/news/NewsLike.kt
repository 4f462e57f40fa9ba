/*
 * Parcelable like state for one post: its like count, whether it is liked, and the post id.
 */
package tw.com.prinevia.ridelifegc.model.news

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class NewsLike(
        val count: Int,
        val isLike: Boolean,
        val postId: String
) : Parcelable
