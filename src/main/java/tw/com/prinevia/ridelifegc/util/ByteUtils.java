/*
 * Static helpers that convert between byte arrays, hex and bit strings, and numbers, plus SHA-256
 * hashing, stream reading and array copying. The methods are independent of each other, except
 * that sha256Hex passes its digest to toHexString.
 */
package tw.com.prinevia.ridelifegc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class ByteUtils {

    /**
     * Treats the bytes as one unsigned big-endian number; signum 1 stops a set top bit from making
     * it negative. The result is padded to two digits per byte, so {0x0A, 0xFF} gives 2815,
     * printed with %04X as "0AFF" with its leading zero kept.
     */
    public static String toHexString(byte[] bytes) {
        int bytesLength = bytes.length;
        if (bytesLength == 0) return "";
        BigInteger bi = new BigInteger(1, bytes);
        return String.format("%0" + (bytesLength << 1) + "X", bi).toUpperCase();
    }

    /**
     * Hashes the input's bytes in the platform default charset. If the digest can't be created,
     * the stack trace is printed and the input is returned unchanged instead of a hex string.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes());
            return toHexString(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return input;
    }

    public static String byteToHex(byte num) {
        char[] hexDigits = new char[2];
        // The shift sign-extends a negative byte, so the mask is needed: (byte)0xA5 yields 0xA and
        // then 0x5, and the result is "A5".
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return String.valueOf(hexDigits).toUpperCase();
    }

    public static byte[] hexToBytes(String str) {
        // Each byte takes two characters, so an odd trailing character is ignored. A non-hex pair
        // throws NumberFormatException, and "FF" parses to 255, which is stored as byte -1.
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static byte[] toAsciiBytes(String input) {
        return input.getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Reads big-endian through ByteBuffer. A 2-byte array is sign-extended, so {0xFF, 0xFE} gives
     * -2, and any length other than 2 or 4 returns 0.
     */
    public static int bytesToInt(byte[] bytes){
        int result = 0;
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        if (bytes.length == 2) {
            short shortResult;
            shortResult = byteBuffer.getShort();
            result = shortResult;
        } else if (bytes.length == 4) {
            result = byteBuffer.getInt();
        }

        return result;
    }

    public static String toBitString(byte b) {
        return "" + ((b >> 7) & 0x1) + ((b >> 6) & 0x1) + ((b >> 5) & 0x1) + ((b >> 4) & 0x1) + ((b >> 3) & 0x1) + ((b >> 2) & 0x1) + ((b >> 1) & 0x1) + ((b >> 0) & 0x1);
    }

    public static short readShort(byte[] data, int index) {
        return (short) (((data[index] & 0xFF) << 8) | (data[index + 1] & 0xFF));
    }

    /**
     * Little-endian: the byte at index is the least significant, so {0x01, 0x02} with length 2
     * gives 0x0201 = 513.
     */
    public static long readLong(byte[] data, int index, int length) {
        long value = 0;
        // Only read up to 8 bytes to prevent a long overflow.
        for (int i = Math.min(length, 8) - 1; i >= 0; i--) {
            value <<= Byte.SIZE;
            value |= data[index + i] & 0xFF;
        }
        return value;
    }

    public static byte[] reverse(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for(int i=0,j=bytes.length-1;i<j+1;i++,j--) {
            result[i] = bytes[j];
            result[j] = bytes[i];
        }
        return result;
    }

    public static byte xor(byte a, byte b) {
        return (byte)(a ^ b);
    }

    public static Byte[] box(byte[] arr) {
        Byte[] boxed = new Byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            boxed[i] = arr[i];
        }
        return boxed;
    }

    public static byte[] unbox(Byte[] arr) {
        byte[] unboxed = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            unboxed[i] = arr[i];
        }
        return unboxed;
    }

    public static String readToString(InputStream inputStream) throws IOException {
        return new String(readAllBytes(inputStream));
    }

    /**
     * Copies the stream in 8192-byte chunks until read returns -1, then closes the caller's
     * stream, so the stream can't be reused afterwards.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        final int bufLen = 8192;
        byte[] buf = new byte[bufLen];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        for (int readLen; (readLen = inputStream.read(buf)) != -1;)
            outputStream.write(buf, 0, readLen);

        outputStream.flush();
        inputStream.close();

        final byte[] fileBytes = outputStream.toByteArray();
        outputStream.close();
        return fileBytes;
    }

    /**
     * The separator follows every byte, including the last, so {0x0A, 0xFF} with ":" gives
     * "0A:FF:".
     */
    public static String toHexSeparated(byte[] data, String seperator) {
        StringBuilder bldr = new StringBuilder(2*data.length);
        for(byte b : data){
            bldr.append(String.format("%02x", b & 0xff));
            bldr.append(seperator);
        }
        return bldr.toString().toUpperCase();
    }

    public static byte[] copyOfRange(byte[] src, int from, int size) {
        byte[] result = new byte[size];
        System.arraycopy(src, from, result, 0, size);
        return result;
    }

}
