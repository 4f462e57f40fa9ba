package tw.com.prinevia.ridelifegc.ui.routebook.make

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Passes each emitted value, null included, straight to the wrapped function.
     */
    override fun accept(t: Any?) = function(t)
}
