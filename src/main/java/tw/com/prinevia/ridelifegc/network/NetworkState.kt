/*
 * Reports whether the device has a network connection and of which kind, reading the active
 * network info from a ConnectivityManager that is fetched once from the application context when
 * the object is first used. The wifi and mobile checks first require a connection, then read the
 * active network again and compare its type.
 */
package tw.com.prinevia.ridelifegc.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.util2.getConnectivityManager

object NetworkState {
    private val connectivityManager: ConnectivityManager =
            RideLifeGCApp.context.getConnectivityManager()

    private fun getActiveNetworkInfo(): NetworkInfo? = connectivityManager.activeNetworkInfo

    fun isConnected(): Boolean {
        val networkInfo = getActiveNetworkInfo()
        return networkInfo != null && networkInfo.isConnected
    }

    fun isWifiConnected(): Boolean {
        if (isConnected()) {
            val networkInfo = getActiveNetworkInfo()
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
        return false
    }

    fun isMobileConnected(): Boolean {
        if (isConnected()) {
            val networkInfo = getActiveNetworkInfo()
            return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }
        return false
    }
}
