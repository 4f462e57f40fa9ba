package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.widget.Toast

/**
 * The short toast of ToastHelper.makeText, built on this context; the caller shows it.
 */
fun Context.makeToast(text: CharSequence?): Toast = ToastHelper.makeText(this, text)
