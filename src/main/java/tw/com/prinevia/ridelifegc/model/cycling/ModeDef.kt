/*
 * Marks an Int as holding one of the three TrainerModes values for lint checks.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    TrainerModes.MODE_RESISTANCE,
    TrainerModes.MODE_TARGET_POWER,
    TrainerModes.MODE_WIND_SPEED
)
annotation class ModeDef
