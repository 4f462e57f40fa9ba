package tw.com.prinevia.ridelifegc.model.cycling

// Uses the sport values of a lap when it has a sport duration, otherwise the totals.
object LapValueSelector {
    /**
     * A sport duration of zero or less counts as no sport time, so the totals are used.
     */
    private fun hasElapsedTime(recordLap: RecordLap) = recordLap.sportDuration > 0
    fun selectSpeed(recordLap: RecordLap): Float = if (hasElapsedTime(recordLap)) recordLap.sportDistance else recordLap.totalDistance
    fun selectTime(recordLap: RecordLap): Long = if (hasElapsedTime(recordLap)) recordLap.sportDuration else recordLap.totalDuration
}
