/*
 * Shows downloaded routebook contents in a RecyclerView: each row inflates an
 * ItemRoutebookDownloadBinding, and binding gives it the item at that position plus the shared
 * RoutebookOfflineViewModel as presenter, while LocalRoutebookContentDiff decides which rows
 * change.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookDownloadBinding
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent

class DownloadListAdapter(private val viewModel: RoutebookOfflineViewModel)
    : ListAdapter<LocalRoutebookContent, RoutebookViewHolder>(LocalRoutebookContentDiff) {
    override fun onBindViewHolder(holder: RoutebookViewHolder, position: Int) {
        holder.binding.setContent(getItem(position))
        holder.binding.setPresenter(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutebookViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return RoutebookViewHolder(ItemRoutebookDownloadBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }
}
