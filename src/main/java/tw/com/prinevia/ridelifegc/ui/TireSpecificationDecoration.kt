/*
 * A RecyclerView divider that draws the insert_item_tire_specification drawable between items in
 * the given orientation. Construction fails if that drawable cannot be loaded.
 */
package tw.com.prinevia.ridelifegc.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import tw.com.prinevia.ridelifegc.R

class TireSpecificationDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        val drawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.insert_item_tire_specification))
        setDrawable(drawable)
    }
}
