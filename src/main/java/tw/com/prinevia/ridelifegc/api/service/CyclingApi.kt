/*
 * Declares the Retrofit endpoints for ride records as RxJava sources. They fetch the latest and
 * best records, upload a record as multipart, download a record's binary data and read a ride
 * summary. Every call wraps its reply in GlobalJson except the two downloads, which return the raw
 * ResponseBody.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Maybe
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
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
    fun getLatestRecord(): Maybe<GlobalJson<LatestRecord>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for from or to
     * drops that bound from the request.
     */
    @GET("v2/users/{user_id}/cycling/statistics/best")
    fun getBestRecord(@Path("user_id") userId: String, @Query("from") from: Long?, @Query("to") to: Long?): Maybe<GlobalJson<BestRecord>>

    @Multipart
    @POST("v3/cycling")
    fun uploadRecord(@Part file: MultipartBody.Part, @PartMap fileInfo: MutableMap<String, RequestBody>): Single<GlobalJson<UploadRecordResponse>>

    @Streaming
    @GET("v1.1/cycling/{cycling_data_id}/bin")
    fun downloadBinAsync(@Path("cycling_data_id") cyclingDataId : String) : Observable<ResponseBody>
    @Streaming
    @GET("v1.1/cycling/{cycling_data_id}/bin")
    fun downloadBin(@Path("cycling_data_id") cyclingDataId: String): Single<ResponseBody>

    @GET("v1.1/cycling/{id}")
    fun getCyclingSummary(@Path("id") id: String): Observable<GlobalJson<BikingSummary>>
}
