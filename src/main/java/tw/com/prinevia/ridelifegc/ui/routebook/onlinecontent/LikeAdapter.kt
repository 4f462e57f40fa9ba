/*
 * Shows the likes held by a LikeListModel as rows of a load-more RecyclerView list, one row per
 * like. The row count comes from the model, and each row's binding is given the model itself plus
 * its position, so the layout reads the like's data through the model's position-based getters. A
 * null model yields zero rows.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RoutebookLikeBinding
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter

class LikeAdapter(private val likeList: LikeListModel?) : LoadMoreAdapter<RecyclerView.ViewHolder>() {

  override fun getContentCount(): Int {
    return likeList?.getLikeCount() ?: 0
  }

  override fun onCreateContentViewHolder(inflater: LayoutInflater, group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<RoutebookLikeBinding>(inflater, R.layout.item_routebook_like, group, false)
    return ItemLikeViewHolder(binding)
  }

  override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ItemLikeViewHolder) {
      // Every row shares the same model. Only the position differs between rows.
      holder.binding.onlineContentHandler = likeList
      holder.binding.position = position
    }
  }

  inner class ItemLikeViewHolder(val binding: RoutebookLikeBinding) : RecyclerView.ViewHolder(binding.root)
}
