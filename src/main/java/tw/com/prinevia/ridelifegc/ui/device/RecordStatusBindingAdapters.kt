/*
 * Data binding adapters for device record rows. One turns a RecordStatus into a status string and
 * a matching text color. The other picks a button background drawable by dark mode.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.device.RecordStatus
import tw.com.prinevia.ridelifegc.model.device.RecordStatus.InvalidData
import tw.com.prinevia.ridelifegc.model.device.RecordStatus.NotSync
import tw.com.prinevia.ridelifegc.model.device.RecordStatus.SyncFail
import tw.com.prinevia.ridelifegc.model.device.RecordStatus.SyncSuccess
import tw.com.prinevia.ridelifegc.model.device.RecordStatus.Synchronizing

object RecordStatusBindingAdapters {
    @JvmStatic
    @BindingAdapter("device_status")
    fun bindDeviceStatus(textView: TextView, status: RecordStatus) {
        val context = textView.context
        // Both when expressions cover every RecordStatus case without an else, so a new case must
        // be added to each. Only Synchronizing carries a value, its progress, which is formatted
        // into the string.
        val statusText = when (status) {
            is Synchronizing -> context.getString(R.string.connected_record_sync_progress, status.progress)
            SyncSuccess -> context.getString(R.string.connected_status_synchronize_success)
            NotSync -> context.getString(R.string.connected_status_not_synchronized)
            SyncFail -> context.getString(R.string.connected_status_synchronize_fail)
            InvalidData -> context.getString(R.string.connected_status_synchronize_invalid_data)
        }
        textView.text = statusText

        val textColorRes = when (status) {
            SyncSuccess -> R.color.connected_record_synced
            NotSync -> R.color.connected_record_not_sync
            SyncFail -> R.color.connected_record_sync_fail
            InvalidData -> R.color.connected_record_invalid_data
            is Synchronizing -> R.color.connected_record_sync_progress
        }
        textView.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    @JvmStatic
    @BindingAdapter("synchronizing_background")
    fun bindSynchronizingBackground(button: Button, isDarkMode: Boolean) {
        // True selects the dark selector and false the default one. The drawable replaces the
        // whole background, including any set in the layout.
        val drawableRes = if (isDarkMode) {
            R.drawable.selector_device_connection_dark
        } else {
            R.drawable.selector_device_connection
        }
        button.background = ContextCompat.getDrawable(button.context, drawableRes)
    }
}
