/*
 * Queries the server with a brand path segment and returns a Single of GlobalJson carrying a
 * String.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface WhiteListApi {
    @GET("v2/whiteListing/{brand}")
    fun checkWhiteListing(@Path("brand") brand: String): Single<GlobalJson<String>>
}
