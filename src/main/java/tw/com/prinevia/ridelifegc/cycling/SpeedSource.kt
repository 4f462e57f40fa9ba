/*
 * Supplies an auto-pause speed threshold from a private speed field initialized to 0f.
 */
package tw.com.prinevia.ridelifegc.cycling

class SpeedSource : AutoPauseDetector() {
    private var speed: Float = 0f

    override fun getSpeedThreshold(): Float = speed
}
