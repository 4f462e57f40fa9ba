/*
 * Lists stores from a StoreListViewModel in a RecyclerView, one data-bound item_store row per
 * store. The row count comes from the view model's filtered count, and each bind pushes the view
 * model, the position and that position's store into the row's binding. Tapping a row opens
 * MyStoreActivity for the store held in the binding at the time of the tap.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemStoreBinding

class StoreAdapter(private val viewModel: StoreListViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreViewHolder) {
            holder.binding.setPresenter(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setStore(viewModel?.getStore(position))
            // A new listener is set on each bind, so a recycled row never keeps the target of its
            // previous position.
            holder.itemView.setOnClickListener(StoreItemClickListener(holder))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreBinding>(LayoutInflater.from(parent.context),
                R.layout.item_store, parent, false)
        return StoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With no view model the list stays empty.
        return viewModel?.getFilteredCount() ?: 0
    }

    internal class StoreViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root)

    private class StoreItemClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            v.context.startActivity(MyStoreActivity.createIntent(v.context,
                (holder as StoreViewHolder).binding.store))
        }
    }
}
