/*
 * Sends a scanned code as a form field to a path chosen by scan type; the reply data is a
 * string-to-string map.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.prinevia.ridelifegc.api.GlobalJson

interface QrScanApi {

    @FormUrlEncoded
    @POST("v3/scan/{scan_type}")
    fun scanQrCode(@Path("scan_type") scanType: String, @Field("qr_code") qrCode: String): Single<GlobalJson<Map<String, String>>>
}
