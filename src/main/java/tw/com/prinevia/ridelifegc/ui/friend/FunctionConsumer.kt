package tw.com.prinevia.ridelifegc.ui.friend

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer.
internal class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {
    override fun accept(t: T) {
        // The function's return value is discarded because a Consumer returns nothing.
        function.invoke(t)
    }
}
