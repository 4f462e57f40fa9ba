/*
 * Builds and posts notifications on a fixed set of channels named by string ids. On Android O and
 * later, each build call first registers the matching channel at high importance. It then
 * assembles a NotificationCompat notification with the app's icons, and notify posts a built
 * notification under an id the caller chooses. The notification service is looked up once, lazily,
 * and every use of it is null-safe, so if it cannot be obtained, channel creation and posting do
 * nothing.
 */
package tw.com.prinevia.ridelifegc.system.info

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.StringDef
import androidx.core.app.NotificationCompat
import tw.com.prinevia.ridelifegc.R

@Deprecated("Use NotificationProvider")
class NotificationHelper(
    context: Context
) : ContextWrapper(context) {

    private val mNotificationManager by lazy {
        // The safe cast gives null instead of throwing when the service is not a
        // NotificationManager.
        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    @SuppressLint("WrongConstant")
    fun notify(id: Int, notification: Notification) {
        // Posting again with an id that is already showing replaces that notification.
        mNotificationManager?.notify(id, notification)
    }

    /**
     * 產生通知
     */
    @JvmOverloads
    fun buildNotification(
        @ChannelType channel: String,
        title: String?,
        msg: String?,
        ongoing: Boolean = false,
        pendingIntent: PendingIntent? = null,
        priority: Boolean = false
    ): Notification {
        // A null title or message falls back to the app name string.
        val defaultTitle = title ?: applicationContext.getString(R.string.app_name)
        val defaultMsg = msg ?: applicationContext.getString(R.string.app_name)
        val channelId = channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not fail, so this runs on every
            // build.
            mNotificationManager?.createNotificationChannel(createChannel(channel))
        }
        return NotificationCompat.Builder(applicationContext, channelId).apply {
            setDefaults(Notification.DEFAULT_VIBRATE)
            setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
            setSmallIcon(R.mipmap.icon_logo_status)
            // When priority is false, the notification is lowered to PRIORITY_LOW; when it is
            // true, the builder default is kept. On O and later, the channel's importance governs
            // instead.
            if (!priority) {
                setPriority(NotificationCompat.PRIORITY_LOW)
            }
            setContentTitle(defaultTitle)
            setContentText(defaultMsg)
            setOngoing(ongoing)
            if (null != pendingIntent) {
                setContentIntent(pendingIntent)
            }
        }.build()
    }

    /**
     * 產生背景保活通知
     * @param pendingIntent 點擊通知時觸發的 PendingIntent
     */
    fun buildKeepAliveNotification(pendingIntent: PendingIntent): Notification {
        // Always uses the keep-alive channel, with the app name as both title and text. Unlike
        // buildNotification, it sets no vibrate default and no ongoing flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager?.createNotificationChannel(createChannel(CHANNEL_KEEP_ALIVE_BIKING))
        }
        return NotificationCompat.Builder(applicationContext, CHANNEL_KEEP_ALIVE_BIKING)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
            .setSmallIcon(R.mipmap.icon_logo_status)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .build()
    }

    @SuppressLint("NewApi", "WrongConstant")
    private fun createChannel(@ChannelType channel: String): NotificationChannel {
        // Maps each known channel id to itself and its localized display name; any other string
        // gives an empty id and name.
        val pair = when (channel) {
            CHANNEL_BIKING -> Pair(CHANNEL_BIKING, getString(R.string.bikingChannel))
            CHANNEL_AUTO_UPLOAD -> Pair(CHANNEL_AUTO_UPLOAD, getString(R.string.autoUploadChannel))
            CHANNEL_BIKING_PASSED -> Pair(
                CHANNEL_BIKING_PASSED,
                getString(R.string.routebookChannel)
            )
            CHANNEL_KEEP_ALIVE_BIKING -> Pair(
                CHANNEL_KEEP_ALIVE_BIKING,
                getString(R.string.keepAliveBikingChannel)
            )
            CHANNEL_UMENG_NOTIFY -> Pair(CHANNEL_UMENG_NOTIFY, getString(R.string.umengChannel))
            else -> Pair("", "")
        }
        val (id, name) = pair
        // All channels are created with the same high importance.
        val channelImportance = NotificationManager.IMPORTANCE_HIGH
        return NotificationChannel(id, name, channelImportance)
    }

    companion object {
        const val CHANNEL_BIKING = "biking"
        const val CHANNEL_AUTO_UPLOAD = "auto_upload"
        const val CHANNEL_BIKING_PASSED = "biking_passed"
        const val CHANNEL_KEEP_ALIVE_BIKING = "keep_alive_biking"
        const val CHANNEL_UMENG_NOTIFY = "umeng_notify"
    }

    /**
     * Source retention means only lint checks that channel arguments are one of these five
     * constants; at runtime any string is accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CHANNEL_BIKING,
        CHANNEL_AUTO_UPLOAD,
        CHANNEL_BIKING_PASSED,
        CHANNEL_KEEP_ALIVE_BIKING,
        CHANNEL_UMENG_NOTIFY
    )
    annotation class ChannelType
}
