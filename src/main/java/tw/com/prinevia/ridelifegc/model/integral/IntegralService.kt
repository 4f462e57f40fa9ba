/*
 * Wraps ShareService reward calls and turns each response into a bare Unit, so callers learn only
 * success or failure. The api field comes from BaseApiModel, built here for ShareService. Only
 * claimRouteBookIntegral checks its input before sending a request.
 */
package tw.com.prinevia.ridelifegc.model.integral

import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ShareService
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel

class IntegralService : BaseApiModel<ShareService>(ShareService::class.java) {

    fun obtainPostShareIntegral(postId: String): Observable<Unit> {
        return api.sharePost(postId).map(PostShareMapper)
    }

    fun claimRouteBookIntegral(routebookId: String?): Observable<Unit> {
        // A null or empty id returns an error Observable at once, so no request is sent and
        // subscribers get IllegalArgumentException in onError.
        if (routebookId.isNullOrEmpty()) {
            return Observable.error(IllegalArgumentException("routebook id is null or empty"))
        }

        // routebookId is smart-cast to non-null here because of the isNullOrEmpty check above.
        return api.shareRoutebook(routebookId).map(RouteBookMapper)
    }

    fun accomplishTarget(): Observable<Unit> {
        return api.accomplishTarget().map(AccomplishedIntegralMapper)
    }

    // The mappers below discard the response body and only signal completion.
    private object PostShareMapper : Function<GlobalJson<Any>, Unit> {

        /**
         * The body returns Unit implicitly; the content of the GlobalJson is not inspected.
         */
        override fun apply(it: GlobalJson<Any>) {
        }
    }

    private object RouteBookMapper : Function<GlobalJson<Any>, Unit> {

        override fun apply(it: GlobalJson<Any>) {
        }
    }

    private object AccomplishedIntegralMapper : Function<GlobalJson<Any>, Unit> {

        override fun apply(it: GlobalJson<Any>) {
        }
    }
}
