package tw.com.prinevia.ridelifegc.model.cycling

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class DisplayRecord(private val record: Record) : Parcelable {
    /**
     * Returns the average cadence with format.
     */
    fun formatAverageCadence(): String {
        // "0" rounds half-even, e.g. 72.5 shows "72" and 73.5 shows "74".
        return DecimalFormat("0").format(record.averageCadence)
    }

    /**
     * Returns the average heart rate with format.
     */
    fun formatAverageHeartRate(): String {
        return DecimalFormat("0").format(record.averageHeartRate)
    }

    fun formatAveragePower(): String {
        return DecimalFormat("0").format(record.averagePower)
    }

    /**
     * Returns the average speed to km/h with format.
     */
    fun formatAverageSpeed(): String {
        // Multiplying by 3.6 converts m/s to km/h, e.g. 5 m/s shows "18.0".
        return DecimalFormat("0.0").format(record.averageSpeed * 3.6)
    }

    fun formatTotalCalories(): String {
        return DecimalFormat("0.0").format(record.totalCalories)
    }

    /**
     * Returns the descent altitude with format.
     */
    fun formatDescentAltitude(): String {
        return DecimalFormat("0.0").format(record.descentAltitude)
    }

    fun formatEndTime(): String {
        // A new SimpleDateFormat per call, since instances are not thread-safe. Output follows the
        // device locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(record.endTime)
    }

    /**
     * Returns the gain altitude with format.
     */
    fun formatGainAltitude(): String {
        return DecimalFormat("0.0").format(record.gainAltitude)
    }

    // The duration is shown as a time of day counted from midnight.
    fun formatElapsedTime(): String {
        // LocalTime stops at 23:59:59, so a value of a day or more cannot be shown as such. One
        // hour, two minutes and five seconds prints "01:02:05".
        return LocalTime.MIN
            .plus(org.threeten.bp.Duration.ofSeconds(RecordMetrics.getMovingTime(record)))
            .format(DateTimeFormatter.ISO_TIME)
    }

    /**
     * Returns the highest altitude with format.
     */
    fun formatMaxAltitude(): String {
        // A null altitude shows "0.0", matching the format of a real zero.
        return record.maxAltitude?.let { DecimalFormat("0.0").format(it) } ?: "0.0"
    }

    fun formatMaxCadence(): String {
        return DecimalFormat("0").format(record.maxCadence)
    }

    fun formatMaxHeartRate(): String {
        return DecimalFormat("0").format(record.maxHeartRate)
    }

    fun formatMaxPower(): String {
        return DecimalFormat("0").format(record.maxPower)
    }

    /**
     * Returns the highest speed to km/h with format.
     */
    fun formatMaxSpeed(): String {
        // Multiplying by 3.6 converts m/s to km/h, e.g. 10 m/s shows "36.0".
        return DecimalFormat("0.0").format(record.maxSpeed * 3.6)
    }

    /**
     * Returns the moving time with format.
     */
    fun formatMovingTime(): String {
        // The drift-invalid duration is added before formatting. As with LocalTime above, the shown value
        // cannot reach a full day.
        return LocalTime.MIN
            .plus(org.threeten.bp.Duration.ofSeconds(RecordMetrics.getDuration(record) + record.invalidDurationByDrift))
            .format(DateTimeFormatter.ISO_TIME)
    }

    fun formatStartTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(record.startTime)
    }

    /**
     * Returns the total distance divided by 1000 with format.
     */
    fun formatTotalDistance(): String {
        val distance = (RecordMetrics.getAverageSpeed(record) + record.invalidDistanceByDrift + record.invalidAutoPauseDistanceByDrift) / 1000
        // Two decimals, e.g. 12340 divided by 1000 shows "12.34".
        return DecimalFormat("0.00").format(distance)
    }
}
