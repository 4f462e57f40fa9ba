/*
 * Holders for the gallery list, sealed so NewsGalleryAdapter can branch on exactly two kinds: one
 * wraps the add-image cell binding and the other wraps an image cell binding.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import tw.com.prinevia.ridelifegc.databinding.ItemNewsAddImageBinding
import tw.com.prinevia.ridelifegc.databinding.ItemNewsImagesBinding

sealed class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class AddImageViewHolder(val binding: ItemNewsAddImageBinding) : GalleryViewHolder(binding.root)
    class ImageViewHolder(val binding: ItemNewsImagesBinding) : GalleryViewHolder(binding.root)
}
