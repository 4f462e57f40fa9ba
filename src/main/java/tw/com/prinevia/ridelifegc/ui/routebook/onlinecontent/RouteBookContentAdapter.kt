/*
 * Lays out a route book's online content page as a load-more list. Three fixed header rows
 * (function, info and like) are followed by one row per comment from the view model. Each position
 * maps to a view type, and each view type inflates its own binding and holder. Binding hands the
 * same view model to every row, and comment rows also get their index into the comments.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentCommentBinding
import tw.com.prinevia.ridelifegc.databinding.RouteBookContentInfoBinding
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentFunctionBinding
import tw.com.prinevia.ridelifegc.databinding.RoutebookContentLikeBinding
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class RouteBookContentAdapter(private var model: RoutebookOnlineContentViewModel)
  : LoadMoreAdapter<RecyclerView.ViewHolder>() {

  // function, info and like rows come before the comments
  override fun getContentCount(): Int {
    // With 5 comments there are 8 content rows: positions 0 to 2 are the headers and 3 to 7 are
    // the comments. With no comments, the three headers still show.
    return 3 + model.getCommentCount()
  }

  override fun getContentItemViewType(position: Int): Int {
    return when (position) {
      0 -> TYPE_FUNCTION
      1 -> TYPE_INFO
      2 -> TYPE_LIKE
      else -> TYPE_COMMENT
    }
  }

  /**
   * Any view type other than the four declared constants falls through to null.
   * getContentItemViewType only returns those four.
   */
  override fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
    when (viewType) {
      TYPE_FUNCTION -> {
        val binding: RoutebookContentFunctionBinding = DataBindingUtil.inflate(inflater, R.layout.routebook_content_function, parent, false)
        return FunctionViewHolder(binding)
      }
      TYPE_INFO -> {
        val binding: RouteBookContentInfoBinding = DataBindingUtil.inflate(inflater, R.layout.routebook_content_info, parent, false)
        return InfoViewHolder(binding)
      }
      TYPE_LIKE -> {
        val binding: RoutebookContentLikeBinding = DataBindingUtil.inflate(inflater, R.layout.routebook_content_like, parent, false)
        return LikeViewHolder(binding)
      }
      TYPE_COMMENT -> {
        val binding: RouteBookContentCommentBinding = DataBindingUtil.inflate(inflater, R.layout.routebook_content_comment, parent, false)
        return CommentViewHolder(binding)
      }
    }
    return null
  }

  override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder class was fixed by the view type at creation, so these checks follow the same
    // position mapping.
    if (holder is FunctionViewHolder) {
      holder.binding.content = model
    } else if (holder is InfoViewHolder) {
      holder.binding.contentHandler = model
    } else if (holder is LikeViewHolder) {
      holder.binding.viewModel = model
    } else if (holder is CommentViewHolder) {
      holder.binding.viewModel = model
      // Removes the three header rows from the position: content position 3 is comment 0, and
      // position 7 is comment 4.
      holder.binding.position = position - 3
    }
  }

  inner class FunctionViewHolder(val binding: RoutebookContentFunctionBinding)
    : RecyclerView.ViewHolder(binding.root)

  inner class InfoViewHolder(val binding: RouteBookContentInfoBinding)
    : RecyclerView.ViewHolder(binding.root)

  inner class LikeViewHolder(val binding: RoutebookContentLikeBinding)
    : RecyclerView.ViewHolder(binding.root)

  inner class CommentViewHolder(val binding: RouteBookContentCommentBinding)
    : RecyclerView.ViewHolder(binding.root)

  /**
   * These values are returned by getContentItemViewType and matched in onCreateContentViewHolder,
   * so they must stay distinct from one another.
   */
  companion object {
    private const val TYPE_FUNCTION = 0
    private const val TYPE_INFO = 1
    private const val TYPE_LIKE = 2
    private const val TYPE_COMMENT = 3
  }
}
