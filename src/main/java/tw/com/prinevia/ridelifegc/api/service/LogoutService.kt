/*
 * Logs out by sending a DELETE with the token as a path segment, which Retrofit percent-encodes.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface LogoutService {

    @DELETE("v3/logout/{dline_token}")
    fun logout(@Path("dline_token") token: String): Single<GlobalJson<Any>>
}
