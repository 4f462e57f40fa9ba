/*
 * Shows notice messages in a RecyclerView, inflating one ItemNoticeMessageBinding per holder and
 * refilling it on bind. NoticeDiffCallback decides which rows change when a new list is submitted.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import tw.com.prinevia.ridelifegc.databinding.ItemNoticeMessageBinding
import tw.com.prinevia.ridelifegc.model.notice.NoticeMessage

class NoticeAdapter(private val viewModel: NoticeMessageViewModel) :
    ListAdapter<NoticeMessage, NoticeViewHolder>(NoticeDiffCallback) {

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        holder.binding.notice = getItem(position)
        // Every row gets the same view model as its handler, so taps from any row go to that one
        // object.
        holder.binding.handler = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding = ItemNoticeMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticeViewHolder(binding)
    }
}
