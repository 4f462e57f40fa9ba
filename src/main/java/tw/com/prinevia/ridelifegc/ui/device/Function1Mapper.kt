/*
 * Wraps a Kotlin one-argument function as an RxJava Function, returning its result unchanged.
 */
package tw.com.prinevia.ridelifegc.ui.device

import io.reactivex.functions.Function

internal class Function1Mapper<T : Any, R : Any>(private val function: (T) -> R?) : Function<T, R> {

    override fun apply(t: T): R? = function.invoke(t)
}
