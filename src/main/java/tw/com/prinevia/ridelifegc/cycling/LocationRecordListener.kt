/*
 * Extends CyclingEventLogger with callbacks marking when an event starts and ends.
 */
package tw.com.prinevia.ridelifegc.cycling

interface LocationRecordListener : CyclingEventLogger {
    fun onEventStarted(eventTimestamp: Long, eventDescription: String?)

    fun onEventEnded(eventTimestamp: Long, eventDescription: String?)
}
