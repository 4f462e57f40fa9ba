/*
 * Tells the DiffUtil behind the honor list how to match entries of the mixed list, which holds
 * main honors, sub honors and EmptyItem placeholders.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation
import tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation

/**
 * RecyclerView差異化判別
 */
object HonorDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Matching uses ==, so it depends on the model types' equals. A main honor never matches a sub
     * honor because the safe cast gives null. Any other value, EmptyItem included, returns false,
     * so placeholders are never matched across lists.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (oldItem) {
            is MainHonorFragmentation -> oldItem == newItem as? MainHonorFragmentation
            is HonorFragmentation -> oldItem == newItem as? HonorFragmentation
            else -> false
        }
    }

    /**
     * Contents are judged by id alone, so an item whose other fields change but whose id stays the
     * same counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (oldItem) {
            is MainHonorFragmentation -> newItem is MainHonorFragmentation && oldItem.id == newItem.id
            is HonorFragmentation -> newItem is HonorFragmentation && oldItem.id == newItem.id
            else -> {
                // Two EmptyItem references are the same singleton object.
                return (oldItem === EmptyItem && newItem === EmptyItem)
            }
        }
    }

}
