package tw.com.prinevia.ridelifegc.model.auth

import j.a.b0
import j.a.c

/**
 * Local reads and writes go to the UserStore and remote calls to RemoteUserDataSource. Nothing
 * here syncs one to the other.
 */
class UserRepository(
    private val realmUserDataSource: UserStore,
    private val remoteUserDataSource: RemoteUserDataSource
) {
    fun getUser(): User? {
        return realmUserDataSource.getUser()
    }

    fun updateRemoteUser(user: User): c {
        return remoteUserDataSource.updateUserInfo(user)
    }

    fun saveUser(user: User) {
        realmUserDataSource.setUser(user)
    }

    fun fetchUser(id: String): b0<User> {
        return remoteUserDataSource.fetchUser(id)
    }
}
