package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Embedded
import androidx.room.Relation

/**
 * 分圈資料與路線點資料
 */
data class RecordLapAndRoutePoint(
    @Embedded
    val recordLap: RecordLap,
    @Relation(
        entity = RoutePoint::class,
        parentColumn = "id",
        entityColumn = "record_lap_id"
    )
    val routePoints: List<RoutePoint>,
    @Relation(
        entity = Sensor2::class,
        parentColumn = "id",
        entityColumn = "record_lap_id"
    )
    val sensors: List<Sensor2>
)
