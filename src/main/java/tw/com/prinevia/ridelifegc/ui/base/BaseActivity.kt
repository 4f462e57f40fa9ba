/*
 * Base activity giving each subclass a lazily built spinner dialog switched by setLoading and a
 * helper that hides the soft keyboard. It also starts the Umeng push agent on every activity
 * creation.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.umeng.message.PushAgent
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util2.getInputMethodManager

abstract class BaseActivity : AppCompatActivity(), ProgressCapable {

    /**
     * Built on first access, so dialogTitle and message are read only once; later changes to those
     * overrides do not reach the dialog.
     */
    override val progressDialog: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(
            this,
            dialogTitle,
            message
        )
    }

    override val message: String
        get() = ""

    override val dialogTitle: String?
        get() = null

    /**
     * The isShowing checks turn repeated calls with the same flag into no-ops.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } else if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun hideSoftInput(view: View) {
        try {
            // Flags of 0 request a plain hide, and any exception is printed and swallowed.
            getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
    }
}
