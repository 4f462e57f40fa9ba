/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, passing both arguments and the
 * result through.
 */
package tw.com.prinevia.ridelifegc.ui.device

import io.reactivex.functions.BiFunction

internal class Function2BiFunction<T1 : Any, T2 : Any, R : Any>(
    private val function: (T1, T2) -> R
) : BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R = function.invoke(t1, t2)
}
