/*
 * Callback that splitIntoChunks calls once per slice, in order.
 */
package com.melnevel.fitwrapper.command;

public interface ChunkListener {

    void onChunk(byte[] bytes);
}
