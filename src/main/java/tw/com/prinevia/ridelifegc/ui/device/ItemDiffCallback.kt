/*
 * Diff rules for a mixed list of ConnectedHeader and BikeComputerRecord rows. A pair of different
 * types, or of any other type, counts as neither the same item nor the same content.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord

object ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ConnectedHeader && newItem is ConnectedHeader -> {
                oldItem == newItem
            }
            oldItem is BikeComputerRecord && newItem is BikeComputerRecord -> {
                oldItem == newItem
            }
            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ConnectedHeader && newItem is ConnectedHeader -> {
                oldItem == newItem
            }
            oldItem is BikeComputerRecord && newItem is BikeComputerRecord -> {
                // Status is part of identity here, so a record whose status changes (id 4, status
                // A to B) is diffed as a removal plus an insertion, not as an in-place change.
                oldItem.id == newItem.id && oldItem.status == newItem.status
            }
            else -> false
        }
    }

}
