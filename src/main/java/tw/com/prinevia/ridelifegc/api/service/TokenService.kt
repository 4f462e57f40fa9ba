package tw.com.prinevia.ridelifegc.api.service

import j.a.b0
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface TokenService {

    /**
     * The token arrives as the GlobalJson payload string.
     */
    @GET("v3.1/dline/token")
    fun getToken(): b0<GlobalJson<String>>
}
