/*
 * Lets the list diff match notices by id, but counts their contents as unchanged only when both
 * are the very same object.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.notice.NoticeMessage

object NoticeDiffCallback : DiffUtil.ItemCallback<NoticeMessage>() {
    override fun areItemsTheSame(oldItem: NoticeMessage, newItem: NoticeMessage):
            Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NoticeMessage, newItem: NoticeMessage):
            Boolean {
        // A new instance with equal fields still counts as changed, so its row is rebound.
        return oldItem === newItem
    }
}
