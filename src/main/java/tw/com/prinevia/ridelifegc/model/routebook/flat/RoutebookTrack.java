/*
 * Reads and writes a route book track as a FlatBuffers table with four reference fields: a start
 * waypoint, a vector of waypoints, an end waypoint and a vector of track points. Readers wrap a
 * ByteBuffer at a table position and follow the vtable for each field, returning null or length 0
 * when a field was never written. Writers follow the builder protocol: finish the child tables and
 * vectors first, then call startRoutebookTrack, the add methods and endRoutebookTrack, and finally
 * finish with the returned offset.
 */
package tw.com.prinevia.ridelifegc.model.routebook.flat;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class RoutebookTrack extends Table implements tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack{
  /**
   * Calls the library's version constant, so a mismatched FlatBuffers runtime fails at build time
   * rather than misreading data.
   */
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static RoutebookTrack getRootAsRoutebookTrack(ByteBuffer _bb) { return getRootAsRoutebookTrack(_bb, new RoutebookTrack()); }
  /**
   * Forces little-endian order, then reads the root offset stored at the buffer's current position
   * and adds that position to find the table. A size-prefixed buffer must first be advanced past
   * its 4-byte length.
   */
  public static RoutebookTrack getRootAsRoutebookTrack(ByteBuffer _bb, RoutebookTrack obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public RoutebookTrack __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  @Override public WayPointBuilder startPoint() { return startPoint(new WayPointBuilder()); }
  /**
   * Vtable slots sit at 4 + 2 × field index, so 4, 6, 8 and 10 are startPoint, waypoints, endPoint
   * and routeTrack. Passing obj reuses it; the no-argument overload allocates a new object on
   * every call.
   */
  public WayPointBuilder startPoint(WayPointBuilder obj) { int o = __offset(4); return o != 0 ? obj.__assign(__indirect(o + bb_pos), bb) : null; }
  @Override public WayPointBuilder waypoints(int j) { return waypoints(new WayPointBuilder(), j); }
  /**
   * Each vector element is a 4-byte offset, so element j is at the vector start plus j × 4. j is
   * not range checked and must be below waypointsLength().
   */
  public WayPointBuilder waypoints(WayPointBuilder obj, int j) { int o = __offset(6); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  @Override public int waypointsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public WayPointBuilder.WayPointVector waypointsVector() { return waypointsVector(new WayPointBuilder.WayPointVector()); }
  public WayPointBuilder.WayPointVector waypointsVector(WayPointBuilder.WayPointVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }
  @Override public WayPointBuilder endPoint() { return endPoint(new WayPointBuilder()); }
  public WayPointBuilder endPoint(WayPointBuilder obj) { int o = __offset(8); return o != 0 ? obj.__assign(__indirect(o + bb_pos), bb) : null; }
  @Override public TrackPointBuilder routeTrack(int j) { return routeTrack(new TrackPointBuilder(), j); }
  public TrackPointBuilder routeTrack(TrackPointBuilder obj, int j) { int o = __offset(10); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  @Override public int routeTrackLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public TrackPointBuilder.TrackPointVector routeTrackVector() { return routeTrackVector(new TrackPointBuilder.TrackPointVector()); }
  public TrackPointBuilder.TrackPointVector routeTrackVector(TrackPointBuilder.TrackPointVector obj) { int o = __offset(10); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }

  public static int createRoutebookTrack(FlatBufferBuilder builder,
      int startPointOffset,
      int waypointsOffset,
      int endPointOffset,
      int routeTrackOffset) {
    // Fields are added in reverse order. None of the four offsets is created here, so each must be
    // built before this call, because the builder cannot nest table construction.
    builder.startTable(4);
    addRouteTrack(builder, routeTrackOffset);
    addEndPoint(builder, endPointOffset);
    addWaypoints(builder, waypointsOffset);
    addStartPoint(builder, startPointOffset);
    return endRoutebookTrack(builder);
  }

  public static void startRoutebookTrack(FlatBufferBuilder builder) { builder.startTable(4); }
  /**
   * The default is 0, so an offset of 0 is not written; the field stays absent and its accessor
   * returns null.
   */
  public static void addStartPoint(FlatBufferBuilder builder, int startPointOffset) { builder.addOffset(0, startPointOffset, 0); }
  public static void addWaypoints(FlatBufferBuilder builder, int waypointsOffset) { builder.addOffset(1, waypointsOffset, 0); }
  /**
   * Elements are added last to first because the builder fills the buffer from the back, which
   * leaves data[0] as element 0.
   */
  public static int createWaypointsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startWaypointsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addEndPoint(FlatBufferBuilder builder, int endPointOffset) { builder.addOffset(2, endPointOffset, 0); }
  public static void addRouteTrack(FlatBufferBuilder builder, int routeTrackOffset) { builder.addOffset(3, routeTrackOffset, 0); }
  public static int createRouteTrackVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startRouteTrackVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endRoutebookTrack(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Writes the root offset that getRootAsRoutebookTrack reads; the size-prefixed variant below
   * puts a 4-byte length before it.
   */
  public static void finishRoutebookTrackBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  public static void finishSizePrefixedRoutebookTrackBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }
  public static final class RoutebookTrackVector extends BaseVector {
    public RoutebookTrackVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    /**
     * Allocates a new table view per call; pass an object to the other overload to reuse it.
     */
    public RoutebookTrack get(int j) { return get(new RoutebookTrack(), j); }
    public RoutebookTrack get(RoutebookTrack obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
