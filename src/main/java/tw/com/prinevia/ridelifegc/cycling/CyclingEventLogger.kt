/*
 * Declares the callbacks a ride recording reports through, each keyed by the record's id: start
 * and stop, pause and resume, laps, sensor switches, automatic and manual pause or restore, and
 * screen and phone state changes. The pause and restore events take an optional position, so
 * callers may leave it out.
 */
package tw.com.prinevia.ridelifegc.cycling

interface CyclingEventLogger {
    fun logResume(recordId: Long)
    fun logSwitch(recordId: Long, sensorType: Int, isManualSwitch: Boolean)
    /**
     * The default coordinates of -999.0 lie outside any valid latitude or longitude, and the
     * default accuracy of -1 is negative.
     */
    fun logAutoRestoreEvent(recordId: Long, latitude: Double = -999.0, longitude: Double = -999.0, accuracy: Float = -1f)
    fun logRecordingStop(recordId: Long)
    fun logLap(recordId: Long, sensorType: Int, lapTriggerType: String?, isManualLap: Boolean)
    fun logPause(recordId: Long)
    fun logAutoPauseEvent(recordId: Long, latitude: Double = -999.0, longitude: Double = -999.0, accuracy: Float = -1f)
    fun logRecordingStart(recordId: Long)
    /**
     * Screen and phone events carry only an accuracy and never coordinates.
     */
    fun logScreenOnEvent(recordId: Long, accuracy: Float = -1f)
    fun logPhoneRingsEvent(recordId: Long, accuracy: Float = -1f)
    fun logPhoneCallingEvent(recordId: Long, accuracy: Float = -1f)
    fun logPhoneIdleEvent(recordId: Long, accuracy: Float = -1f)
    fun logScreenOffEvent(recordId: Long, accuracy: Float = -1f)
    fun logManualRestoreEvent(recordId: Long, latitude: Double = -999.0, longitude: Double = -999.0, accuracy: Float = -1f)
    fun logManualPauseEvent(recordId: Long, latitude: Double = -999.0, longitude: Double = -999.0, accuracy: Float = -1f)
}
