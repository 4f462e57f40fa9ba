package tw.com.prinevia.ridelifegc.model.auth

import j.a.c
import tw.com.prinevia.ridelifegc.api.service.LogoutService

class LogoutDataSource(private val service: LogoutService) {
    /**
     * Only completion or failure is passed on, and the logout response value is dropped.
     */
    fun logout(dlineToken: String): c {
        return service.logout(dlineToken).ignoreElement()
    }
}
