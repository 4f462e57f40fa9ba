/*
 * Reports upload progress by wrapping each request body in a ProgressRequestBody tied to the given
 * ProgressListener, so the listener hears about bytes as OkHttp writes the body out.
 */
package tw.com.prinevia.ridelifegc.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.api.progress.ProgressRequestBody

internal class UploadProgressInterceptor(
    private val progressListener: ProgressListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalRequestBody = originalRequest.body()

        return if (originalRequestBody != null) {
            // The request is rebuilt with its own method because the body can only be swapped
            // through method().
            val progressRequest = originalRequest.newBuilder()
                .method(
                    originalRequest.method(),
                    ProgressRequestBody(originalRequestBody, progressListener)
                ).build()
            chain.proceed(progressRequest)
        } else {
            // Bodyless requests such as GETs pass through with no progress calls.
            chain.proceed(originalRequest)
        }
    }
}
