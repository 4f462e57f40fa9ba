package tw.com.prinevia.ridelifegc.model.auth

import j.a.c

/**
 * Reads the stored user's token and hands it to the logout source, returning its c result
 * unchanged.
 */
class AuthorizationUseCase (
    private val userRepository: UserRepository,
    private val remoteAuthorizationDataSource: LogoutDataSource
) {

    /**
     * Sends the stored user's dline token, or an empty one when no user is stored.
     */
    fun requestAuthorization(): c {
        val data = userRepository.getUser()
        val token = data?.getdLineToken() ?: ""

        return remoteAuthorizationDataSource.logout(token)
    }
}
