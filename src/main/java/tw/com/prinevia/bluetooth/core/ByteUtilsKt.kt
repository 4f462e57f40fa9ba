/*
 * Byte-level helpers for the Bluetooth code: conversions between numbers, bytes, bit arrays and
 * hex text, a two-pass Intel HEX parser, a reversible random rotate-and-XOR byte encoding, and
 * mapping advertised service UUIDs to a device type number. countBinaryLength runs first to size
 * the buffer, and decodeHexRecords then fills it using the same record-walking rules, so the two
 * loops must stay in step. Multi-byte number conversions default to little-endian.
 */
package tw.com.prinevia.bluetooth.core

import android.os.ParcelUuid
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Queue
import tw.com.prinevia.bluetooth.core.command.ByteList

/**
 * Indexed by a 4-bit nibble value to produce lowercase hex digits for byteToHex.
 */
private val hexChars = arrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Writes the value in the given byte order, e.g. 1 becomes [01, 00, 00, 00] with the default
 * little-endian order.
 */
@JvmName("intToBytes")
fun Int.intToBytes(byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(Int.SIZE_BYTES).order(byteOrder).putInt(this).array()
}

@JvmName("longToBytes")
fun Long.longToBytes(byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(Long.SIZE_BYTES).order(byteOrder).putLong(this).array()
}

@JvmName("shortToBytes")
fun Short.shortToBytes(byteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(2).order(byteOrder).putShort(this).array()
}

/**
 * Copies the first len bytes into a new array; len must not exceed size, or the indexing throws.
 */
@JvmName("copyOf")
fun ByteArray.copyOf(len: Int): ByteArray = ByteBuffer.allocate(len).let {
    for (i in 0..len - 1) {
        it.put(this[i])
    }
    it.array()
}

// Parses Intel HEX records into binary data, skipping data below address 0x1000
fun ByteArray.decodeHexRecords(): ByteArray? {
    // The first pass computes exactly how many bytes this pass will store, so
    // buffer[totalLength++] stays in range only while both passes apply identical address and stop
    // rules.
    val buffer = ByteArray(countBinaryLength(this))

    var totalLength = 0
    var pos = 0
    val end = size
    var baseAddr = 0

    // Each record is ':' then a length byte, a 16-bit address, a type byte, the data and a
    // checksum byte, all as two hex characters per byte; pos walks over the ASCII text.
    do {
        // Any record not starting with ':' makes the whole input invalid.
        if (this[pos++] != ':'.toByte()) return null

        val dataLength = readHexByte(this, pos).toInt()
        pos += 2

        val byteAddress = readHexShort(this, pos).toInt()
        pos += 4

        when (readHexByte(this, pos).toInt()) {
            0 -> {
                pos += 2
                val dataAddr = baseAddr + byteAddress
                // Data whose full address (base plus record offset) lies below 0x1000 is stepped
                // over, not copied.
                if (dataAddr >= 0x1000) {
                    for (i in 0 until dataLength) {
                        buffer[totalLength++] = readHexByte(this, pos)
                        pos += 2
                    }
                } else {
                    pos += dataLength * 2
                }
            }

            // Type 2 gives a segment base, multiplied by 16 to get a byte address.
            2 -> {
                pos += 2
                val extAddr = readHexShort(this, pos).toInt() shl 4
                pos += 4

                // Once data has been collected, a new base must start the next 64 KiB block;
                // otherwise decoding stops and returns only the bytes gathered so far.
                if (totalLength > 0) {
                    if ((extAddr shr 16) != (baseAddr shr 16) + 1)
                        return copyBytes(buffer, totalLength)
                }
                baseAddr = extAddr
            }

            // Type 4 gives the upper 16 bits of the address directly, e.g. 0x0001 means base
            // 0x10000.
            4 -> {
                pos += 2
                val extAddr = readHexShort(this, pos).toInt()
                pos += 4

                if (totalLength > 0) {
                    if (extAddr != (baseAddr shr 16) + 1)
                        return copyBytes(buffer, totalLength)
                }
                baseAddr = extAddr shl 16
            }

            else -> {
                pos += 2 + dataLength * 2
            }
        }
        // Skips the checksum byte without verifying it, then an optional CR and LF.
        pos += 2
        if (pos < end && this[pos] == '\r'.toByte()) pos++
        if (pos < end && this[pos] == '\n'.toByte()) pos++
    } while (pos != end)
    // Other record types, including end-of-file, only advance pos, so the loop ends when pos
    // reaches the end of the input.
    return copyBytes(buffer, totalLength)
}

