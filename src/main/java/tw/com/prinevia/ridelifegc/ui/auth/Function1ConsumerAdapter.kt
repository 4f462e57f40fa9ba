package tw.com.prinevia.ridelifegc.ui.auth

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to a [Consumer].
 */
internal class Function1ConsumerAdapter<T>(private val function: (t: T) -> Any) : Consumer<T> {
    /**
     * The function's result is dropped; only the call matters.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
