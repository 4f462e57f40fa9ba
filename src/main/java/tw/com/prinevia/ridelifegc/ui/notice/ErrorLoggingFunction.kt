/*
 * Logs any Throwable passed to it as an error through Timber.
 */
package tw.com.prinevia.ridelifegc.ui.notice

internal object ErrorLoggingFunction : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        timber.log.Timber.e(t)
    }
}
