/*
 * Base for commands that encode a file into bytes through buildFile and report their command kind
 * through getType. splitIntoChunks then hands those bytes to a ChunkListener in consecutive
 * slices.
 */
package com.melnevel.fitwrapper.command;

abstract public class CommandBase {

    private static final String BASE_CLASS_NAME = "com.melnevel.fitwrapper.command.CommandBase";

    protected static final int HISTORY_PRODUCT = 20;
    protected static final int MANUFACTURER_ID = 32;
    protected static final int SETTINGS_ID = 5;
    protected static final int DEVICE_ID = 6;

    private byte[] slice(byte[] bytes, int start, int len) {
        byte[] b = new byte[len];
        for (int i = start; i < start + len; i++) {
            b[i - start] = bytes[i];
        }
        return b;
    }

    public void splitIntoChunks(byte[] bytes, int chunkLen, ChunkListener listener) {
        if (bytes == null) {
            return;
        }
        // The chunk count rounds up. 45 bytes with chunkLen 20 gives ceil(2.25) = 3 chunks of 20,
        // 20 and 5 bytes; 40 bytes gives 2 full chunks; an empty array gives none.
        int len = (int) Math.ceil(bytes.length / (double) chunkLen);
        for (int i = 0; i < len; i++) {
            if (i == (len - 1)) {
                byte[] b = this.slice(bytes, i * chunkLen, bytes.length - i * chunkLen);
                if (listener != null) {
                    listener.onChunk(b);
                }
            } else {
                byte[] b = this.slice(bytes, i * chunkLen, chunkLen);
                if (listener != null) {
                    listener.onChunk(b);
                }
            }

        }
    }

    abstract public byte[] buildFile();

    abstract public CommandType getType();
}
