/*
 * Sealed RecyclerView view holder with two variants, each wrapping a different generated binding
 * and passing its root view to the base class, so a when over the type covers both cases.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.BikingNewsBottomAreaBinding
import tw.com.prinevia.ridelifegc.databinding.BikingNewsCommentBinding

sealed class ImageItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    class SimpleImageViewHolder(val binding: BikingNewsCommentBinding) : ImageItemViewHolder(binding.root)
    class FullImageViewHolder(val binding: BikingNewsBottomAreaBinding) : ImageItemViewHolder(binding.root)
}
