/*
 * RecyclerView holder that keeps a list-dialog item's binding for direct view access.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ListDialogItemBinding

class DeviceViewHolder(val binding: ListDialogItemBinding)
    : RecyclerView.ViewHolder(binding.root)
