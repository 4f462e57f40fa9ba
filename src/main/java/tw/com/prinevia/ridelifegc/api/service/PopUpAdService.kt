/*
 * Retrieves the list of pop-up ads in the GlobalJson envelope.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.GET
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.advertising.Advertising

interface PopUpAdService {

    @GET("v1.1/popUpAd")
    fun getPopUpAds(): Observable<GlobalJson<List<Advertising>>>
}
