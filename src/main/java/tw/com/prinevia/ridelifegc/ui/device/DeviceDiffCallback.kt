/*
 * Tells DiffUtil how to match rows of the mixed header and bike computer list. Headers are matched
 * by type and computers by MAC address, and their contents are compared with equals. Any mixed
 * pairing counts as different.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader

object DeviceDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is DeviceHeader && newItem is DeviceHeader -> oldItem == newItem
            oldItem is BikeComputer && newItem is BikeComputer -> oldItem == newItem
            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is DeviceHeader && newItem is DeviceHeader -> oldItem.type == newItem.type
            // A computer whose other fields change but whose MAC address stays the same is updated
            // in place, not removed and reinserted.
            oldItem is BikeComputer && newItem is BikeComputer -> oldItem.macAddress == newItem.macAddress
            else -> false
        }
    }
}
