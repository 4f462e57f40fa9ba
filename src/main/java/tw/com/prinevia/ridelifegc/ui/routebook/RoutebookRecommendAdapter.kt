/*
 * Displays route-book recommendations as the content rows of a LoadMoreAdapter. The row count
 * comes from the shared view model, and each row binds that same view model plus its own position
 * index, not a per-row item object.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookRecommendBinding
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class RoutebookRecommendAdapter(private val mViewModel: RoutebookListModel) : LoadMoreAdapter<RecyclerView.ViewHolder>() {

    /**
     * The count is read from the view model on every call, so the list only reflects new data
     * after the adapter is notified.
     */
    override fun getContentCount(): Int = mViewModel.getCount()

    override fun onCreateContentViewHolder(inflater: LayoutInflater, group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
         val binding = DataBindingUtil.inflate<ItemRoutebookRecommendBinding>(inflater, R.layout.item_routebook_recommend, group, false)

        return RecommendViewHolder(binding)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, such as ones the base class may create, are left untouched.
        if (holder is RecommendViewHolder) {
            holder.binding.recommendItem = mViewModel
            holder.binding.index = position
        }
    }

    inner class RecommendViewHolder(val binding: ItemRoutebookRecommendBinding)
        : RecyclerView.ViewHolder(binding.root)

}
