/*
 * Posts a user behavior log as multipart parts and returns a Single. @JvmSuppressWildcards keeps
 * Retrofit from seeing a wildcard type for the map values.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface BehaviorLogRxService {

    @Multipart
    @POST("v2/userBehavior/log")
    fun logUserBehaviorRx(
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Single<GlobalJson<List<Any>>>
}
