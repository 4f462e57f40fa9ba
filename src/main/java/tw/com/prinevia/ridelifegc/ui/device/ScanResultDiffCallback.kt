/*
 * Rows are keyed by device address, and content matches only for the very same ScanResult object,
 * so each newly delivered result rebinds its row.
 */
package tw.com.prinevia.ridelifegc.ui.device

import androidx.recyclerview.widget.DiffUtil
import no.nordicsemi.android.support.v18.scanner.ScanResult

object ScanResultDiffCallback : DiffUtil.ItemCallback<ScanResult>() {
    override fun areItemsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean {
        return oldItem.device.address == newItem.device.address
    }

    override fun areContentsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean {
        return oldItem === newItem
    }
}
