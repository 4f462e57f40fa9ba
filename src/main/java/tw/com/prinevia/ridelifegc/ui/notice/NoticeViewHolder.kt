/*
 * Holds one notice row's binding so the adapter can set its data on bind.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemNoticeMessageBinding

class NoticeViewHolder(val binding: ItemNoticeMessageBinding) : RecyclerView.ViewHolder(binding.root)
