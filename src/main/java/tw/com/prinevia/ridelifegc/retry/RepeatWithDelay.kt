/*
 * Handler shaped for RxJava repeatWhen: for each completion notification it emits a timer of
 * getDelayMillis, which resubscribes the source, until mMaxRepeat repeats have run, and then
 * completes instead. The counter lives in the instance, so every source using one instance shares
 * it.
 */
package tw.com.prinevia.ridelifegc.retry

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

open class RepeatWithDelay(
    private val mMaxRepeat: Int = Int.MAX_VALUE,
    private val mRepeatDelayMillis: Long = TimeUnit.MINUTES.toMillis(1)
) : Function<Observable<Any>, Observable<*>>, Delay {
    /**
     * Never reset, so a reused instance keeps counting from earlier runs.
     */
    private var repeatCount = 0

    init {
        if (mMaxRepeat <= 0) {
            throw IllegalArgumentException("max repeat cannot less then 1")
        }

        if (mRepeatDelayMillis < 1000L) {
            throw IllegalArgumentException("repeat delay cannot less than 1 second")
        }
    }

    override fun apply(observable: Observable<Any>): Observable<*> {
        return observable.flatMap {
            // With mMaxRepeat 3, the fourth completion makes the count 4, and empty() stops
            // repeating.
            if (++repeatCount <= mMaxRepeat) {
                Observable.timer(getDelayMillis(), TimeUnit.MILLISECONDS)
            } else {
                Observable.empty()
            }
        }
    }

    /**
     * Read on every repeat, so subclasses can override it to vary the wait.
     */
    override fun getDelayMillis() = mRepeatDelayMillis
}
