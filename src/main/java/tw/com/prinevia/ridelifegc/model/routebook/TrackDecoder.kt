/*
 * Reads the whole response body into memory, then wraps those bytes without copying and reads them
 * as the flat-buffer RoutebookTrack root.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import java.nio.ByteBuffer

import io.reactivex.functions.Function

import okhttp3.ResponseBody

import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

internal object TrackDecoder : Function<ResponseBody, RoutebookTrack> {

    override fun apply(it: ResponseBody): RoutebookTrack =
        RoutebookTrack.getRootAsRoutebookTrack(ByteBuffer.wrap(it.bytes()))
}
