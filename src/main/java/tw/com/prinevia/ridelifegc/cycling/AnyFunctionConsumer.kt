/*
 * Adapts a Kotlin function taking Any into an RxJava Consumer, passing each accepted value
 * straight to it.
 */
package tw.com.prinevia.ridelifegc.cycling

import io.reactivex.functions.Consumer

internal class AnyFunctionConsumer : Consumer<Any> {

    private val function: Function1<Any, Unit>

    constructor(function: Function1<Any, Unit>) {
        this.function = function
    }

    override fun accept(any: Any) {
        function(any)
    }
}
