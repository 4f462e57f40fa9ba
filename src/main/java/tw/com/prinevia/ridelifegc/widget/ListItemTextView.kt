/*
 * Builds a list row from item_textview with a title, a description, optional right-side drawables
 * on both and optional top and bottom dividers. All of it is read from the styleable attributes
 * once in init. After that only title and description can change, and each setter writes its value
 * to the matching text view.
 */
package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ItemTextviewBinding

class ListItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0
) : ConstraintLayout(context, attrs, defStyleInt) {

    private val binding: ItemTextviewBinding
    private var leftTextDrawable: Drawable? = null

    var description: String? = null
        set(value) {
            field = value
            binding.itemDescription.text = value
        }
    var title: String? = null
        set(value) {
            field = value
            binding.itemTitle.text = value
        }

    init {
        binding = ItemTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ListItemTextView, 0, 0)
            .apply {
                // The title is set on the view directly, so the title property stays null, while
                // description below goes through its setter.
                binding.itemTitle.text = getString(4)
                description = getString(1)
                binding.itemDescription.text = description
                // Attribute 3 defaults to false, so the description is end-aligned unless it is
                // set; the CENTER flags are OR-ed into either choice.
                binding.itemDescription.gravity = (if (getBoolean(
                        3,
                        false
                    )
                ) {
                    Gravity.START
                } else {
                    Gravity.END
                }) or Gravity.CENTER
                // The drawable goes in the right-hand slot of the title, and the other three slots
                // are cleared.
                leftTextDrawable = getDrawable(5)
                binding.itemTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    leftTextDrawable,
                    null
                )
                binding.itemDescription.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(2),
                    null
                )
                // Both dividers default to GONE, so they take no space unless attribute 6 (top) or
                // 0 (bottom) is true.
                binding.itemTopDivider.visibility = if (getBoolean(
                        6,
                        false
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.itemBottomDivider.visibility = if (getBoolean(
                        0,
                        false
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                recycle()
            }
    }
}
