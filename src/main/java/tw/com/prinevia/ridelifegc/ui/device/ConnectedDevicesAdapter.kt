/*
 * Shows connected bike computer records under one header row that carries the record count.
 * Setting records builds a list of the header followed by the records and hands it to an
 * AsyncListDiffer, which diffs off the main thread. Item count, view type and binding all read the
 * differ's current list, so they stay consistent while a diff is pending. View types are the
 * layout resource ids, and content rows also get the view model for their data bindings.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ConnectedContentBinding
import tw.com.prinevia.ridelifegc.databinding.ConnectedHeaderBinding
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord

class ConnectedDevicesAdapter(private val viewModel: BikeComputerConnectedViewModel) :
    RecyclerView.Adapter<ConnectedDevicesViewHolder>() {

    private val differ = AsyncListDiffer(this, ItemDiffCallback)
    var records: List<BikeComputerRecord> = listOf()
        set(value) {
            field = value
            differ.submitList(buildItemList(value))
        }

    private fun buildItemList(records: List<BikeComputerRecord>): List<Any> {
        return mutableListOf<Any>().apply {
            // The header is always first, so three records give four items and the header's count
            // stays in step with the rows.
            add(ConnectedHeader(records.size))
            addAll(records)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedDevicesViewHolder {
        return when (viewType) {
            R.layout.item_connected_header -> {
                ConnectedHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    ConnectedDevicesViewHolder.HeaderViewHolder(this)
                }
            }

            R.layout.item_connected_content -> {
                ConnectedContentBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    ConnectedDevicesViewHolder.ItemViewHolder(this)
                }
            }

            else -> {
                // Only the two layout ids returned by getItemViewType reach this point.
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ConnectedDevicesViewHolder, position: Int) {
        when (holder) {
            is ConnectedDevicesViewHolder.HeaderViewHolder -> {
                holder.binding.viewModel = differ.currentList[position] as ConnectedHeader
            }

            is ConnectedDevicesViewHolder.ItemViewHolder -> {
                holder.binding.record = differ.currentList[position] as BikeComputerRecord
                holder.binding.deviceViewModel = viewModel
            }
        }
    }

    /**
     * Only position 0 is the header; this matches buildItemList, which puts it first even for an
     * empty record list.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_connected_header
            else -> R.layout.item_connected_content
        }
    }
}
