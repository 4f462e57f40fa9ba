/*
 * Builds a notification from string resources for its title and text, tied to one of the
 * NotificationChannelType channels. On Android O and later it first registers that channel at high
 * importance, then builds the notification against the same channel id. Posting the returned
 * Notification is left to the caller.
 */
package tw.com.prinevia.ridelifegc.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import tw.com.prinevia.ridelifegc.R

class NotificationHelper(private val application: Application) {

    fun createNotification(
            notificationManager: NotificationManagerCompat,
            @StringRes titleRes: Int,
            @StringRes contentRes: Int,
            channel: NotificationChannelType,
            enableVibrate: Boolean = true,
            contentIntent: PendingIntent? = null
    ): Notification {
        val context = application.applicationContext
        // Channels exist only from Android O, and re-creating a channel with an id that already
        // exists does not reset settings Android has stored for it, such as vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifyChannel = NotificationChannel(channel.channelId,
                    context.getString(channel.nameRes), NotificationManager.IMPORTANCE_HIGH)
            notifyChannel.enableVibration(enableVibrate)
            notificationManager.createNotificationChannel(notifyChannel)
        }

        val notifyBuilder = NotificationCompat.Builder(context, channel.channelId).apply {
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            setSmallIcon(R.mipmap.icon_logo_status)
            setContentTitle(context.getString(titleRes))
            setContentText(context.getString(contentRes))
            setAutoCancel(true)
            // Below Android O there is no channel, so vibration is requested per notification
            // through the defaults flag.
            if (enableVibrate) {
                setDefaults(Notification.DEFAULT_VIBRATE)
            }
            if (contentIntent != null) {
                setContentIntent(contentIntent)
            }
        }
        return notifyBuilder.build()
    }
}
