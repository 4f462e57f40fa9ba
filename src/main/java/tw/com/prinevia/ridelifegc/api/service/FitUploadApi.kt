package tw.com.prinevia.ridelifegc.api.service

import j.a.s
import m.e0
import m.j0
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface FitUploadApi {

    /**
     * Each fileInfo entry becomes its own part, named by its key, next to the file part.
     */
    @Multipart
    @POST("v3/cycling/upload/fit")
    fun uploadFit(
        @Part file: e0.b,
        @PartMap fileInfo: MutableMap<String, j0>
    ): s<GlobalJson<Any>>
}
