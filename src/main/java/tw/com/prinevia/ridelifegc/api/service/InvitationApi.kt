/*
 * Posts a form-encoded request with the user id in the path and the type, store code and
 * is_register Int as fields. The reply is an Observable of GlobalJson with an untyped payload.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface InvitationApi {

    @FormUrlEncoded
    @POST("v2/invitationCode/store/{dLine_user_id}")
    fun addStoreInvitation(
        @Path("dLine_user_id")  userId: Int,
        @Field("type")  type: String,
        @Field("store_code")  storeCode: String,
        @Field("is_register") isRegister : Int
    ): Observable<GlobalJson<Any>>
}
