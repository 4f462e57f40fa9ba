/*
 * Sealed RecyclerView view holder with two variants, one wrapping the add-image binding and one
 * the image binding, each passing its root view to the base class.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.NewsEditAddImageBinding
import tw.com.prinevia.ridelifegc.databinding.NewsEditImageBinding

sealed class NewsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    class NewsEditViewHolder(val binding: NewsEditAddImageBinding) : NewsViewHolder(binding.root)
    class NewsListViewHolder(val binding: NewsEditImageBinding) : NewsViewHolder(binding.root)
}
