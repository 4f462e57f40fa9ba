package tw.com.prinevia.ridelifegc.ui.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectContentBinding
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectHeaderBinding

/**
 * Sealed, so a when over a holder covers both row kinds without an else branch.
 */
sealed class DeviceViewHolder3(view: View) : RecyclerView.ViewHolder(view) {

    class ComputerViewHolder(val binding: ItemBikeComputerConnectHeaderBinding) :
        DeviceViewHolder3(binding.root)

    class RecordViewHolder(val binding: ItemBikeComputerConnectContentBinding) :
        DeviceViewHolder3(binding.root)
}
