/*
 * Requests a token string from the server in the GlobalJson envelope.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface TokenService {

    @GET("v3.1/dline/token")
    fun getToken(): Observable<GlobalJson<String>>
}
