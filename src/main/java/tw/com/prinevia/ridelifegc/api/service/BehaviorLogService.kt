/*
 * Posts to the same behavior log endpoint as BehaviorLogRxService, but the caller gets the result
 * as an Observable. Each map entry becomes one multipart part.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface BehaviorLogService {

    @Multipart
    @POST("v2/userBehavior/log")
    fun logUserBehavior(
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<GlobalJson<List<Any>>>
}
