/*
 * Reads and writes one FlatBuffers table for a single track sample, the element type of the
 * segments vector in CyclingSummary. Getters look up field slots in the vtable and fall back to
 * the same defaults the add methods skip. Writing goes either through createGeoPoint in one step,
 * or through startGeoPoint, the add methods and endGeoPoint in turn.
 */
package tw.com.prinevia.ridelifegc.model.cycling;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class GeoPoint extends Table {
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static GeoPoint getRootAsGeoPoint(ByteBuffer _bb) { return getRootAsGeoPoint(_bb, new GeoPoint()); }
  /**
   * Same root lookup as CyclingSummary: set little-endian order, then add the offset read at the
   * buffer's position to that position.
   */
  public static GeoPoint getRootAsGeoPoint(ByteBuffer _bb, GeoPoint obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public GeoPoint __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * The vtable offset is 4 plus twice the field id: rawSpeed, id 3, reads 10, and distance, id 15,
   * reads 34. Ids 1, 2, 4, 13 and 14 have no accessor here.
   */
  public long timestamp() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public float rawSpeed() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int trackIndex() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * source, fix and gpsTick read -1 when absent, so a missing value differs from a stored 0;
   * writing exactly -1 stores nothing.
   */
  public int source() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : -1; }
  public int fix() { int o = __offset(18); return o != 0 ? bb.getInt(o + bb_pos) : -1; }
  public float pressureRaw() { int o = __offset(20); return o != 0 ? bb.getFloat(o + bb_pos) : -1.0f; }
  public double altitude() { int o = __offset(22); return o != 0 ? bb.getDouble(o + bb_pos) : -9999.0; }
  /**
   * latitude and longitude read -999.0 when absent. Writing exactly -999.0 stores nothing and
   * reads back the same, while 0.0 is stored.
   */
  public double latitude() { int o = __offset(24); return o != 0 ? bb.getDouble(o + bb_pos) : -999.0; }
  public double longitude() { int o = __offset(26); return o != 0 ? bb.getDouble(o + bb_pos) : -999.0; }
  public int gpsTick() { int o = __offset(28); return o != 0 ? bb.getInt(o + bb_pos) : -1; }
  public float distance() { int o = __offset(34); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int createGeoPoint(FlatBufferBuilder builder,
      long timestamp,
      float rawSpeed,
      int trackIndex,
      int source,
      int fix,
      float pressureRaw,
      double altitude,
      double latitude,
      double longitude,
      int gpsTick,
      float distance) {
    // 16 slots cover ids 0 to 15. The three doubles and the long go in first, then the 4-byte
    // fields, to keep alignment padding small.
    builder.startTable(16);
    GeoPoint.addLongitude(builder, longitude);
    GeoPoint.addLatitude(builder, latitude);
    GeoPoint.addAltitude(builder, altitude);
    GeoPoint.addTimestamp(builder, timestamp);
    GeoPoint.addDistance(builder, distance);
    GeoPoint.addGpsTick(builder, gpsTick);
    GeoPoint.addPressureRaw(builder, pressureRaw);
    GeoPoint.addFix(builder, fix);
    GeoPoint.addSource(builder, source);
    GeoPoint.addTrackIndex(builder, trackIndex);
    GeoPoint.addRawSpeed(builder, rawSpeed);
    return GeoPoint.endGeoPoint(builder);
  }

  public static void startGeoPoint(FlatBufferBuilder builder) { builder.startTable(16); }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) { builder.addLong(0, timestamp, 0L); }
  public static void addRawSpeed(FlatBufferBuilder builder, float rawSpeed) { builder.addFloat(3, rawSpeed, 0.0); }
  public static void addTrackIndex(FlatBufferBuilder builder, int trackIndex) { builder.addInt(5, trackIndex, 0); }
  public static void addSource(FlatBufferBuilder builder, int source) { builder.addInt(6, source, -1); }
  public static void addFix(FlatBufferBuilder builder, int fix) { builder.addInt(7, fix, -1); }
  public static void addPressureRaw(FlatBufferBuilder builder, float pressureRaw) { builder.addFloat(8, pressureRaw, -1.0); }
  public static void addAltitude(FlatBufferBuilder builder, double altitude) { builder.addDouble(9, altitude, -9999.0); }
  public static void addLatitude(FlatBufferBuilder builder, double latitude) { builder.addDouble(10, latitude, -999.0); }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) { builder.addDouble(11, longitude, -999.0); }
  public static void addGpsTick(FlatBufferBuilder builder, int gpsTick) { builder.addInt(12, gpsTick, -1); }
  public static void addDistance(FlatBufferBuilder builder, float distance) { builder.addFloat(15, distance, 0.0); }
  /**
   * The returned offset is what CyclingSummary.createSegmentsVector expects for each element.
   */
  public static int endGeoPoint(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  /**
   * get follows each 4-byte element offset to its GeoPoint table; CyclingSummary.segmentsVector
   * hands out instances of this class.
   */
  public static final class GeoPointVector extends BaseVector {
    public GeoPointVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public GeoPoint get(int j) { return get(new GeoPoint(), j); }
    public GeoPoint get(GeoPoint obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
