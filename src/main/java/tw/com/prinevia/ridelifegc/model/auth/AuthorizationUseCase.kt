package tw.com.prinevia.ridelifegc.model.auth

import io.reactivex.Completable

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
    fun requestAuthorization(): Completable {
        val data = userRepository.getUser()
        val token = data?.getdLineToken() ?: ""

        return remoteAuthorizationDataSource.logout(token)
    }
}
