package tw.com.prinevia.ridelifegc.util

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to Consumer<Throwable>, for use as a subscribe error handler.
 */
internal class FunctionConsumer constructor(private val function: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        function.invoke(t)
    }
}