/**
 * Every byte is followed by a dash, including the last, e.g. [0x1A, 0xFF] gives "0x1a-0xff-".
 */
@JvmName("toHexString")
fun ByteArray.toHexString(): String = StringBuilder().apply {
    for (i in 0..size - 1) {
        append("${byteToHex(this@toHexString[i])}-")
    }
}.toString()

/**
 * Reads little-endian and returns 0 unless the array holds exactly 4 bytes.
 */
@JvmName("toInt")
fun ByteArray.toInt(): Int {
    val buffer = ByteBuffer.wrap(this).apply {
        order(ByteOrder.LITTLE_ENDIAN)
    }
    return if (size == 4) buffer.getInt()
    else 0
}

/**
 * Reads little-endian and returns 0 unless the array holds exactly 2 bytes.
 */
@JvmName("toShort")
fun ByteArray.toShort(): Short {
    val buffer = ByteBuffer.wrap(this).apply {
        order(ByteOrder.LITTLE_ENDIAN)
    }
    return if (size == 2) buffer.getShort()
    else 0
}

@JvmName("boolArrayToByte")
fun BooleanArray.boolArrayToByte(): Byte {
    require(size == 8) { "轉換來源長度必須正好為8" }
    // Reversing makes index 0 the least significant bit, e.g. [true, false, false, false, false,
    // false, false, false] gives 1.
    val buf = reversedArray()
    return ((if (buf[0]) 0b10000000 else 0) +
            (if (buf[1]) 0b01000000 else 0) +
            (if (buf[2]) 0b00100000 else 0) +
            (if (buf[3]) 0b00010000 else 0) +
            (if (buf[4]) 0b00001000 else 0) +
            (if (buf[5]) 0b00000100 else 0) +
            (if (buf[6]) 0b00000010 else 0) +
            (if (buf[7]) 0b00000001 else 0)).toByte()
}

@JvmName("byteToBits")
fun Byte.byteToBits(): BooleanArray {
    val bitArray = BooleanArray(8)
    bitArray[0] = (this.toInt() shr 7 and 1) == 1
    bitArray[1] = (this.toInt() shr 6 and 1) == 1
    bitArray[2] = (this.toInt() shr 5 and 1) == 1
    bitArray[3] = (this.toInt() shr 4 and 1) == 1
    bitArray[4] = (this.toInt() shr 3 and 1) == 1
    bitArray[5] = (this.toInt() shr 2 and 1) == 1
    bitArray[6] = (this.toInt() shr 1 and 1) == 1
    bitArray[7] = (this.toInt() and 1) == 1

    // The reversal puts the least significant bit at index 0, matching boolArrayToByte, e.g. 0x05
    // gives true, false, true, then five false.
    return bitArray.reversedArray()
}

/**
 * Copies the final len bytes in their original order, e.g. lastBytes(2) of [1, 2, 3] gives [2, 3].
 */
@JvmName("lastBytes")
fun ByteArray.lastBytes(len: Int): ByteArray = ByteBuffer.allocate(len).let {
    for (i in len downTo 1) {
        it.put(this.get(this.size - i))
    }
    it.array()
}

@JvmName("bytesToHex")
fun byteToHex(b: Byte): String {
    val high = hexChars[(b.toInt() shr 4) and 0x0f]
    val low = hexChars[b.toInt() and 0x0f]
    return "0x$high$low"
}

