/*
 * Room row for one log entry of a record, holding a type string and a data string; deleting a
 * record or changing its id cascades to its log rows.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.concurrent.TimeUnit

@Entity(
    tableName = "cycling_log",
    foreignKeys = [
        ForeignKey(
            entity = Record::class,
            parentColumns = ["id"],
            childColumns = ["record_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The timestamp defaults to whole epoch seconds at construction time, not milliseconds.
 */
data class CyclingLog(
    @ColumnInfo(name = "record_id") val recordId: Long,
    val type: String,
    val data: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
)
