package tw.com.prinevia.ridelifegc.cycling

import j.a.x0.g_2

/**
 * Forwards each value unchanged to the wrapped function.
 */
internal class FunctionConsumer2 : g_2<Any> {

    private val function: Function1<Any, Unit>

    constructor(function: Function1<Any, Unit>) {
        this.function = function
    }

    /**
     * Whatever the function throws propagates to the caller.
     */
    override fun a(any: Any) {
        function(any)
    }
}