// Rotates the data by a random offset, appends the offset and XORs everything with a random key appended at the end
@JvmName("arsEncode")
fun ByteArray.arsEncode(): ByteArray {
    val len = this.size
    val encodingList = ArrayList<Byte>()
    val resultList = ArrayList<Byte>()
    // The rotation offset falls between 1 and min(size, 127), so it fits in one signed byte and
    // always moves at least one byte.
    val rng = (Math.random() * minOf(len, Byte.MAX_VALUE.toInt()) + 1).toInt().toByte()
    for (i in rng.toInt()..(len - 1)) {
        encodingList.add(this[i])
    }
    // With data [A, B, C, D] and offset 1, the list becomes [B, C, D, A] followed by the offset
    // byte.
    for (i in 0..rng - 1) {
        encodingList.add(this[i])
    }
    encodingList.add(rng)
    // The key ranges from 1 to 254 before the conversion to Byte, so it is never zero.
    val key = (Math.random() * 0xfe + 1).toInt().toByte()
    // The inclusive range covers all len + 1 entries: the rotated data plus the offset byte.
    for (i in 0..len) {
        resultList.add((encodingList[i].toInt() xor key.toInt()).toByte())
    }
    resultList.add(key)
    // The result is len + 2 bytes: the XORed data and offset, then the plain key.
    return resultList.toByteArray().copyOf(len + 2)
}

@JvmName("arsDecode")
fun ByteArray.arsDecode(): ByteArray {
    // The key is stored unencoded as the last byte, so XORing everything before it recovers the
    // rotated data and offset.
    val key = this.last()
    val decodeList = ArrayList<Byte>()

    for (i in 0..(size - 2)) {
        decodeList.add((this[i].toInt() xor key.toInt()).toByte())
    }
    // An offset larger than the data length cannot come from arsEncode and is rejected.
    val rng = decodeList.last()
    if (rng > size - 2) throw Exception("error!")

    val resultList = ArrayList<Byte>()
    // Undoes the rotation: for size 6 and offset 1, index 3 (A) comes first, then indices 0 to 2
    // (B, C, D).
    for (i in size - 2 - rng..size - 3) {
        resultList.add(decodeList[i])
    }
    for (i in 0..(size - 2 - rng - 1)) {
        resultList.add(decodeList[i])
    }

    return resultList.toByteArray()
}

/**
 * Returns the receiver, or t when the receiver is null.
 */
fun <T> T?.firstNonNull(t: T): T = this ?: t

/**
 * Gives the byte's 0 to 255 value, e.g. (-1).unsignedByte() is 255.
 */
fun Byte.unsignedByte(): Int = (toInt() or 0x00) and 0xFF

/**
 * Returns the receiver unchanged when it already has at least length bytes; otherwise appends the
 * filler byte until the size equals length.
 */
fun ByteArray.padBytes(length: Int, byte: Byte): ByteArray {
    var ret: ByteArray = this
    if (size < length) {
        ret = ByteList(this).let { array ->
            while (array.size < length) {
                array.add(byte)
            }
            array
        }.toByteArray()
    }
    return ret
}

/**
 * Removes length bytes from the head of the queue in order; the queue must hold at least that
 * many.
 */
fun Queue<Byte>.pollBytes(length: Int): ByteArray {
    return ArrayList<Byte>().apply {
        for (i in 1..length) {
            this.add(poll())
        }
    }.toByteArray()
}

/**
 * Accepts exactly two hex digits of either case; values above 0x7f wrap to negative, e.g. "ff"
 * gives -1.
 */
fun String.hexStringToByte(): Byte {
    val hexArray = this.toCharArray()
    if (hexArray.size != 2) throw IllegalArgumentException("String長度錯誤，只允許長度2")
    var high = Character.digit(hexArray[0], 16)
    var low = Character.digit(hexArray[1], 16)
    var value = (high shl 4) or (low)
    if (value > 0x7f) {
        value -= 0x100
    }
    return value.toByte()
}

fun ArrayList<Byte>.addByte(int: Int) {
    this.add(int.toByte())
}

fun ArrayList<Byte>.addAllBytes(datas: ByteArray) {
    this.addAll(datas.toList())
}

/**
 * Combines two ASCII hex characters at pos and pos + 1 into one byte.
 */
