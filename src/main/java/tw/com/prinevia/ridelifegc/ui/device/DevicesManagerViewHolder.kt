/*
 * Holds the two row kinds of the devices manager list, header and device item. Each keeps its
 * binding for the adapter to fill and passes the binding's root up as the item view.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerHeadItemBinding
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerNormalItemBinding

/**
 * Being sealed lets onBindViewHolder match holders exhaustively without an else branch.
 */
sealed class DevicesManagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class DeviceItemViewHolder(val binding: DevicesManagerNormalItemBinding) :
        DevicesManagerViewHolder(binding.root)

    class HeaderViewHolder(val binding: DevicesManagerHeadItemBinding) :
        DevicesManagerViewHolder(binding.root)
}
