/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer that calls it for each value.
 */
package tw.com.prinevia.ridelifegc.ui.device

import io.reactivex.functions.Consumer

internal class InvokeConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
