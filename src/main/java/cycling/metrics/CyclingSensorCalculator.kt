package cycling.metrics

/**
 * A speed and cadence calculator from raw sensor data for bluetooth cycling devices
 *
 */
class CyclingSensorCalculator(private val wheelCircumference: Float = DEFAULT_WHEEL_CIRCUMFERENCE_MM) {

    // Internal variables for storing previous BLE readings
    private var lastWheelTimeMillis = -1L
    private var lastWheelEventTime = -1
    private var lastWheelRpm = -1f

    private var lastCrankRevolutions = -1
    private var lastCrankEventTime = -1

    /**
     * Get current wheel speed and the distance traveled in a period of time
     */
    fun wheelSpeed(timeMillis: Long, wheelEventTime: Int): Pair<Float, Float> {
        var speed = 0f
        var distance = 0f
        // A repeated event time means no new sensor reading, so zeros are returned and the stored
        // state is kept.
        if (lastWheelEventTime == wheelEventTime) {
            // Asserts Bluetooth hasn't got new data from the sensor yet
            return speed to distance
        }
        // The first reading after construction or reset only stores state and returns zeros.
        if (lastWheelTimeMillis >= 0) {
            val timeSec = when {
                // Event times count in 1/1024 s and wrap at 16 bits; last 65000 and new 500 give
                // (65535 + 500 - 65000) / 1024 ≈ 1.01 s.
                wheelEventTime < lastWheelEventTime ->
                    (UINT16_MAX + wheelEventTime - lastWheelEventTime) / 1024F
                else -> (wheelEventTime - lastWheelEventTime) / 1024F
            }
            distance = ((timeMillis - lastWheelTimeMillis) * wheelCircumference / 1000f)
            lastWheelRpm = 60f * (timeMillis - lastWheelTimeMillis) / timeSec
            speed = distance / timeSec
        }
        lastWheelTimeMillis = timeMillis
        lastWheelEventTime = wheelEventTime
        return speed to distance
    }

    /**
     * Updates current cadence using the crank revolution counts and the last wheel rpm.
     * Stores current crank revolution count for next read.
     * Stores last event time of crank for next read.
     */
    fun crankCadence(crankRevolutions: Int, crankEventTime: Int): Pair<Float, Float> {
        var ratio = 0f
        var cadence = 0f

        // Same early exit as the wheel: an unchanged crank event time means no new data.
        if (lastCrankEventTime == crankEventTime) {
            // Asserts Bluetooth hasn't got new data from the sensor yet
            return cadence to ratio
        }
        if (lastCrankRevolutions >= 0) {
            val timeSec = when {
                crankEventTime < lastCrankEventTime ->
                    (UINT16_MAX + crankEventTime - lastCrankEventTime) / 1024F
                else -> (crankEventTime - lastCrankEventTime) / 1024F
            }

            cadence = 60f * (crankRevolutions - lastCrankRevolutions) / timeSec

            // A gear ratio is produced only when cadence is positive and at least one wheel
            // reading has set lastWheelRpm.
            if (cadence > 0 && lastWheelRpm >= 0) {
                ratio = lastWheelRpm / cadence
            }
        }
        lastCrankRevolutions = crankRevolutions
        lastCrankEventTime = crankEventTime
        return cadence to ratio
    }

    /**
     * Returns to the unprimed state, so the next wheel and crank readings only seed values.
     */
    fun reset() {
        lastWheelEventTime = -1
        lastWheelTimeMillis = -1L
        lastWheelRpm = -1f

        lastCrankRevolutions = -1
        lastCrankEventTime = -1
    }

    companion object {
        private const val UINT16_MAX = 65535
        private const val DEFAULT_WHEEL_CIRCUMFERENCE_MM = 2096f
    }
}
