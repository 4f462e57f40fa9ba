/*
 * Diff rules for lists mixing DeviceHeader and Device items: headers match by type, devices by MAC
 * address, and both compare contents with equals.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader

object MixedItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when {
            oldItem is DeviceHeader && newItem is DeviceHeader -> {
                oldItem == newItem
            }

            oldItem is Device && newItem is Device -> {
                oldItem == newItem
            }

            else -> false
        }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when {
            oldItem is DeviceHeader && newItem is DeviceHeader -> {
                oldItem.type == newItem.type
            }

            oldItem is Device && newItem is Device -> {
                oldItem.macAddress == newItem.macAddress
            }

            else -> false
        }
}
