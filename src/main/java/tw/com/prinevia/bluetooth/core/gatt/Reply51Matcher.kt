/*
 * Accepts any reply of at least two bytes whose second byte is 0x33.
 */
package tw.com.prinevia.bluetooth.core.gatt

object Reply51Matcher {
    fun matches(response: ByteArray): Boolean {
        return response.size >= 2 && response[1] == 0x33.toByte()
    }
}
