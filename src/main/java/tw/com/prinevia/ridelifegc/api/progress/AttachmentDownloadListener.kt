/*
 * Receives the download percentage that ProgressResponseBody computes as bytes are read.
 */
package tw.com.prinevia.ridelifegc.api.progress

interface AttachmentDownloadListener {
    fun onProgress(progress: Float)
}
