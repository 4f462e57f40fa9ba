/*
 * Accepts replies starting 0x00, 0x30; any trailing bytes are ignored.
 */
package tw.com.prinevia.bluetooth.core.gatt

object Ack48Matcher {
    fun matches(response: ByteArray): Boolean {
        return response.size >= 2 && response[0] == 0x00.toByte() && response[1] == 0x30.toByte()
    }
}
