/*
 * Room row for one sampled route point of a lap, with nullable altitude and coordinates; deleting
 * a lap or changing its id cascades to its points, and toLatLng converts the point to the Baidu
 * map type.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.baidu.mapapi.model.LatLng

@Entity(
    tableName = "route_point",
    foreignKeys = [
        ForeignKey(
            entity = RecordLap::class,
            parentColumns = ["id"],
            childColumns = ["record_lap_id"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class RoutePoint(
    @ColumnInfo(name = "record_lap_id") val recordLapId: Long,
    val time: Long,
    val speed: Float,
    val cadence: Float,
    @ColumnInfo(name = "heart_rate") val heartRate: Int,
    val power: Int,
    val altitude: Double?,
    val longitude: Double?,
    val latitude: Double?,
    val accuracy: Float,
    val bearing: Float,
    @ColumnInfo(name = "cumulative_total_distance") val cumulativeTotalDistance: Float,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
) {
    /**
     * Yields null when either latitude or longitude is null, so a point with only one coordinate
     * gives no map position.
     */
    fun toLatLng(): LatLng? =
        if (latitude != null && longitude != null)
            LatLng(latitude, longitude)
        else
            null
}
