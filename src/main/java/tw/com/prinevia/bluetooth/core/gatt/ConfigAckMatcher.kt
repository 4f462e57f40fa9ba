/*
 * Accepts replies starting 0x80, 0x32; any trailing bytes are ignored.
 */
package tw.com.prinevia.bluetooth.core.gatt

object ConfigAckMatcher {
    fun matches(response: ByteArray): Boolean {
        return response.size >= 2 && response[0] == 0x80.toByte() && response[1] == 0x32.toByte()
    }
}
