/*
 * Decodes device identity fields from BLE advertising payloads and supplies small byte utilities.
 * parseModel uses AdvertisementParser to find the Complete Local Name record (AD type 0x09) and
 * turns its first five bytes into a model string through formatModelCode. formatDateCode reads a
 * year, a month and a serial number from its own payload. The other static methods compute an XOR
 * checksum, run AES in ECB mode without padding, return one of sixteen 16-byte keys parsed from
 * hex text at class load, and map a product id to a category name. The key table is the only
 * shared state, and this class never writes to it after loading.
 */
package tw.com.prinevia.bluetooth.core.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DeviceInfoCodec {
    /**
     * Sixteen rows of 16 bytes, indexed by getKey. The static block replaces each row with a
     * freshly filled buffer.
     */
    private static byte[][] keyTable = new byte[16][16];
    static {
        //16个key  每个key 16byte (128bit)
        List<String> keyStringTable = new ArrayList<String>();
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");
        keyStringTable.add("0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00");

        // ii is the row being filled; a seventeenth string would index past keyTable and fail
        // class initialization.
        int ii = 0;
        //将key的字符串转化为真实的16进制数值byte[]
        for (String keyString : keyStringTable) {
            ByteBuffer buffer = ByteBuffer.allocate(16);
            // Each token has the form 0xHH. More than 16 tokens overflow the 16-byte buffer with a
            // BufferOverflowException; fewer tokens leave trailing zero bytes.
            String[] tokens = keyString.trim().split(",");
            for (String token : tokens) {
                buffer.put(hexToByte(token));
            }
            keyTable[ii] = buffer.array();
            ii++;
        }
    }
    //将一个字符串转化为byte
    private static byte hexToByte(String hex) {
        // Worked example: "0xA5" becomes "A5", which parses to 165 and is cast to the byte 0xA5
        // (-91 as a signed value).
        return (byte) (Integer.parseInt(hex.replace("0x", ""), 16) & 0xFF);
    }

    //取得这个广播封包中的“型号解析”
    public static String parseModel(byte[] advertisement) {
        //先把 封包分解
        List<AdvertisementParser.AdvertisementRecord> records = AdvertisementParser.parseRecords(advertisement);
        // Only the first 0x09 record decides the result, because both branches below return.
        for (AdvertisementParser.AdvertisementRecord record : records) {
            // GAP_ADTYPE_COMPLETE_NAME  0x09  Complete local name
            //封包 的 型号数据，也就是 型号码的数据区域
            if (record.getType() == 0x09) {
                byte[] payload = record.getData();
                if(payload.length < 5) return "";////由byte[]转化为标准型号字符串
                return formatModelCode(payload);
            }
        }
        return "";
    }

    //格式化型号码
    public static String formatModelCode(byte[] payload) {
        // Worked example: the payload {0x1B, 3, 2, 0xD2, 0x04} gives "EBCC1234". The model code is
        // always one prefix letter, two characters from byte 0 and bytes 1 and 2, then the number
        // from bytes 3 and 4.
        if(payload == null || payload.length < 5) return "";


        StringBuilder str = new StringBuilder("");

        // Bits 0-3 and 6-7 of the first byte form a 6-bit value; bit 4 picks the prefix letter
        BitSet bits = byteToBits(payload[0]);

        // Bits 6 and 7 move down to positions 4 and 5, so c ranges from 0 to 63. Bit 5 of the
        // first byte is not read anywhere.
        BitSet cBits = new BitSet();
        cBits.set(0,bits.get(0));   //LSB
        cBits.set(1,bits.get(1));
        cBits.set(2,bits.get(2));
        cBits.set(3,bits.get(3));
        cBits.set(4,bits.get(6));
        cBits.set(5,bits.get(7));

        // Bit 4 alone chooses the prefix: 'E' when it is set, 'G' when it is clear.
        if(bits.get(4))
            str.append("E");
        else
            str.append("G");

        // For 0x1B (binary 00011011), bits 0, 1 and 3 give c = 11, which prints 'B', and bit 4
        // already chose 'E'. Values 0 to 9 print as digits.
        int c = bitSetToInt(cBits);
        if(c >= 10){
            str.append(String.valueOf((char)((c - 10) + (int)'A')));
        }else{
            str.append(String.valueOf((char)(c + (int)'0')));
        }

        // The comparison uses the signed byte value. Values 1 to 26 map to 'A' to 'Z' and values
        // 27 to 36 map to '0' to '9', so 3 gives 'C'.
        if(payload[1] >= 27){
            str.append(String.valueOf((char)((payload[1] - 27) + (int)'0')));
        }else{
            str.append(String.valueOf((char)((payload[1] - 1) + (int)'A')));
        }
        // Unlike byte 1, this byte is zero-based: 0 to 25 map to 'A' to 'Z' and 26 to 35 map to
        // '0' to '9', so 2 gives 'C'.
        if(payload[2] >= 26){
            str.append(String.valueOf((char)((payload[2] - 26) + (int)'0')));
        }else{
            str.append(String.valueOf((char)(payload[2] + (int)'A')));
        }


        byte low = payload[3];
        byte high = payload[4];

        // Low then high fill bits 0 to 15, so num is the unsigned little-endian value. For
        // example, 0xD2, 0x04 gives 1234.
        bits = bytesToBits(new byte[]{low, high});
        int num = bitSetToInt(bits);
        // %04d only pads to four digits; values above 9999 print five digits.
        str.append(String.format("%04d", num));

        return str.toString();
    }

    //取得这个广播封包中的“日期解析”
    public static String formatDateCode(byte[] payload) {
        if (payload == null || payload.length < 4) return "";


        // Only the low nibble is kept, so the high four bits of byte 0 are ignored.
        int month = payload[0] & 0x0F;
        month &= 0xFF;

        // The byte is read unsigned, so the year always falls between 2000 and 2255.
        int year = payload[1] & 0xFF;
        year += 2000;

        ByteBuffer buff = ByteBuffer.allocate(2);
        // Writing byte 3 before byte 2 into a big-endian buffer makes byte 2 the low byte of the
        // serial.
        buff.put(payload[3]);
        buff.put(payload[2]);
        ((Buffer) buff).flip();
        short serial = buff.getShort();

        // Masking undoes the sign of getShort. For example, 0x2A, 0x00 prints "0042", and 0xFF,
        // 0xFF prints 65535 rather than -1.
        return String.format("%04d%02d%04d", year, month, serial & 0xFFFF);
    }

    /**
     * Bit k of the n-th byte lands at index 8n + k. For {low, high}, the index order therefore
     * matches the little-endian 16-bit value.
     */
    private static BitSet bytesToBits(byte[] bytes) {
        BitSet bits = new BitSet();
        int ii = 0;
        for (byte tg : bytes) {
            // toBinaryString drops leading zeros; %8s pads to eight characters with spaces, which
            // are then turned into '0'.
            String tgByteString = String.format("%8s", Integer.toBinaryString(tg & 0xFF)).replace(' ', '0');
            for (int jj = tgByteString.length() - 1; jj >= 0; jj--) {
                if (String.valueOf(tgByteString.charAt(jj)).equals("0")) {
                    bits.set(ii, false);
                } else {
                    bits.set(ii, true);
                }
                ii++;
            }
        }
        return bits;
    }

    private static BitSet byteToBits(byte tg) {
        // Same padding as in bytesToBits, so the string always has eight characters, most
        // significant bit first.
        String tgByteString = String.format("%8s", Integer.toBinaryString(tg & 0xFF)).replace(' ', '0');
        BitSet bits = new BitSet();
        for (int ii = tgByteString.length() - 1; ii >= 0; ii--) {
            if (String.valueOf(tgByteString.charAt(ii)).equals("0")) {
                // The string position ii maps to bit number 7 - ii, so index 0 is the least
                // significant bit.
                bits.set(tgByteString.length() - 1 - ii, false);
            } else {
                bits.set(tgByteString.length() - 1 - ii, true);
            }
        }
        return bits;
    }

    private static int bitSetToInt(BitSet bits) {
        // length() is the highest set bit plus one, so clear high bits cost nothing. A value
        // needing 32 bits or more is clamped to Integer.MAX_VALUE; sixteen bits give at most
        // 65535.
        if(bits.length() >= 32)	return Integer.MAX_VALUE;
        int value = 0;
        for (int ii = 0; ii < bits.length(); ++ii) {
            value += bits.get(ii) ? (1 << ii) : 0;
        }
        return value;
    }

    private static long bitSetToLong(BitSet bits) {
        // Same as bitSetToInt but with 64-bit shifts; 64 bits or more clamp to Long.MAX_VALUE.
        if(bits.length() >= 64)	return Long.MAX_VALUE;
        long value = 0;
        for (int ii = 0; ii < bits.length(); ++ii) {
            value += bits.get(ii) ? (1L << ii) : 0L;
        }
        return value;
    }

    /**
     * The high byte goes first into a big-endian buffer, so the result is (high << 8) | low as a
     * signed short. For example, low 0x34 and high 0x12 give 4660, and any high byte of 0x80 or
     * above gives a negative result.
     */
    public static short bytesToShort(byte low, byte high) {
        byte[] data = new byte[2];
        data[0] = high;
        data[1] = low;
        ByteBuffer buff = ByteBuffer.wrap(data);
        return buff.getShort();
    }

    /**
     * Plain holder pairing a code with its payload bytes; it does no validation.
     */
    public static class Packet {
        private int code;
        private byte[] payload;

        public int getCode() { return code; }
        public byte[] getPayload() { return payload; }
        public void setCode(int code) { this.code = code; }
        public void setPayload(byte[] payload) { this.payload = payload;}
    }

    /**
     * XORs every byte together. For example, {0x01, 0x02, 0x04} gives 0x07. Null returns 0x00, and
     * an empty array makes get(0) throw IndexOutOfBoundsException.
     */
    public static byte checksum(byte[] payload) {
        if (payload == null) return 0x00;
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        byte sum = buffer.get(0);
        // array() returns the wrapped payload itself, so the loop reads the caller's bytes from
        // index 1 onward.
        byte[] bytes = buffer.array();
        for (int ii = 1; ii < bytes.length; ii++) {
            sum = (byte) (sum ^ bytes[ii]);
        }
        return sum;
    }

    //AES/ECB/NoPadding
    public static byte[] encryptAes(byte[] srcData, byte[] pkey) {
        // ECB with NoPadding needs srcData to be a multiple of 16 bytes and a key of 16, 24 or 32
        // bytes. Any failure, including a null key, prints the stack trace and returns null, so
        // callers must check for null.
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(pkey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            return cipher.doFinal(srcData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The inverse of encryptAes with the same key. It has the same size rules and the same null
     * return on any failure.
     */
    public static byte[] decryptAes(byte[] srcData, byte[] pkey) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(pkey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            return cipher.doFinal(srcData);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Valid indexes are 0 to 15, and any other index returns null. The returned row is the table's
     * own array, so callers must not modify it.
     */
    public static byte[] getKey(int keyIndex) {
        if(keyIndex >= 0x10 || keyIndex < 0x00){
            return null;
        }else{
            return keyTable[keyIndex];
        }

    }

    public static String getCategoryName(byte productId) {
        // Rows 0 to 15 and rows 16 to 31 list the same sixteen models in the same order and differ
        // only in their speed text. Rows 32 to 34 form a third group of three.
        String[] categoryNameTable = {
                "Full-E+ 0 (25 km/hr). :2251 mm",
                "Full-E+ 1 (25 km/hr). :2251 mm",
                "Full-E+ 2 (25 km/hr). :2251 mm",
                "Dirt-E+ 0 (25 km/hr). :2207 mm",
                "Dirt-E+ 0.5 (25 km/hr). :2207 mm",
                "Dirt-E+ 1 (25 km/hr). :2207 mm",
                "Dirt-E+ 2 (25 km/hr). :2207 mm",
                "Road-E+ 1 (25 km/hr). :2172 mm",
                "Road-E+ 2 (25 km/hr). :2182 mm",
                "Quick-E+ (25 km/hr). :2157 mm",
                "Explore-E+ 0 (25 km/hr). :2238 mm",
                "Explore-E+ 1 (25 km/hr). :2238 mm",
                "Explore-E+ 2 (25 km/hr). :2267 mm",
                "Prime-E+ 0 (25 km/hr). :2238 mm",
                "Prime-E+ 1 (25 km/hr). :2238 mm",
                "Prime-E+ 2 (25 km/hr). :2238 mm",
                "Full-E+ 0 (32 km/hr = 20 mph). :2251 mm",
                "Full-E+ 1 (32 km/hr = 20 mph). :2251 mm",
                "Full-E+ 2 (32 km/hr = 20 mph). :2251 mm",
                "Dirt-E+ 0 (32 km/hr = 20 mph). :2207 mm",
                "Dirt-E+ 0.5 (32 km/hr = 20 mph). :2207 mm",
                "Dirt-E+ 1 (32 km/hr = 20 mph). :2207 mm",
                "Dirt-E+ 2 (32 km/hr = 20 mph). :2207 mm",
                "Road-E+ 1 (32 km/hr = 20 mph). :2172 mm",
                "Road-E+ 2 (32 km/hr = 20 mph). :2182 mm",
                "Quick-E+ (32 km/hr = 20 mph). :2157 mm",
                "Explore-E+ 0 (32 km/hr = 20 mph). :2238 mm",
                "Explore-E+ 1 (32 km/hr = 20 mph). :2238 mm",
                "Explore-E+ 2 (32 km/hr = 20 mph). :2267 mm",
                "Prime-E+ 0 (32 km/hr = 20 mph). :2238 mm",
                "Prime-E+ 1 (32 km/hr = 20 mph). :2238 mm",
                "Prime-E+ 2 (32 km/hr = 20 mph). :2238 mm",
                "Road-E+ 1 (45 km/hr = 28 mph). :2172 mm",
                "Road-E+ 2 (45 km/hr = 28 mph). :2182 mm",
                "Quick-E+ (45 km/hr = 28 mph). :2157 mm",
        };
        // productId is a signed byte, so ids 0x80 and above are negative and rejected. Only 0 to
        // 34 match the 35 entries; any other id returns the literal "Unknow category".
        if(productId < 0 || productId >= categoryNameTable.length)
            return "Unknow category";
        return categoryNameTable[productId];

    }

}
