package tw.com.prinevia.ridelifegc.ui.routebook.make

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
internal class ResultConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Any value, null included, goes unchanged to the wrapped function.
     */
    override fun accept(t: Any?) = function(t)
}
