/*
 * Shows a news detail screen as one list: position 0 is a header with the summary, likes and a
 * nested image gallery, and each later position is a paged comment. Comments run through a private
 * AsyncPagedListDiffer whose callback adds HEADER_COUNT before it notifies this adapter, while
 * getItem subtracts it, so paged and adapter positions stay one apart. Setting summary or likes
 * rebinds the header, and setting images goes to the gallery adapter.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingNewsBottomAreaBinding
import tw.com.prinevia.ridelifegc.databinding.BikingNewsCommentBinding
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary
import tw.com.prinevia.ridelifegc.model.news.Comment
import tw.com.prinevia.ridelifegc.model.news.Image
import tw.com.prinevia.ridelifegc.model.news.Like

class NewsDetailAdapter(
        showGallery: Boolean,
        private val viewModel: NewsDetailViewModel
) : PagedListAdapter<Comment.CommentEntity, ImageItemViewHolder>(CommentDiffCallback) {

    /**
     * Built on first use and reused on every header bind, so the gallery keeps its list across
     * rebinds.
     */
    private val galleryAdapter by lazy {
        NewsGalleryAdapter(showGallery, viewModel)
    }

    private val adapterUpdateCallback = AdapterListUpdateCallback(this)

    // Shifts the comment positions past the header row at position 0.
    private val headerOffsetCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            // Example: a comment inserted at paged position 0 is announced at adapter position 1,
            // below the header.
            adapterUpdateCallback.onInserted(position + HEADER_COUNT, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapterUpdateCallback.onRemoved(position + HEADER_COUNT, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterUpdateCallback.onMoved(fromPosition + HEADER_COUNT, toPosition + HEADER_COUNT)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapterUpdateCallback.onChanged(position + HEADER_COUNT, count, payload)
        }
    }

    /**
     * submitList, getItem and getCurrentList are overridden to use this differ instead of the base
     * class's own.
     */
    private val differ = androidx.paging.AsyncPagedListDiffer<Comment.CommentEntity>(headerOffsetCallback, AsyncDifferConfig.Builder(CommentDiffCallback).build())

    override fun getItemCount(): Int {
        // With no list submitted this is 1, so the header shows before any comments load.
        return differ.itemCount + HEADER_COUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.biking_news_comment -> {
                ImageItemViewHolder.SimpleImageViewHolder(
                        BikingNewsCommentBinding.inflate(inflater, parent, false))
            }

            R.layout.biking_news_bottom_area -> {
                ImageItemViewHolder.FullImageViewHolder(
                        BikingNewsBottomAreaBinding.inflate(inflater, parent, false))
            }

            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        if (holder is ImageItemViewHolder.FullImageViewHolder) {
            holder.binding.summary = summary
            holder.binding.viewModel = viewModel
            holder.binding.likes = likes
            holder.binding.bikingNewsImageRecycler.adapter = galleryAdapter

        } else if (holder is ImageItemViewHolder.SimpleImageViewHolder) {
            // Adapter position 1 reads paged item 0, and reading through the differ also asks the
            // PagedList to load around that index.
            val item = getItem(position) as Comment.CommentEntity
            holder.binding.comment = item
        }
    }

    override fun submitList(list: PagedList<Comment.CommentEntity>?) {
        differ.submitList(list)
    }

    override fun getItem(position: Int): Comment.CommentEntity? {
        return differ.getItem(position - HEADER_COUNT)
    }

    override fun getCurrentList(): PagedList<Comment.CommentEntity>? {
        return differ.currentList
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Layout ids double as view types, and onCreateViewHolder maps each one back to its
            // binding.
            0 -> R.layout.biking_news_bottom_area
            else -> R.layout.biking_news_comment
        }
    }

    var summary: BikingSummary = BikingSummary()
        set(value) {
            field = value
            // Only the header shows this value, so only position 0 is rebound.
            notifyItemChanged(0)
        }

    var likes: List<Like.LikeListEntity> = emptyList()
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    var images: List<Image> = emptyList()
        set(value) {
            field = value
            // This adapter is not notified; the gallery diffs its own list.
            galleryAdapter.images = value
        }

    companion object {

        @Suppress("unused")
        private val TAG = NewsDetailAdapter::class.java.simpleName

        /**
         * Rows before the first comment; every position conversion in this class adds or subtracts
         * it.
         */
        private const val HEADER_COUNT = 1
    }
}
