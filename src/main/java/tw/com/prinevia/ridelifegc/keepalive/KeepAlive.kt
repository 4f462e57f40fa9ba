/*
 * Declares the keep-alive contract: an app-owned enabled flag, calls that start or configure
 * keep-alive, and read-only device and ROM checks.
 */
package tw.com.prinevia.ridelifegc.keepalive

import android.app.Notification
import android.content.Context

interface KeepAlive {
    fun setEnabled(enabled: Boolean)

    fun start(context: Context)

    fun startWithFlag(context: Context, flag: Boolean)

    fun startForeground(notification: Notification)

    val isProcessAlive: Boolean

    val isEnabled: Boolean

    val isIgnoringBattery: Boolean

    val isMiui: Boolean
}
