/*
 * Treats records with equal ids as the same row. Contents count as unchanged only when both are
 * the same object, so any new instance rebinds its row.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.cycling.Record

object ReUploadDiffCallback: DiffUtil.ItemCallback<Record>() {
    override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
        return oldItem === newItem
    }
}
