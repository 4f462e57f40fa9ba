/*
 * Defines the two view holders of a connected-device list, a header row and a content row. Each
 * keeps its generated binding, and because the class is sealed, a when over the holders can cover
 * every case without an else branch.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ConnectedContentBinding
import tw.com.prinevia.ridelifegc.databinding.ConnectedHeaderBinding

sealed class ConnectedDevicesViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    class HeaderViewHolder(val binding: ConnectedHeaderBinding) : ConnectedDevicesViewHolder(binding.root)
    class ItemViewHolder(val binding: ConnectedContentBinding) :
        ConnectedDevicesViewHolder(binding.root)
}
