/*
 * Start, stop and reset commands; the outdoor processor drives one alongside sampling.
 */
package tw.com.prinevia.cycling

interface CyclingControl {
    fun start()
    fun stop()
    fun reset()
}
