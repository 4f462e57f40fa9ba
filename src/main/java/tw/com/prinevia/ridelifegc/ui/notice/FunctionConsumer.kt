package tw.com.prinevia.ridelifegc.ui.notice

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to the Consumer callback type and passes each value through unchanged.
 */
internal class FunctionConsumer<T>(private val function: Function1<T, Unit>) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
