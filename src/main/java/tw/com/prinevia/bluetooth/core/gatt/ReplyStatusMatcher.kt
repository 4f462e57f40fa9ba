/*
 * Accepts any nonempty reply whose first byte, via unsignedByte, is at least that of 0x80.
 */
package tw.com.prinevia.bluetooth.core.gatt

import tw.com.prinevia.bluetooth.core.unsignedByte

object ReplyStatusMatcher {
    fun matches(response: ByteArray): Boolean {
        return response.size >= 1 && response[0].unsignedByte() >= 0x80.toByte().unsignedByte()
    }
}
