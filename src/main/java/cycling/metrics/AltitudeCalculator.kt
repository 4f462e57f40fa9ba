/*
 * Converts pressure in hPa to altitude in metres; 1013.25 hPa gives zero, and lower pressures give
 * positive heights.
 */
package cycling.metrics

import kotlin.math.pow

/**
 * An altitude calculator
 *
 */
class AltitudeCalculator {

    fun altitudeFromPressure(pressureHpa: Float): Float {
        return 44330 * (1 - (pressureHpa / SEA_LEVEL_PRESSURE_HPA).pow(0.19029495f))
    }

    companion object {
        const val SEA_LEVEL_PRESSURE_HPA = 1013.25F
    }
}