private fun readHexByte(buffer: ByteArray, pos: Int) =
        (((buffer[pos].hexDigitValue().toInt() shl 4) or buffer[pos + 1].hexDigitValue().toInt()).toByte())

/**
 * Reads four hex characters, high byte first.
 */
private fun readHexShort(buffer: ByteArray, pos: Int) =
        (((readHexByte(buffer, pos).toInt().shl(8) or readHexByte(buffer, pos + 2).toInt()).toShort()))

/**
 * The branches go from 'a' to 'A' to '0' because these characters have falling codes, so each test
 * catches only its own range for valid hex digits.
 */
private fun Byte.hexDigitValue() = when {
    this >= 'a'.toByte() -> (this - 'a'.toByte() + 10).toByte()
    this >= 'A'.toByte() -> (this - 'A'.toByte() + 10).toByte()
    this >= '0'.toByte() -> (this - '0'.toByte()).toByte()
    else -> (-1).toByte()
}

private fun copyBytes(source: ByteArray, length: Int): ByteArray {
    val result = ByteArray(length)
    System.arraycopy(source, 0, result, 0, length)
    return result
}

/**
 * Mirrors the walk in decodeHexRecords but only counts bytes; it returns 0 for null, empty or
 * malformed input.
 */
private fun countBinaryLength(buffer: ByteArray?): Int {
    if (buffer == null || buffer.isEmpty()) return 0

    var pos = 0
    val end = buffer.size
    var totalLength = 0
    var baseAddr = 0

    do {
        if (buffer[pos++] != ':'.toByte()) return 0

        val dataLength = readHexByte(buffer, pos).toInt()
        pos += 2

        val byteAddress = readHexShort(buffer, pos).toInt()
        pos += 4

        when (readHexByte(buffer, pos).toInt()) {
            0 -> {
                pos += 2
                val dataAddr = baseAddr + byteAddress
                if (dataAddr >= 0x1000) totalLength += dataLength
                pos += dataLength * 2
            }

            2 -> {
                pos += 2
                val extAddr = readHexShort(buffer, pos).toInt()
                        .shl(4)
                // The address field of type 2 and 4 records is two bytes, so dataLength * 2 skips
                // the same four characters that decodeHexRecords skips.
                pos += dataLength * 2

                if (totalLength > 0) {
                    if ((extAddr shr 16) != (baseAddr shr 16) + 1)
                        return totalLength
                }
                baseAddr = extAddr
            }

            4 -> {
                pos += 2
                val extAddr = readHexShort(buffer, pos).toInt()
                pos += dataLength * 2

                if (totalLength > 0) {
                    if (extAddr != (baseAddr shr 16) + 1)
                        return totalLength
                }
                baseAddr = extAddr shl 16
            }

            else -> {
                pos += 2 + dataLength * 2
            }
        }

        pos += 2
        if (pos < end && buffer[pos] == '\r'.toByte()) pos++
        if (pos < end && buffer[pos] == '\n'.toByte()) pos++
    } while (pos != end)

    return totalLength
}

// Device type of the first recognised service UUID, 9 if none matches
fun List<ParcelUuid>.getDeviceType(): Int {
    // The first UUID that matches a known service decides the result; unmatched UUIDs are skipped.
    loop@ for (uuid in this) {
        return when (uuid) {
            BluetoothScanner.CUSTOM_SERVICE_1_UUID -> 5
            BluetoothScanner.CUSTOM_SERVICE_2_UUID -> 6
            BluetoothScanner.CUSTOM_SERVICE_3_UUID -> 3
            BluetoothScanner.CUSTOM_SERVICE_4_UUID -> 4
            BluetoothScanner.HEART_RATE_SERVICE_UUID -> 2
            BluetoothScanner.CUSTOM_SERVICE_5_UUID -> 1
            BluetoothScanner.CSC_SERVICE_UUID -> 7
            BluetoothScanner.CYCLING_POWER_SERVICE_UUID -> 8
            else -> continue@loop
        }
    }
    // Reached for an empty list or when no UUID matches.
    return 9
}
