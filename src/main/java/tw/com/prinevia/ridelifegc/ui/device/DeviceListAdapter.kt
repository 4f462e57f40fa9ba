/*
 * Binds trainers to rows through ListAdapter, which diffs submitted lists with
 * BikeTrainerDiffCallback. Every row gets its trainer and the same connect view model, so the
 * row's data binding can reach both.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import tw.com.prinevia.ridelifegc.databinding.ItemBikeTrainerConnectBinding
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer

class DeviceListAdapter(private val viewModel: BikeTrainerConnectViewModel) :
    ListAdapter<BikeTrainer, BikeTrainerViewHolder>(BikeTrainerDiffCallback) {

    override fun onBindViewHolder(holder: BikeTrainerViewHolder, position: Int) {
        val trainer = getItem(position)
        holder.binding.trainerDevice = trainer
        holder.binding.connectViewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTrainerViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding = ItemBikeTrainerConnectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BikeTrainerViewHolder(binding)
    }
}
