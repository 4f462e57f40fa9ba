/*
 * Data-binding adapters for news views. One fills a TextView with a source label built from the
 * news_fit_source format string. The other enables an image view only when a cycling record lists
 * the given sensor type.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord

object NewsBindingAdapters {

    @JvmStatic
    @BindingAdapter("newsDataSource")
    fun setNewsDataSource(textView: TextView, s: String?) {
        val context = textView.context
        val src = context.getString(R.string.news_fit_source)
        // Any value other than "trainer" or "bike_computer", including null, falls back to the
        // news_ridelifegc label.
        textView.text = when(s) {
            "trainer" -> String.format(src, context.getString(R.string.news_bike_trainer))
            "bike_computer" -> String.format(src, context.getString(R.string.news_bike_computer))
            else -> String.format(src, context.getString(R.string.news_ridelifegc))
        }
    }

    @JvmStatic
    @BindingAdapter("record", "sensor")
    fun setSensorEnabled(imageView: AppCompatImageView, record: CyclingRelatedRecord?, sensor: SensorType) {
        // A null record or null sensor list leaves the view disabled.
        imageView.isEnabled = record?.sensors?.any { it.sensor == sensor } ?: false
    }
}
