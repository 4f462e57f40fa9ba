/*
 * Wraps a Kotlin lambda as a dialog click listener and passes the dialog and clicked index
 * straight through.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

import android.content.DialogInterface

internal class DialogClickListener(private val function: (DialogInterface, Int) -> Any)
    : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Whatever the lambda returns is discarded.
        function(di, i)
    }
}
