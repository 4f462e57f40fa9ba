/*
 * Tells ListAdapter how to diff LocalRoutebookContent lists, matching rows by id.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import androidx.recyclerview.widget.DiffUtil

import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent

object LocalRoutebookContentDiff : DiffUtil.ItemCallback<LocalRoutebookContent>() {

    override fun areItemsTheSame(oldItem: LocalRoutebookContent, newItem: LocalRoutebookContent): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LocalRoutebookContent, newItem: LocalRoutebookContent): Boolean {
        // Contents count as unchanged only for the same instance, so a new object with equal
        // fields still rebinds its row.
        return oldItem === newItem
    }

}
