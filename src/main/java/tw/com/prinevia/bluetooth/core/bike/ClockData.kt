/*
 * Mutable record of a status byte, a Calendar timestamp and two counters, with no checks in the
 * setters.
 */
package tw.com.prinevia.bluetooth.core.bike

import java.util.Calendar

class ClockData {
    private var statusByte: Byte = 0
    /**
     * Defaults to the time this object is built. Calendar is mutable and setTimestamp keeps the
     * caller's instance, so later edits to that instance show here.
     */
    private var timestamp: Calendar = Calendar.getInstance()
    private var sampleIndex: Int = 0
    private var pollCount: Int = 0

    fun getStatusByte(): Byte {
        return statusByte
    }

    fun getTimestamp(): Calendar {
        return timestamp
    }

    fun getSampleIndex(): Int {
        return sampleIndex
    }

    fun getPollCount(): Int {
        return pollCount
    }

    fun setStatusByte(value: Byte) {
        statusByte = value
    }

    fun setTimestamp(value: Calendar) {
        timestamp = value
    }

    fun setSampleIndex(value: Int) {
        sampleIndex = value
    }

    fun setPollCount(value: Int) {
        pollCount = value
    }
}
