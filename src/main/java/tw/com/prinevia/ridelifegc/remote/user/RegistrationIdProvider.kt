/*
 * Abstraction for fetching a device's push registration ID from a context.
 */
package tw.com.prinevia.ridelifegc.remote.user

import android.content.Context

interface RegistrationIdProvider {
    fun getRegistrationId(context: Context): String
}
