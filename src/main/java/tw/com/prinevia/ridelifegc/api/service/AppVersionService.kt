/*
 * Retrieves the published Android app versions, wrapped in the API's GlobalJson envelope.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.AppVersion

interface AppVersionService {

    @GET("v2/versions/android")
    fun getAppVersions(): Observable<GlobalJson<List<AppVersion>>>
}
