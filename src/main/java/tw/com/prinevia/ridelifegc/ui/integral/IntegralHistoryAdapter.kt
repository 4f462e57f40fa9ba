/*
 * Provides the content rows for the history list, and LoadMoreAdapter handles the load-more part.
 * The row count is read straight from the view model. Each row binding gets the view model itself
 * plus its position, so the layout looks up the description, points and date by index.
 */
package tw.com.prinevia.ridelifegc.ui.integral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemIntegralHistoryBinding
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class IntegralHistoryAdapter(private val mViewModel: IntegralHistoryViewModel) : LoadMoreAdapter<RecyclerView.ViewHolder>() {

	/**
	 * This is a live size, so callers must notify the adapter after the view model changes its
	 * list.
	 */
	override fun getContentCount(): Int = mViewModel.count

	override fun onCreateContentViewHolder(
			inflater: LayoutInflater, group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<ItemIntegralHistoryBinding>(inflater,
				R.layout.item_integral_history, group, false)
		return ItemViewHolder(binding)
	}

	override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
		if (holder is ItemViewHolder) {
			holder.binding.setIntegral(mViewModel)
			holder.binding.position = position
		}
	}

	inner class ItemViewHolder(val binding: ItemIntegralHistoryBinding) :
			RecyclerView.ViewHolder(binding.root)
}
