/*
 * Room relation that loads a Record together with every lap whose record_id equals the record's
 * id, each lap with its route points. sortedLaps returns a new list ordered by lap start time on
 * each read.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Embedded
import androidx.room.Relation

data class RecordWithLaps(
    @Embedded val record: Record,
    @Relation(
        entity = RecordLap::class,
        parentColumn = "id",
        entityColumn = "record_id"
    )
    private val laps: List<RecordLapAndRoutePoint>
) {
  private class LapTimeComparator : Comparator<RecordLapAndRoutePoint> {
    override fun compare(o1: RecordLapAndRoutePoint?, o2: RecordLapAndRoutePoint?): Int {
      // compareValues puts a null lap or start time first; sortedWith is stable, so laps with
      // equal times keep their loaded order.
      return compareValues(o1?.recordLap?.startTime, o2?.recordLap?.startTime)
    }
  }

  val sortedLaps: List<RecordLapAndRoutePoint>
    get() = laps.sortedWith(LapTimeComparator())

  override fun toString(): String =
      "RecordAndRecordLap(record=$record, _recordLapAndRoutePoints=$laps)"
}
