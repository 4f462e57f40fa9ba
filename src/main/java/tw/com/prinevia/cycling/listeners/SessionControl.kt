/*
 * Declares start, pause, resume and stop, all without arguments or results.
 */
package tw.com.prinevia.cycling.listeners

interface SessionControl {
    fun pause()
    fun resume()
    fun start()
    fun stop()
}
