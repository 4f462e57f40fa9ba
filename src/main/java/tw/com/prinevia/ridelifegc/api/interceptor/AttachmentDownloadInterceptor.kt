/*
 * Lets an AttachmentDownloadListener see download progress. It swaps the body of each response
 * passing through the chain for a ProgressResponseBody that reports to the listener as the caller
 * reads it.
 */
package tw.com.prinevia.ridelifegc.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.api.progress.ProgressResponseBody

internal class AttachmentDownloadInterceptor(
    private val onAttachmentDownloadListener: AttachmentDownloadListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val originalResponseBody = originalResponse.body()
        // Responses with no body are returned unchanged, so no progress is reported for them.
        return if (originalResponseBody != null) {
            originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponseBody, onAttachmentDownloadListener))
                .build()
        } else {
            originalResponse
        }
    }
}
