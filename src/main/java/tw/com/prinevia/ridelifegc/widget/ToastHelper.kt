package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.widget.Toast

/**
 * Builds the app's short toasts; the caller shows the returned toast.
 */
object ToastHelper {

    @JvmStatic
    fun makeText(context: Context, text: CharSequence?): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
