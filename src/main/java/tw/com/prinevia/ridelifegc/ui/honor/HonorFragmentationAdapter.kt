/*
 * Feeds a RecyclerView a flat list built from main honors. Assigning items flattens each main
 * honor into a header, its sub honors and EmptyItem padding. AsyncListDiffer then diffs the new
 * list against the old one off the main thread, using HonorDiffCallback. getItemCount,
 * getItemViewType and onBindViewHolder all read differ.currentList, so they see the last list the
 * differ committed, not the newest assignment. View types are layout resource ids, and
 * onCreateViewHolder maps each one to one of the three HonorViewHolder subclasses. Bound rows
 * receive the lifecycle owner and the shared HonorViewModel.
 */
package tw.com.prinevia.ridelifegc.ui.honor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.EmptyHonorFragmentationBinding
import tw.com.prinevia.ridelifegc.databinding.MainHonorFragmentationItemBinding
import tw.com.prinevia.ridelifegc.databinding.ItemSubHonorFragmentationBinding
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation
import tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation

/**
 * 榮譽碎片列表的 Adapter
 */
internal class HonorFragmentationAdapter(private val mLifecycleOwner: LifecycleOwner,
                                         private val mViewModel: HonorViewModel) : RecyclerView.Adapter<HonorViewHolder>() {
    /**
     * 所有主要榮譽項目，設定時會重新產生列表項目
     */
    var items: List<MainHonorFragmentation> = listOf()
        set(value) {
            // The field is stored at once, but the rows on screen change only after the
            // asynchronous diff commits.
            field = value
            differ.submitList(buildItems(value))
        }

    /**
     * 差異比對用的 AsyncListDiffer
     */
    private val differ = AsyncListDiffer<Any>(this, HonorDiffCallback)

    /**
     * This block must stay below the differ declaration, because Kotlin runs initializers in
     * textual order and differ would not be set yet if this came first.
     */
    init {
        differ.submitList(listOf())
    }

    /**
     * 將主要榮譽的 List 攤平成列表要顯示的全部 Item，
     * 子榮譽數量不是 3 的倍數時以 EmptyItem 補齊
     * ## 原始格式 ##
     * [
     * MainHonor1,
     * MainHonor2,
     * MainHonor3
     * ]
     * // MainHonor2 只帶一個子榮譽（Honor4）
     *
     * ## 目標格式 ##
     * [
     * MainHonor1,
     * Honor1,
     * Honor2,
     * Honor3,
     * MainHonor2,
     * Honor4,
     * EmptyItem,
     * EmptyItem,
     * MainHonor3,
     * Honor5,
     * Honor6,
     * Honor7
     * ]
     *
     * @return 列表要顯示的所有項目
     */
    private fun buildItems(items: List<MainHonorFragmentation>): List<Any> {
        val ret: MutableList<Any> = mutableListOf()
        // Padding takes each sub honor count up to a multiple of three. One sub honor gives 1 % 3
        // = 1, then 3 - 1 = 2, and 2 downTo 1 adds two EmptyItem. Two sub honors add one. Three or
        // zero give remainder 0, which takeIf turns into null, so nothing is added.
        items.forEach { mhf ->
            ret += mhf

            mhf.subHonor.forEach { hf -> ret += hf }

            (mhf.subHonor.size % 3).takeIf { it > 0 }
                    ?.let { cnt -> (3 - cnt).downTo(1) }
                    ?.forEach { ret += EmptyItem }
        }
        return ret
    }

    /**
     * 取得 RecyclerView itemCount
     */
    override fun getItemCount(): Int {
        // The count covers headers and placeholders, not just items.size.
        return differ.currentList.size
    }

    /**
     * 依項目類型決定 RecyclerView 的 ViewType
     */
    override fun getItemViewType(position: Int): Int {
        // The position indexes the flattened list, not items.
        val item = differ.currentList[position]

        return when (item) {
            is MainHonorFragmentation -> R.layout.item_main_honor_fragmentation
            is HonorFragmentation -> R.layout.item_sub_honor_fragmentation
            is EmptyItem -> R.layout.item_empty_honor_fragmentation
            else -> {
                // buildItems adds only the three handled types, so this is reached only if another
                // type is submitted to the differ.
                throw IllegalStateException("Unknown view type at position $position")
            }
        }
    }

    /**
     * 製作 ViewHolder
     *
     * @param parent RecyclerView 本身
     * @param viewType 先前由 #getItemViewType 選擇之值
     *
     * 依照 viewType 以 DataBinding 膨脹相應的 view，建立 view 的 holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HonorViewHolder {
        // attachToRoot is false in every branch because RecyclerView attaches the item view
        // itself.
        return when (viewType) {
            R.layout.item_main_honor_fragmentation -> {
                return HonorViewHolder.MainHonorViewHolder(MainHonorFragmentationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_sub_honor_fragmentation -> {
                return HonorViewHolder.SubHonorViewHolder(ItemSubHonorFragmentationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_empty_honor_fragmentation -> {
                return HonorViewHolder.EmptyHonorViewHolder(
                        EmptyHonorFragmentationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
    }

    /**
     * 將資料綁定到 ViewHolder
     *
     * @param holder onCreateViewHolder中製作的 ViewHolder
     * @param position 正在渲染的項目位置
     */
    override fun onBindViewHolder(holder: HonorViewHolder, position: Int) {
        // Nothing is bound to EmptyHonorViewHolder.
        if (holder is HonorViewHolder.MainHonorViewHolder) {
            holder.binding.apply {
                lifecycleOwner = mLifecycleOwner
                honorState = mViewModel
                // The cast holds because this holder's view type was chosen from the class of the
                // item at the same position.
                honorFragmentation = differ.currentList[position] as MainHonorFragmentation
            }
        } else if (holder is HonorViewHolder.SubHonorViewHolder) {
            holder.binding.apply {
                lifecycleOwner = mLifecycleOwner
                viewModel = mViewModel
                honor = differ.currentList[position] as HonorFragmentation
            }
        }
    }
}
