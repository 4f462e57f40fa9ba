/*
 * Posts a multipart upload: one file part plus a map of named parts. The reply comes back as a
 * Maybe of GlobalJson with an untyped payload.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Maybe
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface FitUploadApi {

    @Multipart
    @POST("v3/cycling/upload/fit")
    fun uploadFit(
        @Part file: MultipartBody.Part,
        @PartMap fileInfo: MutableMap<String, RequestBody>
    ): Maybe<GlobalJson<Any>>
}
