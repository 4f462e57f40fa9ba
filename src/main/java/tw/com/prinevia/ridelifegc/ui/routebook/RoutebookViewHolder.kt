/*
 * Holds one download row's data binding and uses its root as the item view.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.RoutebookDownloadItemBinding

class RoutebookViewHolder(val binding: RoutebookDownloadItemBinding) : RecyclerView.ViewHolder(binding.root)
