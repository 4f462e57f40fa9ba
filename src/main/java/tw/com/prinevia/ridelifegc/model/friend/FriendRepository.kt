/*
 * Passes friend add and delete requests to the remote friend data source and user lookups to the
 * user repository, returning their Rx streams unchanged and keeping no state of its own.
 */
package tw.com.prinevia.ridelifegc.model.friend

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserRepository

class FriendRepository(private val remoteFriendDataSource: RemoteFriendDataSource, private val userRepository: UserRepository) {

    fun addFriend(userId: String): Single<Unit> = remoteFriendDataSource.addFriend(userId)

    fun deleteFriend(userId: String): Completable = remoteFriendDataSource.deleteFriend(userId)

    fun getUser(userId: String): Observable<User> = userRepository.fetchUser(userId)
}
