/*
 * Decides when to auto-pause by counting consecutive speed readings at or below a threshold; each
 * reading resets the opposite counter.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.state.Controller
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

open class AutoPauseDetector: Controller<RawData, RideRecorder> {

    private var stillCount = 0
    private var movingCount = 0

    override fun handle(data: RideRecorder): Boolean {

        if (data.speed > getSpeedThreshold()) {
            stillCount = 0
            movingCount ++
        } else {
            movingCount = 0
            stillCount ++
        }

        // True from the fourth consecutive still reading onward: speeds 0.5, 0.3, 0.0, 0.2 give
        // false, false, false, true, and one reading above 0.69 clears it.
        return stillCount > 3 && movingCount <= 3
    }

    protected open fun getSpeedThreshold(): Float {
        return Math.rint(69.44445).toFloat() / 100 // 0.69 m/s, about 2.5 km/h
    }

    override fun reset(){
        stillCount = 0
        movingCount = 0
    }
}
