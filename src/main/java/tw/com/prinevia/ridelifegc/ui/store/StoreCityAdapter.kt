/*
 * Lists the city search results held by StoreAreaViewModel, reusing the item_area_item row layout.
 * Each bind sets the row's area name and city from the search result at that position. Tapping the
 * row opens StoreActivity for the city stored in the binding.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemAreaItemBinding

class StoreCityAdapter(private val viewModel: StoreAreaViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CityViewHolder) {
            holder.binding?.setAreaName(viewModel?.getSearchCityName(position))
            holder.binding?.setCity(viewModel?.getSearchCity(position))
            // Set on each bind so a recycled row opens the city of its current position.
            holder.itemView.setOnClickListener(CityClickListener(holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAreaItemBinding>(LayoutInflater.from(parent.context),
                R.layout.item_area_item, parent, false)
        return CityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Without a view model there are no rows; otherwise the count is the view model's
        // searchCityCount.
        return viewModel?.searchCityCount ?: 0
    }

    internal class CityViewHolder(val binding: ItemAreaItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class CityClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            v.context.startActivity(
                StoreActivity.createIntent(
                    v.context,
                    (holder as CityViewHolder).binding?.city
                )
            )
        }
    }
}
