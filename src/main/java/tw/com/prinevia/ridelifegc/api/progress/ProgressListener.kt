/*
 * Receives the upload percentage that ProgressRequestBody computes as bytes are written.
 */
package tw.com.prinevia.ridelifegc.api.progress

interface ProgressListener {
    fun onProgress(progress: Float)
}
