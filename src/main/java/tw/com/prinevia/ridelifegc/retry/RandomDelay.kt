/*
 * Picks a random whole number of seconds from an inclusive min..max range and returns it in
 * milliseconds.
 */
package tw.com.prinevia.ridelifegc.retry

import java.util.Random
import java.util.concurrent.TimeUnit

interface RandomDelay {

    fun getRandomDelay(min: Int, max: Int): Long

    object Defaults {
        @JvmStatic
        fun randomDelayMillis(randomDelay: RandomDelay, min: Int, max: Int): Long {
            val oneByte = Random(System.currentTimeMillis())
            // With min 2 and max 5, nextInt(4) gives 0..3, so the result is 2..5 seconds.
            val delaySeconds = oneByte.nextInt((max - min) + 1) + min
            return TimeUnit.SECONDS.toMillis(delaySeconds.toLong())
        }
    }
}
