/*
 * Sealed view holders for the bike computer connect list: one holds a header row binding, the
 * other a content row binding, and sealing lets a `when` over holders be exhaustive.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectContentBinding
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectHeaderBinding

sealed class BikeComputerConnectViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class ComputerViewHolder(val binding: ItemBikeComputerConnectHeaderBinding) :
        BikeComputerConnectViewHolder(binding.root)

    class RecordViewHolder(val binding: ItemBikeComputerConnectContentBinding) :
        BikeComputerConnectViewHolder(binding.root)
}
