/*
 * Supplies the wait, in milliseconds, before a delayed retry or repeat.
 */
package tw.com.prinevia.ridelifegc.retry

interface Delay {

    fun getDelayMillis(): Long
}
