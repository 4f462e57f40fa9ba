/*
 * Repeat handler whose wait before each resubscription is a random number of seconds between
 * minRange and maxRange, drawn again for every repeat.
 */
package tw.com.prinevia.ridelifegc.retry

class RandomRepeatWithDelay(
    private val minRange: Int,
    private val maxRange: Int,
    maxRepeat: Int = Int.MAX_VALUE
) : RepeatWithDelay(maxRepeat), RandomDelay {

    init {
        // min must be strictly below max, so a range like 3..3 is rejected.
        if (minRange >= maxRange) {
            throw IllegalArgumentException("bad range")
        }
    }

    override fun getDelayMillis() = getRandomDelay(minRange, maxRange)

    override fun getRandomDelay(min: Int, max: Int): Long {
        return RandomDelay.Defaults.randomDelayMillis(this, min, max)
    }
}
