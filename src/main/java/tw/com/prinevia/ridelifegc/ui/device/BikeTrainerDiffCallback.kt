/*
 * Diff rules for trainer lists: a trainer keeps its identity by MAC address, and its row is
 * redrawn when any field compared by equals changes.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer

object BikeTrainerDiffCallback : DiffUtil.ItemCallback<BikeTrainer>() {

    override fun areContentsTheSame(oldItem: BikeTrainer, newItem: BikeTrainer): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: BikeTrainer, newItem: BikeTrainer): Boolean = oldItem.macAddress == newItem.macAddress
}
