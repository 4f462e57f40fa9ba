/*
 * View holder that keeps the inflated trainer row binding so adapters can set its variables.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemBikeTrainerConnectBinding

class BikeTrainerViewHolder(val binding: ItemBikeTrainerConnectBinding) :
    RecyclerView.ViewHolder(binding.root)
