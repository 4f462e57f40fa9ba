/*
 * Gives callers one entry point for user data. Local reads and writes go to the injected
 * UserStore, and the remote update and fetch go to RemoteUserDataSource; neither remote call here
 * touches the local store.
 */
package tw.com.prinevia.ridelifegc.model.auth

import io.reactivex.Observable
import io.reactivex.Completable

class UserRepository(
    private val realmUserDataSource: UserStore,
    private val remoteUserDataSource: RemoteUserDataSource
) {
    fun getUser(): User? {
        return realmUserDataSource.getUser()
    }

    fun updateRemoteUser(user: User): Completable {
        return remoteUserDataSource.updateUserInfo(user)
    }

    fun saveUser(user: User) {
        realmUserDataSource.setUser(user)
    }

    fun fetchUser(id: String): Observable<User> {
        return remoteUserDataSource.fetchUser(id)
    }
}
