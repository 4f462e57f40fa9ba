package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode
import java.util.UUID

/**
 * 路書point記錄Entity class
 *
 * @property routebookId 路書id
 * @property type 路書point類型
 * @property latitude 路書point緯度
 * @property longitude 路書point經度
 * @property passed 此point是否已通過
 * @property id default uuid long
 */
@Entity(
    tableName = "cycling_routebook_point",
    foreignKeys = [
        ForeignKey(
            entity = CyclingRoutebook::class,
            parentColumns = arrayOf("routebook_id"),
            childColumns = arrayOf("routebook_id"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * The default id keeps a random UUID's upper 64 bits with the sign bit cleared, so it is never
 * negative: 0x8000000000000005 becomes 5. Inserting a routebook_id with no parent row fails the
 * foreign key.
 */
data class CyclingRoutebookPoint(

    @ColumnInfo(name = "routebook_id")
    val routebookId: String,

    var type: RoutebookCode,
    var latitude: Double,
    var longitude: Double,
    var passed: Boolean = false,

    @PrimaryKey
    val id: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
)
