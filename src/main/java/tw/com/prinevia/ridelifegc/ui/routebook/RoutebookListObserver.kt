/*
 * Passes each non-null list emission to the adapter's submitList and ignores null values.
 */
package tw.com.prinevia.ridelifegc.ui.routebook

import androidx.lifecycle.Observer
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent

internal class RoutebookListObserver(private val adapter: DownloadListAdapter) : Observer<List<LocalRoutebookContent>> {

    override fun onChanged(items: List<LocalRoutebookContent>?) {
        items?.let(adapter::submitList)
    }
}
