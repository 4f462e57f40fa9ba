/*
 * Picks ride figures by whether sportDuration is positive. If it is, getDuration gives
 * sportDuration, getMovingTime gives totalDuration and getAverageSpeed gives sportDistance.
 * Otherwise they give totalDuration, the start-to-end span in seconds, and totalDistance.
 */
package tw.com.prinevia.ridelifegc.model.cycling

object RecordMetrics {

  private fun hasDistance(record: Record): Boolean = record.sportDuration > 0

  fun getDuration(record: Record): Long {
    return if (hasDistance(record)) {
      record.sportDuration
    } else {
      record.totalDuration
    }
  }

  fun getMovingTime(record: Record): Long {
    return if (hasDistance(record)) {
      record.totalDuration
    } else {
      // Without a positive sportDuration, falls back to the span endTime - startTime, in seconds.
      (record.endTime - record.startTime) / 1000
    }
  }

  fun getAverageSpeed(record: Record): Float {
    return if (hasDistance(record)) {
      record.sportDistance
    } else {
      record.totalDistance
    }
  }

}
