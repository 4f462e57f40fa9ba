/*
 * Contract for a yes-or-no connection check; NetworkMonitor both implements it and delegates to
 * it.
 */
package tw.com.prinevia.ridelifegc.api

interface ConnectionChecker {
    fun isConnected() : Boolean
}
