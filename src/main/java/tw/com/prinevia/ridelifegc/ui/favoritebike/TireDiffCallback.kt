/*
 * Tells a ListAdapter how to diff tire rows. Two rows count as the same item when their isChecked
 * flags match, and as unchanged when their etrto values match.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import androidx.recyclerview.widget.DiffUtil
import tw.com.prinevia.ridelifegc.model.tire.TireList

object TireDiffCallback: DiffUtil.ItemCallback<TireList>() {
    override fun areItemsTheSame(oldItem: TireList, newItem: TireList): Boolean =
            oldItem.isChecked == newItem.isChecked

    override fun areContentsTheSame(oldItem: TireList, newItem: TireList): Boolean =
            oldItem.etrto == newItem.etrto
}
