/*
 * Stores one set of smart-trainer control settings as a Room row: a mode, a resistance level,
 * target power, wind speed and grade.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(
    tableName = "cyclo_smart_trainer_control_parameters"
)
/**
 * mode defaults to 1, which is MODE_RESISTANCE. The id clears a random UUID's sign bit, so it is
 * never negative.
 */
data class CycloSmartTrainerControlParameters(
    @ModeDef var mode: Int = 1,

    @ColumnInfo(name = "resistance_level")
    var resistanceLevel: Int = 0,

    @ColumnInfo(name = "target_power")
    var targetPower: Int = 0,

    @ColumnInfo(name = "wind_speed")
    var windSpeed: Int = 0,

    var grade: Float = 0f,

    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,

    // previous settings, not stored in the database
    @Ignore
    var previousResistanceLevel: Int = 0,

    @Ignore
    var previousTargetPower: Int = 0,

    @Ignore
    var previousWindSpeed: Int = 0,

    @Ignore
    var previousGrade: Float = 0f
)
