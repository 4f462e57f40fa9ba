/*
 * Backs a list of plain text options with one row layout per string. Recycled rows are reused by
 * looking up their data binding and replacing only the text.
 */
package tw.com.prinevia.ridelifegc.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.DialogListNonImageOptionItemBinding

class OptionListAdapter(
    private val mItems: List<String>
) : BaseAdapter() {
    override fun getCount(): Int {
        return mItems.size
    }

    override fun getItem(position: Int): Any {
        return mItems[position]
    }

    /**
     * The position doubles as the id, so ids follow list order rather than content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        return if (null == convertView) {
            // attachToRoot is false because the list adds the row itself. A convertView is
            // reused with its text updated.
            val binding = DataBindingUtil.inflate<DialogListNonImageOptionItemBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.dialog_list_non_image_option_item,
                parent,
                false
            )
            binding.dialogListNonImageItemText.text = mItems[position]
            binding.root
        } else {
            // If getBinding finds no binding on a recycled view, the safe calls leave its old text
            // in place and the view is still returned.
            DataBindingUtil.getBinding<DialogListNonImageOptionItemBinding>(convertView)
                ?.dialogListNonImageItemText?.text = mItems[position]
            convertView
        }
    }
}
