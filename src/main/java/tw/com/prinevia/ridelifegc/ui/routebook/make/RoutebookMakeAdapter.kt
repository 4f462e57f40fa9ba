/*
 * Shows the view model's points as RecyclerView rows and picks each row's layout from the point's
 * type: start, end and halfway points use the point layout, insert rows the half-way layout, and
 * TYPE_NONE the footer. The adapter keeps no list of its own, so viewModel.points must already be
 * changed before any notify call. A tap on a point row toggles its visibility, reports it to
 * listener, redraws the row and runs callback. A tap on an insert row asks the view model for a
 * new halfway point. removePoint undoes that through the view model.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.RouteBookAddFooterBinding
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddMapHalfWayBinding
import tw.com.prinevia.ridelifegc.databinding.RoutebookAddMapPointBinding

class RoutebookMakeAdapter(val viewModel: RoutebookMakeViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: RoutebookMakeListener? = null
    var callback: (() -> Unit)? = null

    /**
     * Count and view type both come straight from viewModel.points.
     */
    override fun getItemCount(): Int = viewModel.points.size

    override fun getItemViewType(position: Int): Int {
        val point = viewModel.points[position]
        return point.type
    }

    /**
     * Each click listener keeps the position it was bound with, so rows after an insert or removal
     * must be rebound to get correct positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val point = viewModel.points[position]
        when (holder) {
            is MapPointViewHolder -> {
                holder.binding.point = point
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener {
                    // The toggled flag changes the bound point, and notifyItemChanged redraws the
                    // row to match.
                    point.visible = !point.visible

                    listener?.onPointClick(position, point)
                    notifyItemChanged(position)
                    callback?.invoke()
                }
                holder.itemView.setOnLongClickListener {
                    // Start and end points are reported as not deletable.
                    listener?.onPointLongClick(position, point, false)
                    true
                }
            }
            is AddPointViewHolder -> {
                holder.binding.point = point
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener {
                    point.visible = !point.visible

                    listener?.onPointClick(position, point)
                    notifyItemChanged(position)
                    callback?.invoke()
                }
                holder.itemView.setOnLongClickListener {
                    listener?.onPointLongClick(position, point, false)
                    true
                }
            }
            is PointNumberViewHolder -> {
                // Halfway rows are numbered by adapter position, e.g. position 2 shows "2.".
                point.subText?.set("$position.")
                holder.binding.point = point
                holder.binding.executePendingBindings()
                holder.itemView.setOnClickListener {
                    point.visible = !point.visible

                    listener?.onPointClick(position, point)
                    notifyItemChanged(position)
                    callback?.invoke()
                }
                holder.itemView.setOnLongClickListener {
                    // Only halfway points are reported as deletable.
                    listener?.onPointLongClick(position, point, true)
                    true
                }
            }
            is HalfWayViewHolder -> {
                holder.itemView.setOnClickListener {
                    // addHalfwayPoint returns the index of the new point. That row is announced as
                    // inserted, and every row from there to the end is rebound so numbers and kept
                    // positions shift. For example, with 5 points and an insert at 2, the size
                    // becomes 6 and rows 2 to 5 are rebound.
                    val index = viewModel.addHalfwayPoint(holder.itemView.context, true)
                    listener?.onPointClick(index, viewModel.getPoint(index))
                    notifyItemInserted(index)
                    notifyItemRangeChanged(index, viewModel.points.size - index)
                    callback?.invoke()
                }
            }
            is FooterViewHolder -> {
                // Only forwards the preview tap, using the listener's default arguments.
                holder.binding.actionButton.setOnClickListener {
                    listener?.onPreviewLineClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Start and end rows share one layout and holder.
            viewType == RoutebookMakeViewModel.TYPE_START || viewType == RoutebookMakeViewModel.TYPE_END -> {
                val binding: RoutebookAddMapPointBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_routebook_add_map_point,
                    parent,
                    false
                )
                MapPointViewHolder(binding)
            }
            viewType == RoutebookMakeViewModel.TYPE_HALFWAY -> {
                val binding: RoutebookAddMapPointBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_routebook_add_map_point,
                    parent,
                    false
                )
                PointNumberViewHolder(binding)
            }
            viewType == RoutebookMakeViewModel.TYPE_INSERT -> {
                val binding: RoutebookAddMapHalfWayBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_routebook_add_map_half_way,
                    parent,
                    false
                )
                HalfWayViewHolder(binding)
            }
            viewType == RoutebookMakeViewModel.TYPE_NONE -> {
                val binding: RouteBookAddFooterBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_routebook_add_footer,
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    // region ViewHolder
    inner class MapPointViewHolder(val binding: RoutebookAddMapPointBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddPointViewHolder(val binding: RoutebookAddMapPointBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PointNumberViewHolder(val binding: RoutebookAddMapPointBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HalfWayViewHolder(val binding: RoutebookAddMapHalfWayBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: RouteBookAddFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
    // endregion

    fun removePoint(index: Int, point: RoutebookMakeViewModel.Point) {
        /**
         * Rows are notified only when the view model reports the point was removed. Removing index
         * 3 from 6 points leaves 5, so rows 3 and 4 are rebound and renumbered.
         */
        if (viewModel.removeHalfwayPoint(point)) {
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, viewModel.points.size - index)
        }
    }
}
