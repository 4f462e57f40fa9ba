package tw.com.prinevia.ridelifegc.ui.honor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.databinding.EmptyHonorFragmentationBinding
import tw.com.prinevia.ridelifegc.databinding.MainHonorFragmentationItemBinding
import tw.com.prinevia.ridelifegc.databinding.ItemSubHonorFragmentationBinding

/**
 * 以type分為3種view的holder
 */
internal sealed class HonorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * MainHonor View的holder
     *
     * @param binding（MainHonor的item）
     */
    internal class MainHonorViewHolder(val binding: MainHonorFragmentationItemBinding) : HonorViewHolder(binding.root)

    /**
     * SubHonor View的holder
     *
     * @param binding（SubHonor的item）
     */
    internal class SubHonorViewHolder(val binding: ItemSubHonorFragmentationBinding) : HonorViewHolder(binding.root)

    /**
     * 空白Item，為了修正3個grid以外的補空白用
     *
     * @param binding（空白的item）
     */
    internal class EmptyHonorViewHolder(val binding: EmptyHonorFragmentationBinding) : HonorViewHolder(binding.root)
}
