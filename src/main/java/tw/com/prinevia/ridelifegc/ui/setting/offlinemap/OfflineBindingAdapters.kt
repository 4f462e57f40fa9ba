/*
 * Data-binding adapters that turn layout attributes into view changes for the offline map screens:
 * a margin and text size for expandable rows, a text colour and an icon with background picked
 * from an integer download state, and a hook that forwards a state and id to the view model. The
 * text and image adapters sort the states into the same groups, so a row's label colour and its
 * button agree for any given state.
 */
package tw.com.prinevia.ridelifegc.ui.setting.offlinemap

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R

object OfflineBindingAdapters {
    @BindingAdapter("app:expand_left_margin")
    @JvmStatic
    fun AppCompatTextView.setExpandLeftMargin(margin: Float) {
        var param = layoutParams
        if (param is ViewGroup.MarginLayoutParams) {
            // This only applies when the parent supplies margin params, and the fraction is
            // truncated, so 12.7 becomes 12.
            param.leftMargin = margin.toInt()
        }
    }

    @BindingAdapter("app:expand_title_size")
    @JvmStatic
    fun AppCompatTextView.setTitleSize(size: Int) {
        // The float overload reads the value as scaled pixels, so 16 gives 16sp.
        setTextSize(size.toFloat())
    }

    @BindingAdapter("app:offline_download_state")
    @JvmStatic
    fun AppCompatTextView.setDownloadTextState(state: Int) {
        var color: Int
        when(state) {
            1, 2, 3, 6, 10 -> {
                color = ContextCompat.getColor(context, R.color.standardMainColor1)
            }
            else -> {
                color = ContextCompat.getColor(context, R.color.standardTextColor2)
            }
        }
        setTextColor(color)
    }

    @BindingAdapter("app:offline_download_img_state")
    @JvmStatic
    fun AppCompatImageView.setDownloadImageState(state: Int) {
        // The literal states are tested before STATUS_NONE, so that branch is reached only if its
        // value is none of 1, 2, 3, 6 or 10.
        if (state == 1 || state == 10 || state == 2) {
            setImageResource(R.drawable.icon_offmap_stop_white)
            setBackgroundResource(R.drawable.offline_map_start_state)
        } else if (state == 6 || state == 3) {
            setImageResource(R.drawable.icon_offmap_start_white)
            setBackgroundResource(R.drawable.offline_map_start_state)
        } else if (state == OfflineMapViewModel.STATUS_NONE) {
            setImageResource(R.drawable.icon_offmap_update_white)
            setBackgroundResource(R.drawable.offline_map_download_state)
        } else {
            setImageResource(R.drawable.icon_offmap_download_white)
            setBackgroundResource(R.drawable.offline_map_download_state)
        }
    }

    @BindingAdapter("app:offline_download_manager_state", "app:offline_download_manager_id", "app:offline_download_manager_model", requireAll = true)
    @JvmStatic
    fun ViewGroup.setManagerState(state: Int, id: Int, model: OfflineMapViewModel?) {
        // With requireAll, each call carries all three values. A null model makes the call a
        // no-op, and the ViewGroup itself is left untouched.
        model?.dispatchStatusChange(state, id)
    }
}
