/*
 * Shows a post's images in a nested gallery, with an add-image cell in front when showAddButton is
 * true. Setting images rebuilds the item list and submits it to an AsyncListDiffer driven by
 * NewsGalleryDiffCallback. Item count, view type and binding all read the differ's current list,
 * so they change together once the diff is applied. View types come from each item's runtime type,
 * so the add cell is found wherever the marker sits.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemNewsAddImageBinding
import tw.com.prinevia.ridelifegc.databinding.ItemNewsImagesBinding
import tw.com.prinevia.ridelifegc.model.news.Image

class NewsGalleryAdapter(
        private val showAddButton: Boolean,
        private val viewModel: NewsDetailViewModel
) : RecyclerView.Adapter<GalleryViewHolder>() {

    private val differ = AsyncListDiffer<Any>(this, NewsGalleryDiffCallback)

    init {
        @Suppress("UNCHECKED_CAST")
        differ.submitList(emptyList<Any>() as List<Any?>?)
    }

    /**
     * Example: with showAddButton and two images the list is marker, image, image; without it, the
     * same two images are submitted as they are.
     */
    private fun buildItems(list: List<Image>): List<Any> {
        @Suppress("UNCHECKED_CAST")
        return if (showAddButton) {
            mutableListOf<Any>().apply {
                add(GalleryAddImageMarker)
                addAll(list)
            }
        } else {
            // The cast only changes the static type, so the caller's list itself is what gets
            // submitted.
            list as List<Any>
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == R.layout.item_news_add_image) {
            GalleryViewHolder.AddImageViewHolder(ItemNewsAddImageBinding.inflate(inflater, parent, false))

        } else if (viewType == R.layout.item_news_images) {
            GalleryViewHolder.ImageViewHolder(ItemNewsImagesBinding.inflate(inflater, parent, false))

        } else {
            throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        if (holder is GalleryViewHolder.AddImageViewHolder) {
            // The add cell and the image cells both bind the same detail view model.
            holder.binding.newsImage = viewModel

        } else if (holder is GalleryViewHolder.ImageViewHolder) {
            holder.binding.newsViewModel = viewModel

            holder.binding.image = differ.currentList[position] as Image
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is GalleryAddImageMarker -> R.layout.item_news_add_image

            is Image -> R.layout.item_news_images

            else -> throw IllegalStateException("Unknown view type at position $position")
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    var images: List<Image> = emptyList()
        set(value) {
            field = value
            // Reads the field just assigned, so the list is built from value.
            differ.submitList(buildItems(images))
        }

    companion object {

        @Suppress("unused")
        private val TAG = NewsGalleryAdapter::class.java.simpleName
    }

}
