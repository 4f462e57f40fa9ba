/*
 * Estimates energy burned in one of two ways: from heart rate, using age, weight and a gender
 * flag, or from speed, by mapping it to a MET band and multiplying by hours and weight.
 */
package cycling.metrics

/**
 * A calorie calculator
 *
 */
class CalorieCalculator(private val gender: Int, private val age: Int, private val weight: Float) {

    fun caloriesFromHeartRate(heartRate: Int, minutes: Float): Double {
        // Only gender == 1 takes the first coefficient set; every other value takes the second.
        val (num, denom) = if (gender == 1) {
            (0.2017 * age + 0.1988 * weight + 0.6309 * heartRate) to 55.0969
        } else {
            (0.074 * age - 0.1263 * weight + 0.4472 * heartRate) to 20.4022
        }
        return (num - denom) * (minutes / 60f) / 4.184
    }

    fun caloriesFromSpeed(speed: Float, time: Float): Double {
        return estimateCalories(speed.toKmh(), time)
    }

    /**
     * Estimate calories burned based on speed and duration
     */
    fun estimateCalories(speedKmh: Float, timeSeconds: Float): Double {
        val speedMph = speedKmh.toMPH()
        val met = metValue(speedMph)
        // Example: 10 km/h is about 6.2 mph, which gives MET 4.0; 3600 s is 1 hour, so a weight of
        // 70 gives 280.
        return (timeSeconds / 60) / 60 * met * weight
    }

    private fun metValue(speedMph: Double): Double {
        if (speedMph <= 0) {
            return 0.0
        } else if (speedMph < 10) {
            return 4.0
        } else if (speedMph < 12.0) {
            return 6.8
        } else if (speedMph < 14.0) {
            return 8.0
        } else if (speedMph < 16.0) {
            return 10.0
        } else if (speedMph < 20.0) {
            return 12.0
        } else if (speedMph >= 20) {
            return 15.8
        }
        // Reached only by NaN, which fails every comparison above.
        return 0.0
    }

    private fun Float.toKmh(): Float {
        return (this) * 3.6f
    }

    private fun Float.toMPH(): Double {
        return this * 0.6213711922
    }
}
