/*
 * Shows one header line inside a ConstraintLayout by inflating item_header into itself. The text
 * comes from the first styleable attribute in XML and can later be replaced through header.
 */
package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemHeaderBinding

class ListItemHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleInt: Int = 0
) : ConstraintLayout(context, attrs, defStyleInt) {

    private val binding: ItemHeaderBinding

    var header: String = ""
        set(value) {
            field = value
            binding.header.text = value
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_header, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ListItemHeaderView, 0, 0).apply {
            // The XML text goes straight to the view, so header still reads an empty string until
            // it is assigned.
            binding.header.text = getString(0)
            recycle()
        }

    }
}
