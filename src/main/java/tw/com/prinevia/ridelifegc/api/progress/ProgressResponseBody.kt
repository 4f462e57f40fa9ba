/*
 * Wraps a ResponseBody so that reading it reports download progress. Length and type come from the
 * wrapped body. source() builds, once, a buffered ForwardingSource over the wrapped source. Each
 * read through it adds the bytes to a running total and sends the listener that total as a
 * percentage of the wrapped content length.
 */
package tw.com.prinevia.ridelifegc.api.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody constructor(
        private val responseBody: ResponseBody,
        private val onAttachmentDownloadListener: AttachmentDownloadListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The source is cached, so every caller reads the same stream and the running total stays
        // in step.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()))
        }
        return bufferedSource!!
    }

    private fun source(source: BufferedSource): Source {
        return object : ForwardingSource(source) {

            private var totalRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream gives no progress call; the last call made is the one for the
                // final chunk.
                if (bytesRead == -1L) {
                    return -1L
                }
                totalRead += if (bytesRead != -1L) bytesRead else 0
                onAttachmentDownloadListener.onProgress(if (bytesRead == -1L) {
                    0f
                } else {
                    (totalRead.toFloat() / responseBody.contentLength()) * 100
                })
                return bytesRead
            }

        }
    }
}
