package tw.com.prinevia.ridelifegc.util2

import java.nio.ByteBuffer

/**
 * Copies from position to limit and moves position to limit, so a second call returns an empty
 * array.
 */
fun ByteBuffer.toBytes(): ByteArray {
    val rawData = ByteArray(remaining())
    get(rawData)
    return rawData
}
