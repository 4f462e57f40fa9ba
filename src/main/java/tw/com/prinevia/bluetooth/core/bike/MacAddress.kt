/*
 * MacAddress holds a six-byte hardware address, built from a byte array, a colon-separated hex
 * string or a Long, and read back as bytes, a Long or an uppercase hex string. The factory methods
 * validate their input and then all go through the constructor, which makes its own copy, so later
 * changes to the caller's array do not reach the instance. Equality and hashing compare the byte
 * contents, so two instances built from the same address match as map keys.
 */
package tw.com.prinevia.bluetooth.core.bike

class MacAddress(address: ByteArray) {
    private var bytes = ByteArray(addressLength)

    init {
        // copyOf(addressLength) pads short input with zero bytes and truncates long input, so a
        // four-byte array ends in 00:00; only fromBytes rejects wrong lengths.
        bytes = address.copyOf(addressLength)
    }

    val isBroadcast: Boolean
        get() {
            for (b in bytes) {
                if (b != 0xff.toByte()) {
                    return false
                }
            }
            return true
        }

    val isMulticast: Boolean
        get() = if (isBroadcast) {
            false
        } else (bytes[0].toInt() and 0x01) != 0

    val length: Int
        get() = bytes.size

    fun toByteArray(): ByteArray = bytes.copyOf(bytes.size)

    fun toLong(): Long {
        var number: Long = 0
        for (i in 0..5) number =
            number or ((0xffL and bytes[i].toLong()) shl 8 * (5 - i)) // 0xffL equals to 0000 0000 ... 1111 1111
        return number
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return if (other !is MacAddress) {
            false
        } else bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        for (b in bytes) {
            if (builder.isNotEmpty()) {
                builder.append(":")
            }
            builder.append(String.format("%02X", b.toInt() and 0xff))
        }
        return builder.toString()
    }

    companion object Factory {
        val addressLength = 6

        fun parse(address: String): MacAddress {
            // Dropping trailing empty parts lets a single trailing colon pass, since it still
            // leaves six parts.
            val parts = address.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size != addressLength) {
                throw IllegalArgumentException("Specified MAC Address must contain 12 hex digits separated pairwise by :'s.")
            }

            val bytes = ByteArray(addressLength)

            for (i in 0 until addressLength) {
                // A part that is not valid hex throws NumberFormatException from parseInt.
                bytes[i] = Integer.parseInt(parts[i], 16).toByte()
            }

            return MacAddress(bytes)
        }

        fun fromBytes(address: ByteArray): MacAddress {
            if (address.size != addressLength) {
                throw IllegalArgumentException("the length is not $addressLength")
            }

            return MacAddress(address)
        }

        fun fromLong(address: Long): MacAddress {
            // Only the low 48 bits are kept, so fromLong(toLong()) gives back the same address and
            // any higher bits are ignored.
            val bytes = byteArrayOf(
                ((address shr 40).and(0xff)).toByte(),
                ((address shr 32).and(0xff)).toByte(),
                ((address shr 24).and(0xff)).toByte(),
                ((address shr 16).and(0xff)).toByte(),
                ((address shr 8).and(0xff)).toByte(),
                ((address shr 0).and(0xff)).toByte()
            )

            return MacAddress(bytes)
        }
    }
}
