/*
 * Holds the latest ride figures for display and turns them into text. updateFrom copies
 * cumulative, average and maximum values from a Record and live values from a RideRecorder into
 * the private fields. Each format method then reads one field and returns a string, so one
 * instance can be refreshed and read again on every update.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import java.text.DecimalFormat
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

data class DisplayData(
    private var _sportDistance: Float = 0f,
    private var _invalidAutoPauseDistanceByDrift: Float = 0f,
    private var _invalidDistanceByDrift: Float = 0f,
    private var _sportDuration: Long = 0,
    private var _invalidDurationByDrift: Long = 0,

    private var _speed: Float = 0f,
    private var _averageSpeed: Float = 0f,
    private var _maxSpeed: Float = 0f,
    private var _calories: Double = 0.0,
    private var _altitude: Double = 0.0,
    private var _power: Int = 0,
    private var _averagePower: Float = 0f,
    private var _heartRate: Int = 0,
    private var _averageHeartRate: Float = 0f,
    private var _cadence: Float = 0f,
    private var _averageCadence: Float = 0f,
    private var _accuracy: Float = 0f,
    private var _isLocationLost: Boolean = true
) {
    val accuracyValue: Float
        get() = this._accuracy

    val isLocationLostValue: Boolean
        get() = this._isLocationLost

    fun formatDistance(): String {
        // Drift distance is counted apart from sport distance and added back here, so the figure
        // covers all metres travelled. For example, 1500 + 20 + 0 metres gives 1.52 km, printed
        // with the default locale's decimal separator.
        val totalMeters =
            this._sportDistance + this._invalidDistanceByDrift + this._invalidAutoPauseDistanceByDrift
        val totalKm = totalMeters / 1000
        return DecimalFormat("0.00").format(totalKm)
    }

    fun formatDuration(): String {
        // The total is treated as whole seconds, so 3725 prints as 01:02:05, and no fraction of a
        // second ever appears.
        val totalSeconds = this._sportDuration + this._invalidDurationByDrift
        // Shown as a time of day counted from midnight
        return LocalTime.MIN.plus(org.threeten.bp.Duration.ofSeconds(totalSeconds)).format(DateTimeFormatter.ISO_TIME)
    }

    fun formatSpeed(): String {
        // Multiplying by 3.6 turns metres per second into km/h, the inverse of the deserializer's
        // division by 3.6, so 5 gives 18.0.
        val kmh = this._speed * 3.6f
        return DecimalFormat("0.0").format(kmh)
    }

    fun formatAverageSpeed(): String {
        val kmh = this._averageSpeed * 3.6f
        return DecimalFormat("0.0").format(kmh)
    }

    fun formatMaxSpeed(): String {
        val kmh = this._maxSpeed * 3.6f
        return DecimalFormat("0.0").format(kmh)
    }

    fun formatCalories(): String {
        return DecimalFormat("0.0").format(this._calories)
    }

    fun formatAltitude(): String {
        return DecimalFormat("0.0").format(this._altitude)
    }

    fun formatPower(): String {
        return DecimalFormat("0").format(this._power)
    }

    fun formatAveragePower(): String {
        return DecimalFormat("0").format(this._averagePower)
    }

    fun formatHeartRate(): String {
        return this._heartRate.toString()
    }

    fun formatAverageHeartRate(): String {
        // Pattern 0 rounds half to even with no decimals, so 92.5 shows as 92 and 93.5 as 94.
        return DecimalFormat("0").format(this._averageHeartRate)
    }

    fun formatCadence(): String {
        return DecimalFormat("0").format(this._cadence)
    }

    fun formatAverageCadence(): String {
        return DecimalFormat("0").format(this._averageCadence)
    }

    /**
     * The limit is inclusive: a reading of exactly 150 counts as high.
     */
    fun hasHighHeartRate(): Boolean {
        return this._heartRate >= 150
    }

    /**
     * Mutates this instance and returns it rather than a copy, so every holder of the same
     * reference sees the new values.
     */
    fun updateFrom(record: Record, data: RideRecorder): DisplayData {
        this._sportDistance = record.sportDistance
        this._invalidAutoPauseDistanceByDrift = record.invalidAutoPauseDistanceByDrift
        this._invalidDistanceByDrift = record.invalidDistanceByDrift
        this._sportDuration = record.sportDuration
        this._invalidDurationByDrift = record.invalidDurationByDrift

        this._speed = data.speed
        this._averageSpeed = data.averageSpeed
        this._maxSpeed = record.maxSpeed
        this._calories = record.totalCalories
        this._altitude = data.altitude
        this._power = data.power
        this._averagePower = record.averagePower
        // Without a current raw sample, heart rate and accuracy drop to 0 and the location counts
        // as lost, matching the constructor defaults.
        this._heartRate = data.currentRawData?.heartRate ?: 0
        this._averageHeartRate = record.averageHeartRate
        this._cadence = data.cadence
        this._averageCadence = record.averageCadence
        this._accuracy = data.currentRawData?.accuracy ?: 0f
        this._isLocationLost = data.currentRawData?.isLocationLost ?: true

        return this
    }
}
