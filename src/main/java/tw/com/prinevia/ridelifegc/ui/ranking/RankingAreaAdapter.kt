/*
 * Maps RankingAreaViewModel's area list onto BaseExpandAdapter's rows. Each section is a group
 * with a header, some children expand into sub-item cities, and ItemRankAreaItemBinding rows are
 * cities, whether they sit directly in a section or under a province. Binding switches on the
 * holder's binding class, so the three view-holder factories decide which branch runs. A city tap
 * updates the view model's selection, then passes selectedCity to onCityChosen.
 */
package tw.com.prinevia.ridelifegc.ui.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaExpandBinding
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaHeadBinding
import tw.com.prinevia.ridelifegc.databinding.ItemRankAreaItemBinding
import tw.com.prinevia.ridelifegc.model.area.City
import tw.com.prinevia.ridelifegc.widget.BaseExpandAdapter

/**
 * The area list of RankingAreaViewModel: its three sections, their cities, and in the last one the
 * provinces, each expanding to its cities. A tapped city becomes the selection and is handed on.
 */
class RankingAreaAdapter(private val viewModel: RankingAreaViewModel, private val onCityChosen: (City) -> Unit) : BaseExpandAdapter() {

    override fun getGroupCount() = viewModel.sectionCount

    override fun getChildCount(group: Int) = viewModel.getItemCount(group)

    /**
     * isSelectable decides which children are built by onCreateChildFooterViewHolder, the
     * expandable rows, and getSubItemCount gives how many cities each one opens.
     */
    override fun isChildFooter(group: Int, child: Int) = viewModel.isSelectable(group, child)

    override fun getSubItemCount(group: Int, child: Int) = viewModel.getProvinceCityCount(group, child)

    override fun onCreateGroupViewHolder(parent: ViewGroup) = Holder(ItemRankAreaHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onCreateChildFooterViewHolder(parent: ViewGroup) = Holder(ItemRankAreaExpandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onCreateSubItemViewHolder(parent: ViewGroup, viewType: Int) = Holder(ItemRankAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, group: Int, child: Int, sub: Int) {
        when (val binding = (holder as Holder).binding) {
            is ItemRankAreaHeadBinding -> {
                // The label needs a Context, so it is read from the row's own view.
                val label = viewModel.getSectionLabel(group, holder.itemView.context)
                binding.setAreaName(label)
                // A section without a label (the first) or without areas shows no header
                binding.setSelected(label.isNotEmpty() && getChildCount(group) > 0)
            }
            is ItemRankAreaExpandBinding -> {
                binding.setTitle(viewModel.getCityNameAt(group, child))
                binding.setExpanded(isExpanded(group, child))
                holder.itemView.setOnClickListener {
                    // A false from collapseItem leads to expandItem, so one tap toggles; the
                    // expanded flag is then read back from the adapter rather than assumed.
                    if (!collapseItem(group, child)) expandItem(group, child)
                    binding.setExpanded(isExpanded(group, child))
                }
            }
            is ItemRankAreaItemBinding -> {
                val city = viewModel.getCityAt(group, child, sub)
                binding.setName(viewModel.getAreaNameAt(group, child, sub))
                binding.setCity(city)
                binding.setSelected(viewModel.getCheckedState(city))
                // A province's cities stand indented under it
                binding.setHighlighted(sub >= 0)
                holder.itemView.setOnClickListener {
                    // The value handed on is the view model's selectedCity read after selectCity,
                    // not the tapped object itself.
                    viewModel.selectCity(city)
                    onCityChosen(viewModel.selectedCity)
                }
            }
        }
    }

    /**
     * One holder type serves every row; the binding's class tells the rows apart in
     * onBindItemViewHolder.
     */
    class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
