package tw.com.prinevia.ridelifegc.util

import android.webkit.ValueCallback

/**
 * Adapts a Kotlin String lambda to WebView's ValueCallback, forwarding each received value.
 */
internal class FunctionValueCallback constructor(private val function: (String) -> Unit) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        function(value)
    }
}
