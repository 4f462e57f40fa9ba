/*
 * Lists the images of a post being edited behind a leading add-image cell. Setting images builds a
 * new list with EditAddImageMarker first and hands it to an AsyncListDiffer using
 * EditDiffCallback, which diffs in the background and notifies this adapter. Counts and bindings
 * always read the differ's current list. Position 0 is laid out as the add-image cell and later
 * positions as image cells, which matches where the marker sits.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.NewsEditAddImageBinding
import tw.com.prinevia.ridelifegc.databinding.NewsEditImageBinding
import tw.com.prinevia.ridelifegc.model.news.Image

class NewsEditAdapter(
        private val viewModel: NewsEditViewModel
) : RecyclerView.Adapter<NewsViewHolder>() {

    private val differ = AsyncListDiffer<Any>(this, EditDiffCallback)

    /**
     * Starts with an empty list, so the count is 0 and not even the add cell shows until images is
     * first set.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        differ.submitList(emptyList<Any>() as List<Any?>)
    }

    private fun buildItems(list: List<Image>): List<Any> {
        @Suppress("UNCHECKED_CAST")
        return mutableListOf<Any>().apply {
            add(EditAddImageMarker)
            addAll(list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_news_edit_add_image -> {
                NewsViewHolder.NewsEditViewHolder(NewsEditAddImageBinding.inflate(inflater, parent, false))
            }

            R.layout.item_news_edit_image -> {
                NewsViewHolder.NewsListViewHolder(NewsEditImageBinding.inflate(inflater, parent, false))
            }

            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        if (holder is NewsViewHolder.NewsEditViewHolder) {
            holder.binding.viewModel = viewModel

        } else if (holder is NewsViewHolder.NewsListViewHolder) {
            // Position 0 holds the marker, so every position from 1 on holds an Image and the cast
            // holds.
            val info = differ.currentList[position] as Image
            holder.binding.image = info
            holder.binding.viewModel = viewModel
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_news_edit_add_image
            else -> R.layout.item_news_edit_image
        }
    }

    var images: List<Image> = emptyList()
        set(value) {
            field = value
            // Example: two images give a three-row list, with the marker first and then both
            // images in order.
            differ.submitList(buildItems(value))
        }
}
