package tw.com.prinevia.ridelifegc.ui.store

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer
internal class Function1Consumer(private val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The function's return value is discarded, since accept returns nothing.
        function(t)
    }
}
