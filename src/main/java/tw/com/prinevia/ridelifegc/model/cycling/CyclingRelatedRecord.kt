/*
 * Room query result that loads a record with its laps and their route points, its sensors and an
 * optional routebook, each matched by record_id to the record's id.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Embedded
import androidx.room.Relation

data class CyclingRelatedRecord(
    @Embedded val record: Record,
    @Relation(
        entity = RecordLap::class,
        parentColumn = "id",
        entityColumn = "record_id"
    )
    private val _recordLapAndRoutePoints: List<RecordLapAndRoutePoint>,
    @Relation(
        entity = Sensor2::class,
        parentColumn = "id",
        entityColumn = "record_id"
    )
    val sensors: List<Sensor2>,
    @Relation(
        entity = CyclingRoutebook::class,
        parentColumn = "id",
        entityColumn = "record_id"
    )
    val cyclingRoutebookAndPoint: CyclingRoutebookAndPoint? = null
) {
    /**
     * Sorts on every read and returns a new list in ascending lap startTime order; laps with equal
     * start times keep their loaded order because sortedWith is stable.
     */
    val recordLapAndRoutePoints: List<RecordLapAndRoutePoint>
        get() {
            val comparator = LapOrderComparator()
            return _recordLapAndRoutePoints.sortedWith(comparator)
        }

    class LapOrderComparator : Comparator<RecordLapAndRoutePoint> {
        override fun compare(
            o: RecordLapAndRoutePoint,
            o1: RecordLapAndRoutePoint
        ): Int = compareValues(o.recordLap.startTime, o1.recordLap.startTime)
    }
}
