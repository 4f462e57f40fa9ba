/*
 * Reads and writes one track point as a FlatBuffers table of four doubles: latitude, longitude,
 * altitude and cumulative distance. Readers return a fixed default for any absent field, and
 * writers skip a field whose value equals that same default, so both sides agree on what a missing
 * field means. Build one with start, the add methods and end, or with createTrackPointBuilder in a
 * single call.
 */
package tw.com.prinevia.ridelifegc.model.routebook.flat;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class TrackPointBuilder extends Table implements tw.com.prinevia.ridelifegc.model.routebook.TrackPoint{
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static TrackPointBuilder getRootAsTrackPointBuilder(ByteBuffer _bb) { return getRootAsTrackPointBuilder(_bb, new TrackPointBuilder()); }
  public static TrackPointBuilder getRootAsTrackPointBuilder(ByteBuffer _bb, TrackPointBuilder obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public TrackPointBuilder __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Example: a point written with latitude -999 stores nothing for that field, and this accessor
   * still returns -999 through the default branch.
   */
  @Override public double latitude() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : -999; }
  @Override public double longitude() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : -999; }
  @Override public double altitude() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : -9999; }
  @Override public double cumulativeDistance() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0; }

  public static void startTrackPointBuilder(FlatBufferBuilder builder) { builder.startTable(4); }
  /**
   * The third argument is the default; a value equal to it is left out of the buffer.
   */
  public static void addLatitude(FlatBufferBuilder builder, double latitude) { builder.addDouble(0, latitude, -999); }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) { builder.addDouble(1, longitude, -999); }
  public static void addAltitude(FlatBufferBuilder builder, double altitude) { builder.addDouble(2, altitude, -9999); }
  public static void addCumulativeDistance(FlatBufferBuilder builder, double cumulativeDistance) { builder.addDouble(3, cumulativeDistance, 0); }
  public static int endTrackPointBuilder(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int createTrackPointBuilder(FlatBufferBuilder builder,
      double latitude,
      double longitude,
      double altitude,
      double cumulativeDistance) {
    builder.startTable(4);
    // Fields are added in reverse order; all are 8-byte doubles, so the order does not change
    // padding.
    addCumulativeDistance(builder, cumulativeDistance);
    addAltitude(builder, altitude);
    addLongitude(builder, longitude);
    addLatitude(builder, latitude);
    return endTrackPointBuilder(builder);
  }

  public static final class TrackPointVector extends BaseVector {
    public TrackPointVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public TrackPointBuilder get(int j) { return get(new TrackPointBuilder(), j); }
    /**
     * Follows the 4-byte offset stored at element j to that point's table; j must be below the
     * vector's length.
     */
    public TrackPointBuilder get(TrackPointBuilder obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
