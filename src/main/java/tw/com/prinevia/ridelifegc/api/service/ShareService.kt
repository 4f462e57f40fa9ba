/*
 * Reports completed actions to the server. Each is a POST with no body parameters, so Retrofit
 * sends an empty body, and the target id, where there is one, goes in the path.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface ShareService {

    @POST("v2/user/profile/target/accomplish")
    fun accomplishTarget(): Observable<GlobalJson<Any>>

    @POST("v2/routebooks/{routebook_id}/share")
    fun shareRoutebook(@Path("routebook_id") id: String): Observable<GlobalJson<Any>>

    @POST("v2/post/{post_id}/share")
    fun sharePost(@Path("post_id") id: String): Observable<GlobalJson<Any>>

}
