/*
 * Kotlin extensions on Context that fetch system services, check whether a service is running, and
 * build dialogs with the app's dialog styles. Most service getters ask the application context, so
 * the manager they return is not tied to the caller's activity. The dialog helpers take a builder
 * block. createDialog returns a dialog that has not been shown. alert builds and shows it at once.
 * progress returns a configured spinner for the caller to show.
 */
@file:JvmName("ContextKt")

package tw.com.prinevia.ridelifegc.util2

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber
import tw.com.prinevia.ridelifegc.R

/**
 * The result of getSystemService is cast directly to the manager type, with no null check.
 */
fun Context.getActivityManager(): ActivityManager {
    return applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

fun Context.getAlarmManager(): AlarmManager {
    return applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}

fun Context.getConnectivityManager(): ConnectivityManager {
    return applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

fun Context.getDownloadManager(): DownloadManager {
    return applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}

fun Context.getInputMethodManager(): InputMethodManager {
    return applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

fun Context.getLocationManager(): LocationManager {
    return applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}

/**
 * Unlike the other getters, this one passes the receiver itself rather than applicationContext.
 */
fun Context.getNotificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(this)

fun Context.getPowerManager(): PowerManager {
    return applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
}

fun Context.getTelephonyManager(): TelephonyManager {
    return applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}

fun Context.getWifiManager(): WifiManager {
    return applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

/**
 * A service counts as running only when both its class name and its package match this context's
 * package. It returns false when the list is null or nothing matches.
 */
fun Context.isServiceRunning(clazz: Class<*>): Boolean {
    getActivityManager().getRunningServices(Int.MAX_VALUE)?.let {
        for (i in it.indices) {
            it[i].service.let { service ->
                if (clazz.name == service.className &&
                    TextUtils.equals(packageName, service.packageName)
                ) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Only builds the dialog, so the caller decides when to call show().
 */
fun Context.createDialog(
    block: AlertDialog.Builder.() -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.AppTheme_Dialog)
    block(builder)
    return builder.create()
}

fun Context.progress(
    function: (ProgressDialog.() -> Unit)? = null
): ProgressDialog {
    return ProgressDialog(this, R.style.AppTheme_Dialog_Progress).apply {
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        isIndeterminate = false
        setCancelable(false)
        // The caller's block runs after the defaults, so it can override the spinner style, the
        // indeterminate flag or the cancel setting.
        if (function != null) function()
    }
}

/**
 * Same builder and theme as createDialog, but the dialog is shown at once and not returned.
 */
fun Context.alert(
    block: AlertDialog.Builder.() -> Unit
) {
    val builder = AlertDialog.Builder(this, R.style.AppTheme_Dialog)
    block(builder)
    builder.create().show()
}

/**
 * Returns the Boolean from hideSoftInputFromWindow, or Unit when that call throws.
 */
fun Context.hideSoftKeyboard(view: View): Any {
    return try {
        getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    } catch (exception: Exception) {
        Timber.e(exception)
    }
}
