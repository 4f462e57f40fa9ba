/*
 * Shows records as data-bound rows and diffs list updates with ReUploadDiffCallback. Each row's
 * binding receives its record and the shared view model, so the item layout can reach the view
 * model.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import tw.com.prinevia.ridelifegc.databinding.ItemReUploadBinding
import tw.com.prinevia.ridelifegc.model.cycling.Record

class ReUploadAdapter(private val viewModel: ReUploadViewModel) : ListAdapter<Record, ReUploadViewHolder>(ReUploadDiffCallback) {
    override fun onBindViewHolder(holder: ReUploadViewHolder, position: Int) {
        holder.binding.record = getItem(position)
        holder.binding.reUploadItem = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReUploadViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemReUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReUploadViewHolder(binding)
    }
}
