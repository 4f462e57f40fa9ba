/*
 * Binds TireList rows to TireSpecificationBinding views and wires each row to the selection view
 * model. TireDiffCallback decides which rows rebind when a new list is submitted.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import tw.com.prinevia.ridelifegc.databinding.TireSpecificationBinding
import tw.com.prinevia.ridelifegc.model.tire.TireList

class TireListAdapter(private val lifecycleOwner: LifecycleOwner, private val viewModel: TireSelectionViewModel)
    : ListAdapter<TireList, TireViewHolder>(TireDiffCallback) {


    override fun onBindViewHolder(holder: TireViewHolder, position: Int) {
        with(holder.binding) {
            // Needed so that any LiveData the row layout observes keeps updating.
            this@with.lifecycleOwner = this@TireListAdapter.lifecycleOwner
            this@with.handler = viewModel
            // Reads from the list most recently passed to submitList.
            tireList = getItem(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TireViewHolder {
        val binding = TireSpecificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TireViewHolder(binding)
    }
}
