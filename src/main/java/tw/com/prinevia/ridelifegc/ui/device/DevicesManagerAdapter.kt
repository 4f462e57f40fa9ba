/*
 * Lists managed devices under type headers in a RecyclerView. Assigning `devices` builds a flat
 * list of header rows, each followed by its devices, and submits it to an AsyncListDiffer. Types
 * 2, 3 and 4 form one shared group. Header rows and device rows bind the same lifecycle owner and
 * view model, which acts as presenter and as device handler.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerHeadItemBinding
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerNormalItemBinding
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader

class DevicesManagerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DevicesViewModel,
    private val headers: List<DeviceHeader>
) : RecyclerView.Adapter<DevicesManagerViewHolder>() {

    /**
     * Count, view type and binding all read the differ's currentList, which can lag behind
     * `devices` while a diff runs.
     */
    private val differ = AsyncListDiffer(this, MixedItemDiffCallback)

    var devices: List<Device> = emptyList()
        set(value) {
            field = value
            differ.submitList(buildItems(value))
        }

    /**
     * Example: headers of types [1, 2, 5] and devices [a type 3, b type 1, c type 4] give [header
     * 1, b, header 2, a, c, header 5]. If `headers` holds more than one of types 2, 3 and 4, the
     * whole group is repeated under each of them.
     */
    private fun buildItems(list: List<Device>): List<Any> {
        val ret = mutableListOf<Any>()
        val devices = list
        headers.forEach { header ->
            ret.add(header)
            ret.addAll(devices.filter { device ->
                // Device types 2, 3 and 4 are listed together under any header of those types
                if (device.type == 2 || device.type == 4 || device.type == 3) {
                    (header.type == 2 || header.type == 3 || header.type == 4)
                } else {
                    // Any other type appears only under a header of exactly that type. A device
                    // whose type has no header is not shown.
                    header.type == device.type
                }
            })
        }
        return ret
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The layout ids double as view types, so onCreateViewHolder must switch on the same two ids.
     */
    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is DeviceHeader -> R.layout.devices_manager_head_item
            is Device -> R.layout.devices_manager_normal_item
            else -> throw IllegalStateException("Unknown view type at position $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesManagerViewHolder {
        return when (viewType) {
            R.layout.devices_manager_head_item -> DevicesManagerViewHolder.HeaderViewHolder(
                DevicesManagerHeadItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.devices_manager_normal_item -> DevicesManagerViewHolder.DeviceItemViewHolder(
                DevicesManagerNormalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: DevicesManagerViewHolder, position: Int) {
        when (holder) {
            is DevicesManagerViewHolder.HeaderViewHolder -> {
                holder.binding.run {
                    // Binding needs a lifecycle owner so that LiveData used in the layout is
                    // observed and updates the row.
                    lifecycleOwner = this@DevicesManagerAdapter.lifecycleOwner
                    presenter = viewModel
                    device = differ.currentList[position] as DeviceHeader
                }
            }
            is DevicesManagerViewHolder.DeviceItemViewHolder -> {
                holder.binding.run {
                    lifecycleOwner = this@DevicesManagerAdapter.lifecycleOwner
                    device = differ.currentList[position] as Device
                    // The same view model is bound as the header presenter and as the device
                    // handler.
                    deviceHandler = viewModel

                }
            }
        }
    }
}
