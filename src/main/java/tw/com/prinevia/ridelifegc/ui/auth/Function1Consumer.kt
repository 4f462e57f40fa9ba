package tw.com.prinevia.ridelifegc.ui.auth

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to a [Consumer].
 */
internal class Function1Consumer<T>(private val function: (t: T) -> Any) : Consumer<T> {
    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
