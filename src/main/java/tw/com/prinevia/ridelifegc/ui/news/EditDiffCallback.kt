/*
 * Diffs the mixed edit list: markers always match markers, images are the same item when photoId
 * matches and have the same contents when they are equal, and a marker paired with an image is
 * always different.
 */
package tw.com.prinevia.ridelifegc.ui.news

import androidx.recyclerview.widget.DiffUtil

import tw.com.prinevia.ridelifegc.model.news.Image

/**
 * Compares [EditAddImageMarker] or [Image] contents.
 */
object EditDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is EditAddImageMarker && newItem is EditAddImageMarker) {
            true

        } else if (oldItem is Image && newItem is Image) {
            oldItem == newItem

        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // There is only one marker object, so any two markers are the same item.
        return if (oldItem is EditAddImageMarker && newItem is EditAddImageMarker) {
            true

        } else if (oldItem is Image && newItem is Image) {
            oldItem.photoId == newItem.photoId

        } else {
            false
        }
    }
}
