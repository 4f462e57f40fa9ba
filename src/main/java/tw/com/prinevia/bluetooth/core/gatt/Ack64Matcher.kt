/*
 * Accepts replies starting 0x80, 0x40; any trailing bytes are ignored.
 */
package tw.com.prinevia.bluetooth.core.gatt

object Ack64Matcher {
    fun matches(response: ByteArray): Boolean {
        return response.size >= 2 && response[0] == 0x80.toByte() && response[1] == 0x40.toByte()
    }
}
