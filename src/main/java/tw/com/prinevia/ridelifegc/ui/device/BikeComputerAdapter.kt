/*
 * Shows bike computers grouped under headers in a RecyclerView. Assigning `computers` flattens
 * them into header rows, each followed by its matching computers, and hands that mixed list to an
 * AsyncListDiffer that compares rows with DeviceDiffCallback. The row count, the view type and the
 * bound item all read the differ's current list. View types are layout resource ids, so
 * getItemViewType and onCreateViewHolder must name the same two layouts.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectContentBinding
import tw.com.prinevia.ridelifegc.databinding.ItemBikeComputerConnectHeaderBinding
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader

class BikeComputerAdapter(
    private val headers: List<DeviceHeader>,
    private val viewModel: BikeComputerConnectViewModel
) :
    RecyclerView.Adapter<BikeComputerConnectViewHolder>() {

    /**
     * The differ's currentList is the list on screen. It can lag behind `computers` while a diff
     * runs in the background.
     */
    private val differ = AsyncListDiffer(this, DeviceDiffCallback)

    var computers: List<BikeComputer> = emptyList()
        set(value) {
            field = value
            // Every assignment rebuilds the whole grouped list and diffs it against the current
            // one, so only the rows that changed are animated.
            differ.submitList(buildItems(value))
        }

    /**
     * Rows follow the order of `headers`. A computer whose type matches no header is left out, and
     * a header with no computers still shows alone. For example, headers of types [2, 5] and
     * computers [x type 5, y type 2] give [header 2, y, header 5, x].
     */
    private fun buildItems(list: List<BikeComputer>): List<Any> {
        val ret = mutableListOf<Any>()
        val devices = list
        headers.forEach { header ->
            ret.addAll(mutableListOf<Any>().apply {
                add(header)
                addAll(devices.filter { header.type == it.type })
            })
        }
        return ret
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Using the layout id as the view type keeps the types unique without separate constants.
        return when (differ.currentList[position]) {
            is DeviceHeader -> R.layout.item_bike_computer_connect_header
            is BikeComputer -> R.layout.item_bike_computer_connect_content
            else -> throw IllegalStateException("Unknown view type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeComputerConnectViewHolder {
        return when (viewType) {
            // Header rows get ComputerViewHolder and content rows get RecordViewHolder.
            R.layout.item_bike_computer_connect_header -> BikeComputerConnectViewHolder.ComputerViewHolder(
                ItemBikeComputerConnectHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_bike_computer_connect_content -> BikeComputerConnectViewHolder.RecordViewHolder(
                ItemBikeComputerConnectContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BikeComputerConnectViewHolder, position: Int) {
        when (holder) {
            is BikeComputerConnectViewHolder.ComputerViewHolder -> holder.binding.run {
                // The cast holds because the holder was created for the view type that
                // getItemViewType gave this same position.
                deviceInfo = differ.currentList[position] as DeviceHeader
                deviceConnectViewModel = viewModel
            }
            is BikeComputerConnectViewHolder.RecordViewHolder -> holder.binding.run {
                computer = differ.currentList[position] as BikeComputer
                connectState = viewModel
            }
        }
    }
}
