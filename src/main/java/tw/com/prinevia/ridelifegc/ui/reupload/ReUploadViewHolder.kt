/*
 * Holds a row's data binding so the adapter can set its variables in onBindViewHolder.
 */
package tw.com.prinevia.ridelifegc.ui.reupload

import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemReUploadBinding

class ReUploadViewHolder(val binding: ItemReUploadBinding) : RecyclerView.ViewHolder(binding.root)
