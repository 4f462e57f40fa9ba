/*
 * Defers to AutoPauseDetector only while a CSC sensor is connected; otherwise, or with no raw
 * data, it returns false.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class SensorReadyRecordPolicy : AutoPauseDetector() {
    override fun handle(data: RideRecorder): Boolean {
        val rawData = data.currentRawData
        return rawData?.let { it.isCscConnected && super.handle(data) }?: false
    }
}
