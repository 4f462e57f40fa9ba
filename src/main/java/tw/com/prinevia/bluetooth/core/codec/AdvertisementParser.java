/*
 * Walks raw BLE advertising data as a chain of length-type-data structures, where each length byte
 * counts the type byte plus the data. parseUuids keeps only the 16-bit and 128-bit service UUID
 * lists and expands 16-bit values onto the Bluetooth base UUID. parseRecords returns every
 * structure as an AdvertisementRecord, and DeviceInfoCodec.parseModel searches those records by
 * type. Both methods stop at the first zero length byte, which marks padding after the last
 * structure.
 */
package tw.com.prinevia.bluetooth.core.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class AdvertisementParser {

    public static List<UUID> parseUuids(byte[] advertisedData) {
        byte[] buffer = Arrays.copyOf(advertisedData, advertisedData.length);
        List<UUID> uuids = new ArrayList<UUID>();

        int offset = 0;
        // The loop needs a length byte, a type byte and at least one more byte, so a shorter tail
        // ends the scan.
        while (offset < (buffer.length - 2)) {
            int len = buffer[offset++] & 0xFF;
            if (len == 0)
                break;

            // The type byte is not masked, so types 0x80 and above become negative and fall to the
            // default skip.
            int type = buffer[offset++];
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs//部分16位UUID值的列表
                case 0x03: // Complete list of 16-bit UUIDs
                    // len still counts the type byte, so len > 1 means at least two UUID bytes
                    // remain. The offset check stops at a list that is cut off by the end of the
                    // array.
                    while (len > 1 && offset + 1 < buffer.length) {//小端
                        int uuid16 = buffer[offset++] & 0xFF;
                        uuid16 |= ((buffer[offset++] & 0xFF) << 8);
                        len -= 2;
                        // Worked example: the bytes 0x0D, 0x18 give 0x180D, which becomes
                        // 0000180d-0000-1000-8000-00805f9b34fb.
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                    }
                    break;
                case 0x06:// Partial list of 128-bit UUIDs
                case 0x07:// Complete list of 128-bit UUIDs
                    // Loop through the advertised 128-bit UUID's.//循环执行广告的128位UUID。
                    while (len >= 16) {
                        try {
                            // Wrap the advertised bits and order them.//包装宣传的比特并对其进行排序。
                            ByteBuffer uuidBuffer = ByteBuffer.wrap(buffer, offset++, 16).order(ByteOrder.LITTLE_ENDIAN);
                            // The UUID is sent little-endian, so the first eight bytes are its low
                            // half and the next eight its high half. That is why the constructor
                            // below takes the second value as most significant.
                            long mostSignificantBit = uuidBuffer.getLong();//返回此 UUID 的 128 位值中的最低有效位
                            long leastSignificantBit = uuidBuffer.getLong();//最高有效位
                            uuids.add(new UUID(leastSignificantBit,
                                    mostSignificantBit));
                        } catch (IndexOutOfBoundsException e) {
                            // Defensive programming.
                            e.printStackTrace();//打印错误
                            // continue still runs the finally block, so offset and len advance
                            // even when wrap fails, and the loop cannot spin.
                            continue;
                        } finally {
                            // Move the offset to read the next uuid.//移动偏移量以读取下一个uuid。
                            offset += 15;//着眼于下一次
                            // offset++ in the wrap call plus the 15 added here moves exactly 16
                            // bytes. A length of 17 (type byte plus one UUID) leaves len at 1,
                            // which ends the loop.
                            len -= 16;
                        }
                    }
                    break;
                default:
                    // Skips the data of an unlisted type; len - 1 because the type byte was
                    // already consumed.
                    offset += (len - 1);
                    break;
            }
        }
        return uuids;// 返回获取到的所有的 uuids
    }

    public static List<AdvertisementRecord> parseRecords(byte[] advertisedData) {
        List<AdvertisementRecord> records = new ArrayList<AdvertisementRecord>();

        int offset = 0;
        while (offset < advertisedData.length) {
            int len = advertisedData[offset++] & 0xFF;//现在
            // Stops at zero-length padding, or when the length byte is the last byte of the array.
            if (len == 0 || offset >= advertisedData.length)
                break;

            int type = advertisedData[offset++];
            if (type == 0)
                break;

            // Worked example: the bytes 02 01 06 give type 1 and data {06}. If a record runs past
            // the array, copyOfRange pads the missing bytes with zeros instead of failing.
            byte[] data = Arrays.copyOfRange(advertisedData, offset, offset + len - 1);//偏移量，一个字节类型，一个字节数据类型
            offset += len - 1;//数据长度-1

            records.add(new AdvertisementRecord(len, type, data));
        }

        return records;
    }

    //用于存储数据封包
    public static class AdvertisementRecord {
        /**
         * This is the length as read from the air, including the type byte, so data normally holds
         * length - 1 bytes.
         */
        private int length;
        private int type;
        private byte[] data;

        public AdvertisementRecord(int length, int type, byte[] data) {
            this.length = length;
            this.type = type;
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }

        public int getLength() {
            return length;
        }

        public int getType() {
            return type;
        }
    }
}
