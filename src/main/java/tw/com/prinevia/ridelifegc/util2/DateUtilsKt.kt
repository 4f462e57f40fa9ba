/*
 * Formats a count of seconds as a clock-style duration, and epoch milliseconds as text using one
 * of the three shared date patterns.
 */
package tw.com.prinevia.ridelifegc.util2

import java.text.SimpleDateFormat
import java.util.Locale

const val DATE_PATTERN = "yyyy-MM-dd"
const val DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm"
const val DATE_SECOND_PATTERN = "yyyy-MM-dd HH:mm:ss"

fun formatDuration(seconds: Long): String {
    // Hours do not wrap at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
    val hh = seconds / 3600
    val mm = (seconds % 3600) / 60
    val ss = seconds % 60
    return String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss)
}

fun formatDate(timeMillis: Long, pattern: String): String {
    // A new formatter is built on each call and uses the device's default time zone.
    val dateFormat = SimpleDateFormat(pattern, Locale.US)
    return dateFormat.format(timeMillis)
}
