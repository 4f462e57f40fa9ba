package tw.com.prinevia.ridelifegc.cycling

import j.a.x0.g_2

/**
 * Adapts a Kotlin lambda to g_2; the lambda's return value is discarded.
 */
private class FunctionConsumer<T: Any>(private val function: (T) -> Any): g_2<T> {
    override fun a(t: T) {
        function(t)
    }

}
