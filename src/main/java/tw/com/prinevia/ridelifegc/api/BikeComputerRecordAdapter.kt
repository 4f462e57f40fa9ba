package tw.com.prinevia.ridelifegc.api

import android.content.Context
import android.net.ConnectivityManager
import tw.com.prinevia.ridelifegc.RideLifeGCApp

/**
 * NetworkMonitor's default checker: asks the system for the active network.
 */
class BikeComputerRecordAdapter : ConnectionChecker {
    override fun isConnected(): Boolean {
        val manager = RideLifeGCApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
