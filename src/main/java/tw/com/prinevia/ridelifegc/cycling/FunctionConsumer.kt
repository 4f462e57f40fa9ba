package tw.com.prinevia.ridelifegc.cycling

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to Consumer; the lambda's return value is discarded.
 */
private class FunctionConsumer<T: Any>(private val function: (T) -> Any): Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
