/*
 * Diffs the gallery's mixed list: a marker matches a marker, images are the same item when photoId
 * matches, and contents count as equal only for the same instance, so an equal but new Image
 * object is rebound. A marker paired with an image is always different.
 */
package tw.com.prinevia.ridelifegc.ui.news

import androidx.recyclerview.widget.DiffUtil

import tw.com.prinevia.ridelifegc.model.news.Image

/**
 * Compares [GalleryAddImageMarker] or [Image] contents.
 */
object NewsGalleryDiffCallback : DiffUtil.ItemCallback<Any>() {

    private val TAG = NewsGalleryDiffCallback::class.java.simpleName

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is GalleryAddImageMarker && newItem is GalleryAddImageMarker) {
            return oldItem === newItem

        } else if (oldItem is Image && newItem is Image) {
            return (oldItem === newItem)

        } else {
            return false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is GalleryAddImageMarker && newItem is GalleryAddImageMarker) {
            return oldItem == newItem

        } else if (oldItem is Image && newItem is Image) {
            return oldItem.photoId == newItem.photoId

        } else {

            return false
        }
    }
}
