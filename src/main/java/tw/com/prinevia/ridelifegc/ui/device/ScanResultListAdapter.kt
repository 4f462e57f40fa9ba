/*
 * Shows scan results in a RecyclerView, diffed by ScanResultDiffCallback. Each row's binding gets
 * its scan result, the shared view model and a lifecycle owner, so layout expressions can use both
 * the item and the view model.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import tw.com.prinevia.ridelifegc.databinding.ListDialogItemBinding

class ScanResultListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DeviceScanViewModel
) : ListAdapter<ScanResult, DeviceViewHolder>(ScanResultDiffCallback) {

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        with(holder.binding) {
            // Without this owner, LiveData referenced in the row layout would not refresh.
            setLifecycleOwner(lifecycleOwner)
            scanResult = getItem(position)
            viewModel = this@ScanResultListAdapter.viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ListDialogItemBinding.inflate(inflater, parent, false)
        return DeviceViewHolder(binding)
    }
}
