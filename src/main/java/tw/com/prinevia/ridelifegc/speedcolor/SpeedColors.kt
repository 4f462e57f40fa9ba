/*
 * Maps a speed value to a route color by linear ARGB interpolation across four speed bands, from
 * the start color through the center and end colors to a purple maximum. Colors are read from
 * resources on every call, while the evaluator is created lazily once.
 */
package tw.com.prinevia.ridelifegc.speedcolor

import android.animation.ArgbEvaluator
import android.app.Application
import androidx.core.content.ContextCompat
import tw.com.prinevia.ridelifegc.R

class SpeedColors(private val application: Application) {
    private val argbEvaluator by lazy { ArgbEvaluator() }

    fun colorForSpeed(speed: Float): Int {
        val colorS = ContextCompat.getColor(application, R.color.bikingRouteSpeedStartColor)
        val colorM = ContextCompat.getColor(application, R.color.bikingRouteSpeedCenterColor)
        val colorE = ContextCompat.getColor(application, R.color.bikingRouteSpeedEndColor)
        val colorMax = ContextCompat.getColor(application, R.color.bikingRouteSpeedPurpleColor)
        // Speeds at or below 20000, including negatives, get the plain start color, and speeds
        // above 1000000 get the plain max color.
        return when {
            speed <= SPEED_LOW -> colorS
            speed <= SPEED_MID -> {
                // Example: a speed of 35000 gives (35000 - 20000) / 30000 = 0.5, halfway between
                // the start and center colors.
                val fraction = (speed - SPEED_LOW) / (SPEED_MID - SPEED_LOW)
                argbEvaluator.evaluate(fraction, colorS, colorM) as Int
            }
            speed <= SPEED_HIGH -> {
                val fraction = (speed - SPEED_MID) / (SPEED_HIGH - SPEED_MID)
                argbEvaluator.evaluate(fraction, colorM, colorE) as Int
            }
            speed <= SPEED_MAX -> {
                val fraction = (speed - SPEED_HIGH) / (SPEED_MAX - SPEED_HIGH)
                argbEvaluator.evaluate(fraction, colorE, colorMax) as Int
            }
            else -> colorMax
        }
    }

    companion object {
        private const val SPEED_LOW = 20000
        private const val SPEED_MID = 50000
        private const val SPEED_HIGH = 80000
        private const val SPEED_MAX = 1000000
    }
}
