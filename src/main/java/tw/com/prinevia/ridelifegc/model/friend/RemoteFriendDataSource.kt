package tw.com.prinevia.ridelifegc.model.friend

import io.reactivex.Completable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.api.service.FriendApi

class RemoteFriendDataSource(private val service: FriendApi) {

    // The response body is not needed, only completion or failure.
    fun addFriend(userId: String): Single<Unit> = service
        .addFriend(userId)
        .firstOrError()
        .map {}

    /**
     * Emitted items are dropped. This completes only when the request stream completes, or errors
     * with it.
     */
    fun deleteFriend(userId: String): Completable = service
        .deleteFriend(userId)
        .ignoreElements()
}
