/*
 * Shows stores and cities in sections on top of BaseExpandAdapter, with a header per group,
 * expandable province rows and area rows beneath them. Counts, titles, provinces, areas, stores
 * and cities all come from StoreAreaViewModel by group, child and sub-item index. Headers of empty
 * groups shrink to nothing, and province rows toggle their expanded state on tap. An area row
 * opens StoreActivity when its binding holds a city and MyStoreActivity with its store otherwise.
 */
package tw.com.prinevia.ridelifegc.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemAreaExpandBinding
import tw.com.prinevia.ridelifegc.databinding.AreaHeadBinding
import tw.com.prinevia.ridelifegc.databinding.ItemAreaItemBinding
import tw.com.prinevia.ridelifegc.util.DensityUtils
import tw.com.prinevia.ridelifegc.widget.BaseExpandAdapter

class StoreAreaAdapter(private val viewModel: StoreAreaViewModel) : BaseExpandAdapter() {

    override fun getGroupCount(): Int {
        return viewModel?.sectionTypes ?: 0
    }

    override fun getChildCount(groupPosition: Int): Int {
        return viewModel?.getSectionCount(groupPosition) ?: 0
    }

    override fun getSubItemCount(groupPosition: Int, childPosition: Int): Int {
        return viewModel?.getCityCount(groupPosition, childPosition) ?: 0
    }

    /**
     * Reports province sections as child footers, which onCreateChildFooterViewHolder inflates as
     * expandable item_area_expand rows.
     */
    override fun isChildFooter(groupPosition: Int, childPosition: Int): Boolean {
        return viewModel?.isProvinceSection(groupPosition, childPosition) ?: false
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AreaHeadBinding>(LayoutInflater.from(parent?.context), R.layout.item_area_head, parent, false)
        return HeadViewHolder(binding)
    }

    override fun onCreateChildFooterViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAreaExpandBinding>(LayoutInflater.from(parent?.context), R.layout.item_area_expand, parent, false)
        return ExpandViewHolder(binding)
    }

    override fun onCreateSubItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAreaItemBinding>(LayoutInflater.from(parent?.context), R.layout.item_area_item, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int, subItemPosition: Int) {

        if (holder is HeadViewHolder) {
            holder.binding?.setText(viewModel?.getSectionTitle(groupPosition, holder.itemView.context))

            // Headers of empty groups are collapsed to zero height
            val layoutParams = holder.itemView.layoutParams
            // Reads getChildCount, which defers to the view model, so a group with no children
            // gets a header of height 0 while a group with at least one child gets one 48dp tall,
            // converted to pixels.
            layoutParams.height = if (getChildCount(groupPosition) > 0)
                DensityUtils.dpToPx(48f, holder.itemView.context).toInt()
            else
                0
            holder.itemView.layoutParams = layoutParams
        } else if (holder is ExpandViewHolder) {
            holder.binding?.setTitle(viewModel?.getProvinceName(groupPosition, childPosition))
            holder.binding?.setExpanded(isExpanded(groupPosition, childPosition))
            // The listener captures the group and child positions from this bind and is replaced
            // whenever the row is bound again.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Toggles through the base adapter, then reads isExpanded again so the binding
                    // shows the state after the tap rather than the state before it.
                    if (isExpanded(groupPosition, childPosition)) {
                        collapseItem(groupPosition, childPosition)
                    } else {
                        expandItem(groupPosition, childPosition)
                    }

                    (holder as ExpandViewHolder).binding?.setExpanded(
                        isExpanded(groupPosition, childPosition)
                    )
                }
            })
        } else if (holder is ItemViewHolder) {
            holder.binding?.setAreaName(viewModel?.getAreaName(groupPosition, childPosition, subItemPosition))
            // Marks the row selected whenever the sub-item index is zero or more; a negative index
            // leaves it unselected.
            holder.binding?.setSelected(subItemPosition >= 0)

            // Only groups 0 and 1 set a store or city; group 0 also clears a city left by a reused
            // row. Sub items in any other group set neither.
            if (groupPosition == 0) {
                holder.binding?.setStore(viewModel?.getStore(childPosition, subItemPosition))
                holder.binding?.setCity(null)
            } else if (groupPosition == 1) {
                holder.binding?.setCity(viewModel?.getCity(childPosition, subItemPosition))
            }

            // A fresh listener per bind, so the tap reads whatever city or store this bind left in
            // the binding.
            holder.itemView.setOnClickListener(AreaItemClickListener(holder))
        }
    }

    private class HeadViewHolder(val binding: AreaHeadBinding) : RecyclerView.ViewHolder(binding.root)
    private class ExpandViewHolder(val binding: ItemAreaExpandBinding) : RecyclerView.ViewHolder(binding.root)
    private class ItemViewHolder(val binding: ItemAreaItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    private class AreaItemClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {

        override fun onClick(v: View) {
            // Group 1 rows carry a city and open StoreActivity for that city; group 0 rows had
            // their city cleared during bind and open MyStoreActivity for their store instead.
            if ((holder as ItemViewHolder).binding?.city != null) {
                v.context.startActivity(
                    StoreActivity.createIntent(
                        v.context,
                        (holder as StoreAreaAdapter.ItemViewHolder).binding?.city
                    )
                )
            } else {
                holder.itemView.context.startActivity(
                    MyStoreActivity.createIntent(
                        v.context,
                        (holder as StoreAreaAdapter.ItemViewHolder).binding?.store
                    )
                )
            }
        }
    }

    companion object {
        private val TAG = StoreAreaAdapter::class.java.simpleName
    }
}
