/*
 * Same as InvokeConsumer but typed to accept null, passing it on to the function unchanged.
 */
package tw.com.prinevia.ridelifegc.ui.device

import io.reactivex.functions.Consumer

internal class InvokeConsumerAlt<T : Any>(
    private val function: (T?) -> Unit
) : Consumer<T?> {

    override fun accept(t: T?) {
        function.invoke(t)
    }
}
