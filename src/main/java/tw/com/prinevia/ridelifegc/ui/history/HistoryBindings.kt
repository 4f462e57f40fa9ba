/*
 * Data binding adapter that labels a history entry's text view with its data source, setting a
 * string and a matching left-hand icon chosen from the source key.
 */
package tw.com.prinevia.ridelifegc.ui.history

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R

//資料來源
@BindingAdapter("dataSource")
fun setDataSource(textView: TextView, dataSource: String?) {
    val context = textView.context
    // Only the exact keys "trainer" and "bike_computer" get their own label, while null or any
    // other value falls to the else branch and shows the app's own label and icon.
    when (dataSource) {
        "trainer" -> {
            textView.setText(R.string.record_history_bike_trainer)
            // The drawable is sized from its own dimensions, and the three nulls clear the top,
            // right and bottom drawables.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_bike_trainer), null, null, null
            )
        }
        "bike_computer" -> {
            textView.setText(R.string.record_history_giant_bike_computer)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_bike_computer), null, null, null
            )
        }
        else -> {
            textView.setText(R.string.record_history_ridelifegc)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_giant_app), null, null, null
            )
        }
    }
}
