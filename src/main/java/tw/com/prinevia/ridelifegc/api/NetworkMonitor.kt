/*
 * Process-wide connection check that asks the replaceable checker, and uses the built-in fallback
 * when checker has been set to null.
 */
package tw.com.prinevia.ridelifegc.api

object NetworkMonitor : ConnectionChecker {
    private val fallback: ConnectionChecker = BikeComputerRecordAdapter()
    var checker: ConnectionChecker? = fallback

    override fun isConnected(): Boolean {
        return checker?.isConnected() ?: fallback.isConnected()
    }
}
