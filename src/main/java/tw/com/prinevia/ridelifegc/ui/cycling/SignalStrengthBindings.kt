/*
 * Binding adapter that maps an accuracy value to one of six GPS icons, where a smaller positive
 * value shows more bars and zero or below shows icon_gps0.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R

/**
 * 判斷信號強度
 */
@BindingAdapter("signalStrength")
fun setSignalStrength(imageView: ImageView, accuracy: Float) {
    val gpsIcon = when {
        accuracy <= 0 -> R.drawable.icon_gps0
        accuracy <= 30 -> R.drawable.icon_gps5
        accuracy <= 50 -> R.drawable.icon_gps4
        accuracy <= 100 -> R.drawable.icon_gps3
        accuracy <= 300 -> R.drawable.icon_gps2
        // NaN fails every comparison and reaches else; for example 45 picks icon_gps4 and 301
        // picks icon_gps1.
        accuracy > 300 -> R.drawable.icon_gps1
        else -> R.drawable.icon_gps0
    }
    imageView.setImageResource(gpsIcon)
}
