/*
 * Data binding adapters for the scanner screen: one flips the menu arrow icon between up and down,
 * the other maps a scan-type code string to a localized label.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R

@BindingAdapter(value = ["isShowScanTypeMenu"])
fun setScanTypeMenuArrow(imageView: AppCompatImageView, isShow: Boolean) {
    imageView.setImageResource(if (isShow) R.drawable.arrow_up else R.drawable.arrow_down)
}

@BindingAdapter(value = ["scanType"])
fun setScanTypeText(textView: AppCompatTextView, scanType: String?) {
    val type = textView.context.run {
        // Any unknown code or null falls back to the general-member label, so "foo" shows the same
        // text as "general_member".
        when (scanType) {
            "bike_activate" -> getString(R.string.scanner_bike_activation)
            "maintain_feedback" -> getString(R.string.scanner_maintenance_feedback)
            "points_exchange" -> getString(R.string.scanner_points_exchange)
            "general_member" -> getString(R.string.scanner_general_member)
            "after_compensation" -> getString(R.string.scanner_after_sales_compensation)
            else -> getString(R.string.scanner_general_member)
        }
    }
    textView.text = type
}
