/*
 * Reads and writes one waypoint as a FlatBuffers table of latitude, longitude and a title string.
 * Absent coordinates read back as -999 and an absent title as null. The title must be created as a
 * string in the same builder before the table is started, and its offset passed to addTitles or
 * createWayPointBuilder.
 */
package tw.com.prinevia.ridelifegc.model.routebook.flat;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import tw.com.prinevia.ridelifegc.model.routebook.WayPoint;

@SuppressWarnings("unused")
public final class WayPointBuilder extends Table implements WayPoint {
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static WayPointBuilder getRootAsWayPointBuilder(ByteBuffer _bb) { return getRootAsWayPointBuilder(_bb, new WayPointBuilder()); }
  public static WayPointBuilder getRootAsWayPointBuilder(ByteBuffer _bb, WayPointBuilder obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public WayPointBuilder __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  @Override public double latitude() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : -999; }
  @Override public double longitude() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : -999; }
  /**
   * Vtable slot 8 is the third field; the stored offset is followed to a UTF-8 string, which is
   * decoded on each call.
   */
  @Override public String titles() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the raw title bytes as a view into the buffer without decoding them, or null when the
   * field is absent.
   */
  public ByteBuffer titlesAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  public ByteBuffer titlesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 1); }

  /**
   * Three fields, where a track point has four.
   */
  public static void startWayPointBuilder(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addLatitude(FlatBufferBuilder builder, double latitude) { builder.addDouble(0, latitude, -999); }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) { builder.addDouble(1, longitude, -999); }
  public static void addTitles(FlatBufferBuilder builder, int titlesOffset) { builder.addOffset(2, titlesOffset, 0); }
  public static int endWayPointBuilder(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int createWayPointBuilder(FlatBufferBuilder builder,
      double latitude,
      double longitude,
      int titlesOffset) {
    builder.startTable(3);
    // The two 8-byte doubles go in before the 4-byte title offset, so the larger values are packed
    // first.
    addLongitude(builder, longitude);
    addLatitude(builder, latitude);
    addTitles(builder, titlesOffset);
    return endWayPointBuilder(builder);
  }

  public static final class WayPointVector extends BaseVector {
    public WayPointVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public WayPointBuilder get(int j) { return get(new WayPointBuilder(), j); }
    /**
     * Element j holds an offset to its waypoint table; j is not range checked.
     */
    public WayPointBuilder get(WayPointBuilder obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
