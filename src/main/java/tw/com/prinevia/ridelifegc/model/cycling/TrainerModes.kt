/*
 * Numbers the three trainer control modes; ModeDef and the mode field use these values.
 */
package tw.com.prinevia.ridelifegc.model.cycling

object TrainerModes {
    const val MODE_RESISTANCE = 1
    const val MODE_TARGET_POWER = 2
    const val MODE_WIND_SPEED = 3
}
