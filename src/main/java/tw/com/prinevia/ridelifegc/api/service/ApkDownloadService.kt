/*
 * Fetches the app's APK as a raw body from an absolute URL, which overrides any Retrofit base URL.
 */
package tw.com.prinevia.ridelifegc.api.service

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET

interface ApkDownloadService {

    @GET("https://appdownload.vendor.example/apk/app-web.apk")
    fun downloadApk(): Single<ResponseBody>
}
