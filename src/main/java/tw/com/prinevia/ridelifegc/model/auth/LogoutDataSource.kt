/*
 * Sends a logout request for the given token and reports only completion or failure, discarding
 * any response value.
 */
package tw.com.prinevia.ridelifegc.model.auth

import io.reactivex.Completable
import tw.com.prinevia.ridelifegc.api.service.LogoutService

class LogoutDataSource(private val service: LogoutService) {
    fun logout(dlineToken: String): Completable {
        return service.logout(dlineToken).ignoreElement()
    }
}
