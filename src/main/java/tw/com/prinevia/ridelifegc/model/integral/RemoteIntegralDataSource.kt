/*
 * Calls ShareService.sharePost and drops its emitted values with ignoreElements, so callers see
 * only completion or error.
 */
package tw.com.prinevia.ridelifegc.model.integral

import io.reactivex.Completable
import tw.com.prinevia.ridelifegc.api.service.ShareService

class RemoteIntegralDataSource(private val service: ShareService) {

    fun claimPostShare(postId: String): Completable {
        return service.sharePost(postId).ignoreElements()
    }
}
