/*
 * Wraps a RequestBody so writing it reports upload progress. Length and type come from the wrapped
 * body. writeTo puts a counting ProgressSink in front of OkHttp's sink, buffers it and lets the
 * wrapped body write through it. Each chunk that passes adds to a running total, and the listener
 * gets that total as a percentage of contentLength.
 */
package tw.com.prinevia.ridelifegc.api.progress

import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {

    companion object {
        private val TAG = ProgressRequestBody::class.java.simpleName
    }

    private var progressSink: ProgressSink? = null

    override fun contentLength() = requestBody.contentLength()

    override fun contentType() = requestBody.contentType()

    override fun writeTo(sink: BufferedSink) {
        // A new sink is made for each writeTo call, so the count starts again at zero if the body
        // is written more than once.
        this.progressSink = ProgressSink(sink)
        val bufferedSink = Okio.buffer(this.progressSink!!)
        requestBody.writeTo(bufferedSink)
        // Without the flush, bytes still in the buffer would not reach the network sink or be
        // counted.
        bufferedSink.flush()
    }

    private inner class ProgressSink(sink: Sink) : ForwardingSink(sink) {

        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Percent of the declared length, e.g. 512 of 2048 bytes gives 25.0.
            progressListener.onProgress(bytesWritten.toFloat() / contentLength() * 100f)
        }
    }
}
