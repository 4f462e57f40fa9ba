/*
 * Contract for screens showing a titled spinner dialog switched by setLoading.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.app.ProgressDialog

interface ProgressCapable {

    val progressDialog: ProgressDialog
    val message: String
    val dialogTitle: String?

    fun setLoading(loading: Boolean)
}
