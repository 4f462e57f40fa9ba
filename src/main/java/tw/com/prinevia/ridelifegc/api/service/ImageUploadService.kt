/*
 * Uploads an image in one multipart request. The file goes up as a prepared MultipartBody.Part,
 * and each map entry is added as one more named part.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface ImageUploadService {

    @Multipart
    @POST("v2/image")
    fun uploadImage(
            @Part file: MultipartBody.Part,
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<GlobalJson<Map<String, String>>>
}
