package tw.com.prinevia.ridelifegc.api.service

import j.a.b0
import j.a.k0
import j.a.s
import m.e0
import m.j0
import m.l0
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse
import tw.com.prinevia.ridelifegc.model.record.BestRecord
import tw.com.prinevia.ridelifegc.model.record.LatestRecord

/**
 * All of the cycling related APIs.
 */
interface CyclingApi {
    @GET("v2/cycling/latest/bin")
    fun getLatestRecord(): s<GlobalJson<LatestRecord>>

    /**
     * Retrofit leaves out a null query value, so a null from or to drops that bound from the
     * request.
     */
    @GET("v2/users/{user_id}/cycling/statistics/best")
    fun getBestRecord(@Path("user_id") userId: String, @Query("from") from: Long?, @Query("to") to: Long?): s<GlobalJson<BestRecord>>

    /**
     * Same multipart shape as the FIT upload: one file part plus one part per fileInfo key.
     */
    @Multipart
    @POST("v3/cycling")
    fun uploadRecord(@Part file: e0.b, @PartMap fileInfo: MutableMap<String, j0>): k0<GlobalJson<UploadRecordResponse>>

    /**
     * Streaming keeps the body out of memory, so the caller must read and close it. Both downloads
     * hit the same path and differ only in return type.
     */
    @Streaming
    @GET("v1.1/cycling/{cycling_data_id}/bin")
    fun downloadBinAsync(@Path("cycling_data_id") cyclingDataId : String) : b0<l0>
    @Streaming
    @GET("v1.1/cycling/{cycling_data_id}/bin")
    fun downloadBin(@Path("cycling_data_id") cyclingDataId: String): k0<l0>

    @GET("v1.1/cycling/{id}")
    fun getCyclingSummary(@Path("id") id: String): b0<GlobalJson<BikingSummary>>
}
