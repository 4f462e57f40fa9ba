/*
 * Fixes the closed set of notification channels, each pairing the id passed to Android with a
 * string resource for its user-visible name; Android keys a channel and the user's settings for it
 * by this id.
 */
package tw.com.prinevia.ridelifegc.notification

import androidx.annotation.StringRes
import tw.com.prinevia.ridelifegc.R

sealed class NotificationChannelType(val channelId: String, @StringRes val nameRes: Int) {
    object Normal : NotificationChannelType(
            "NORMAL_MESSAGE",
            R.string.notify_normal_message
    )
    object Cycling : NotificationChannelType(
            "CYCLING",
            R.string.notify_cycling
    )

    object Routebook2 : NotificationChannelType(
            "ROUTEBOOK",
            R.string.notify_routebook
    )
}
