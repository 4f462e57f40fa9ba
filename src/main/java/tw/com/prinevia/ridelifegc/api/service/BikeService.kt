/*
 * Declares the bike endpoints, each returning an Observable of the GlobalJson envelope. They cover
 * QR-code bike steps such as identify, activate, bind, warranty, certificate, transfer, lost
 * reports and reviews. Plain bike records are added, updated and deleted through the v2 user
 * paths. Most QR calls send qrcode_id and bike_id as form fields.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.favoritebike.Activation
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.Certification
import tw.com.prinevia.ridelifegc.model.favoritebike.ProductReview
import tw.com.prinevia.ridelifegc.model.favoritebike.StoreReview
import tw.com.prinevia.ridelifegc.model.favoritebike.WarrantyCard

interface BikeService {

    /**
     * Sends the same three fields as activateBike, but returns a string map instead of an
     * Activation.
     */
    @FormUrlEncoded
    @POST("v3/qrbike/ident")
    fun identifyBike(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String,
            @Field("activate_code") activationCode: String
    ): Observable<GlobalJson<Map<String, String>>>

    @GET("v3/user/bike")
    fun getBikes(): Observable<GlobalJson<List<Bike>>>

    /**
     * Sends ident in place of the activation code that identifyBike and activateBike take.
     */
    @FormUrlEncoded
    @POST("v3/qrbike/bind")
    fun bindBike(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String,
            @Field("ident") ident: String
    ): Observable<GlobalJson<Map<String, String>>>

    /**
     * Each map entry is form-encoded as its own field, so the caller decides which evaluation
     * fields are sent.
     */
    @FormUrlEncoded
    @POST("v3/qrbike/evaluation")
    fun submitEvaluation(@FieldMap fields: Map<String, String>): Observable<GlobalJson<Any>>

    @FormUrlEncoded
    @POST("v3/qrbike/activate")
    fun activateBike(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String,
            @Field("activate_code") activationCode: String
    ): Observable<GlobalJson<Activation>>

    @GET("v3/qrbike/{id}")
    fun getBikeDetail(@Path("id") id: String): Observable<GlobalJson<BikeDetail>>

    @FormUrlEncoded
    @POST("v3/qrbike/warrantyCard")
    fun getWarrantyCard(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String
    ): Observable<GlobalJson<WarrantyCard>>

    /**
     * The id goes into the path, while reportLostBike sends its data as form fields.
     */
    @DELETE("v3/qrbike/lostBike/{id}")
    fun deleteLostBike(@Path("id") id: String): Observable<GlobalJson<Any>>

    /**
     * Shares its endpoint with getProductReview; Kotlin callers that leave out type send "store".
     */
    @FormUrlEncoded
    @POST("v3/qrbike/getEvaluation")
    fun getStoreReview(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("type") type: String = "store"
    ): Observable<GlobalJson<StoreReview>>

    @FormUrlEncoded
    @POST("v3/qrbike/certInfo")
    fun getCertification(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String
    ): Observable<GlobalJson<Certification>>

    @FormUrlEncoded
    @POST("v3/qrbike/transfer")
    fun transferBike(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("bike_id") bikeId: String
    ): Observable<GlobalJson<Any>>

    @FormUrlEncoded
    @POST("v3/qrbike/acceptTransfer")
    fun acceptTransfer(@Field("sms_code") smsCode: String): Observable<GlobalJson<Any>>

    /**
     * Each map entry becomes one form field; the field names are set by the caller.
     */
    @FormUrlEncoded
    @POST("v3/qrbike/lostBike")
    fun reportLostBike(@FieldMap fields: Map<String, String>): Observable<GlobalJson<Any>>

    /**
     * This uses the v2 user bike path, unlike the v3 QR endpoints, and each map entry becomes one
     * form field.
     */
    @FormUrlEncoded
    @POST("v2/user/bike")
    fun addBike(@FieldMap fields: Map<String, String>): Observable<GlobalJson<Map<String, String>>>

    @FormUrlEncoded
    @PUT("v2/user/bike/{id}")
    fun updateBike(
            @Path("id") id: String,
            @FieldMap fields: Map<String, String>
    ): Observable<GlobalJson<Any>>

    @DELETE("v2/user/bike/{id}")
    fun deleteBike(@Path("id") id: String): Observable<GlobalJson<Any>>

    /**
     * Same endpoint as getStoreReview; Kotlin callers that leave out type send "product".
     */
    @FormUrlEncoded
    @POST("v3/qrbike/getEvaluation")
    fun getProductReview(
            @Field("qrcode_id") qrCodeId: Int,
            @Field("type") type: String = "product"
    ): Observable<GlobalJson<ProductReview>>

    /**
     * A PUT with no body parameter, so Retrofit sends an empty body and the id in the path.
     */
    @PUT("v3/user/bike/setDefault/{id}")
    fun setDefaultBike(@Path("id") id: String): Observable<GlobalJson<Any>>
}
