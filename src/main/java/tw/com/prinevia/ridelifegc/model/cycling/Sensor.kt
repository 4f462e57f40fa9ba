/*
 * Room row linking a sensor type to both a record and one of its laps; deleting either parent, or
 * changing its id, cascades to the row.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID
import tw.com.prinevia.cycling.rawdata.SensorType

@Entity(
    tableName = "sensor",
    foreignKeys = [
        ForeignKey(
            entity = Record::class,
            parentColumns = ["id"],
            childColumns = ["record_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = RecordLap::class,
            parentColumns = ["id"],
            childColumns = ["record_lap_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The default id is a random UUID half with the sign bit cleared, so it is non-negative, and Room
 * inserts any non-zero id as given rather than generating one.
 */
data class Sensor2(
    @ColumnInfo(name = "record_id") val recordId: Long,
    @ColumnInfo(name = "record_lap_id") val recordLapId: Long,
    val sensor: SensorType,
    @PrimaryKey(autoGenerate = true) val id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
)
