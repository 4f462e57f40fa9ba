/*
 * Passes a post-share points claim straight to RemoteIntegralDataSource, adding no caching or
 * extra logic.
 */
package tw.com.prinevia.ridelifegc.model.integral

import io.reactivex.Completable

class IntegralRepository(private val remoteIntegralDataSource: RemoteIntegralDataSource) {

    fun claimPostShare(postId: String): Completable {
        return remoteIntegralDataSource.claimPostShare(postId)
    }
}
