/*
 * Defines the Room table cycling_routebook. Each row ties a string routebook id to a Record id,
 * and deleting or re-keying that Record cascades to these rows.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * 路書主要記錄entity class
 *
 * @property routebookId 路書id
 * @property recordId 所使用record的id
 */
@Entity(
    tableName = "cycling_routebook",
    foreignKeys = [
        ForeignKey(
            entity = Record::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("record_id"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * routebookId alone is the primary key, while record_id has no uniqueness rule, so one Record may
 * own several routebooks.
 */
data class CyclingRoutebook(

    @ColumnInfo(name = "routebook_id")
    @PrimaryKey
    val routebookId: String,

    @ColumnInfo(name = "record_id")
    val recordId: Long
)
