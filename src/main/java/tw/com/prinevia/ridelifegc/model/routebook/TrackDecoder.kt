package tw.com.prinevia.ridelifegc.model.routebook

import java.nio.ByteBuffer

import j.a.x0.Function

import m.l0

import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

internal object TrackDecoder : Function<l0, RoutebookTrack> {

    /**
     * Reads the whole body into memory, then parses it as a RoutebookTrack.
     */
    override fun apply(it: l0): RoutebookTrack =
        RoutebookTrack.fromByteBuffer(ByteBuffer.wrap(it.bytes()))
}
