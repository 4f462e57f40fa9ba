package tw.com.prinevia.ridelifegc.util

import j.a.x0.g

/**
 * Adapts a Kotlin lambda to g<Throwable>, for use as a subscribe error handler.
 */
internal class FunctionConsumer constructor(private val function: (Throwable) -> Unit) : g<Throwable> {
    override fun a(t: Throwable) {
        function.invoke(t)
    }
}
