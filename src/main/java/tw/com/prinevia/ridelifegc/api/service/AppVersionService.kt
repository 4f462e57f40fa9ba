package tw.com.prinevia.ridelifegc.api.service

import j.a.b0
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.AppVersion

interface AppVersionService {

    /**
     * Fixed android path; the payload is a list of versions.
     */
    @GET("v2/versions/android")
    fun getAppVersions(): b0<GlobalJson<List<AppVersion>>>
}
