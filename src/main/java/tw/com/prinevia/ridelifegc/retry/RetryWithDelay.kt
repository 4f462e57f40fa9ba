/*
 * Handler shaped for RxJava retryWhen: each error is logged, then either a timer of getDelayMillis
 * resubscribes the source or, once mMaxRetry retries are used up, the same error is re-emitted to
 * end the stream. retryCount is instance state, never reset, and shared by every subscription
 * using the instance.
 */
package tw.com.prinevia.ridelifegc.retry

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

open class RetryWithDelay(
    private val mMaxRetry: Int = Int.MAX_VALUE,
    private val mRetryDelayMillis: Long = TimeUnit.MINUTES.toMillis(1)
) : Function<Observable<out Throwable>, Observable<*>>, Delay {

    companion object {
        private val TAG = RetryWithDelay::class.java.simpleName
    }

    private var retryCount = 0

    init {
        if (mMaxRetry <= 0) {
            throw IllegalArgumentException("max retry cannot less then 1")
        }

        // Random subclasses still pass the one-minute default here, so this check never sees their
        // random delays.
        if (mRetryDelayMillis < 1000L) {
            throw IllegalArgumentException("retry delay cannot less then 1 second")
        }
    }

    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        return observable.flatMap {
            timber.log.Timber.e(it)
            // With mMaxRetry 2, the first two errors wait and retry; the third makes the count 3
            // and is passed on as Observable.error.
            if (++retryCount <= mMaxRetry) {
                Observable.timer(getDelayMillis(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error(it)
            }
        }
    }

    override fun getDelayMillis() = mRetryDelayMillis
}
