package tw.com.prinevia.ridelifegc.ui.notice

import j.a.x0.g_2

/**
 * Adapts a Kotlin function to the g_2 callback type and passes each value through unchanged.
 */
internal class FunctionConsumer<T>(private val function: Function1<T, Unit>) : g_2<T> {

    override fun a(t: T) {
        function.invoke(t)
    }
}
