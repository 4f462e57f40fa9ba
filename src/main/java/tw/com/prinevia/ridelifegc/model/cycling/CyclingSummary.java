/*
 * Reads and writes one FlatBuffers table of ride summary figures, holding a vector of GeoPoint
 * tables and a vector of strings. To read, getRootAsCyclingSummary places an accessor on a
 * finished buffer. Each getter then looks up its field's slot in the table's vtable and returns
 * either the stored value or a fixed default when the slot is empty. To write, build the segments
 * and tags vectors first. Then either call createCyclingSummary in one step, or call
 * startCyclingSummary, the add methods and endCyclingSummary in turn. The returned offset can go
 * to the builder's finish call or into another table.
 */
package tw.com.prinevia.ridelifegc.model.cycling;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.StringVector;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class CyclingSummary extends Table {
  /**
   * Calls a method that exists only in the matching FlatBuffers runtime, so a runtime library that
   * does not match this code's format fails here with a linkage error.
   */
  public static void validateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  public static CyclingSummary getRootAsCyclingSummary(ByteBuffer _bb) { return getRootAsCyclingSummary(_bb, new CyclingSummary()); }
  /**
   * Forces little-endian order, which FlatBuffers data always uses, then reads the 32-bit root
   * offset at the buffer's position and adds that position to find the table. For example, a
   * position of 0 holding the value 12 puts the table at byte 12. The absolute getInt leaves the
   * buffer's position unchanged.
   */
  public static CyclingSummary getRootAsCyclingSummary(ByteBuffer _bb, CyclingSummary obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * Repoints this same object at another table, so one instance can be reused across many reads
   * without allocating.
   */
  public CyclingSummary __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Each getter's vtable offset is 4 plus twice the field id its add method uses: version, id 1,
   * reads offset 6. __offset returns 0 when the field was never written, and the getter then
   * returns the same default its add method skips.
   */
  public int version() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float speedLimit() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float targetPower() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int laps() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int rating() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * zone is id 7, at offset 18. Ids 0 and 6, at offsets 4 and 16, have slots in the vtable, but no
   * getter or add method here touches them.
   */
  public int zone() { int o = __offset(18); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float maxSpeed() { int o = __offset(20); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int cadenceAvg() { int o = __offset(22); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float distance() { int o = __offset(24); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float pace() { int o = __offset(26); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float heartRateZone() { int o = __offset(28); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public double ftpRatio() { int o = __offset(30); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
  public double elevationGain() { int o = __offset(32); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
  /**
   * burn and peakPower default to -9999.0 instead of 0. A summary built without them reads back
   * -9999.0, while an explicit 0.0 is stored and reads back as 0.0.
   */
  public double burn() { int o = __offset(34); return o != 0 ? bb.getDouble(o + bb_pos) : -9999.0; }
  public double peakPower() { int o = __offset(36); return o != 0 ? bb.getDouble(o + bb_pos) : -9999.0; }
  /**
   * Ids 17 to 20, at offsets 38 to 44, are skipped. The longs start at id 22, offset 48, after the
   * segments vector at id 21, offset 46.
   */
  public long maxAltitude() { int o = __offset(48); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long minAltitude() { int o = __offset(50); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long startOffset() { int o = __offset(52); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long weight() { int o = __offset(54); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long lastSync() { int o = __offset(56); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long elapsed() { int o = __offset(58); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long duration() { int o = __offset(60); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long totalTime() { int o = __offset(62); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public float energy() { int o = __offset(64); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float drag() { int o = __offset(66); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float avgPower() { int o = __offset(68); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float heading() { int o = __offset(70); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float ftp() { int o = __offset(72); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float sway() { int o = __offset(74); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int trainingLoad() { int o = __offset(76); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int pedalCount() { int o = __offset(78); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int strokeCount() { int o = __offset(80); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int tempo() { int o = __offset(82); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int cadenceBand() { int o = __offset(84); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int effort() { int o = __offset(86); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public GeoPoint segments(int j) { return segments(new GeoPoint(), j); }
  /**
   * The vector holds one 4-byte offset per GeoPoint. Element j sits at the vector start plus j*4,
   * and __indirect follows it to the GeoPoint table. Valid j runs from 0 to segmentsLength() - 1.
   * Passing obj reuses it instead of allocating, and null comes back when the summary has no
   * segments vector.
   */
  public GeoPoint segments(GeoPoint obj, int j) { int o = __offset(46); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 both when the vector is absent and when it is present but empty.
   */
  public int segmentsLength() { int o = __offset(46); return o != 0 ? __vector_len(o) : 0; }
  public GeoPoint.GeoPointVector segmentsVector() { return segmentsVector(new GeoPoint.GeoPointVector()); }
  /**
   * Wraps the whole vector, with 4-byte elements, for indexed access through GeoPointVector;
   * returns null when absent.
   */
  public GeoPoint.GeoPointVector segmentsVector(GeoPoint.GeoPointVector obj) { int o = __offset(46); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }
  /**
   * Each element is an offset to a string, and __string decodes the bytes it points at into a new
   * String on every call.
   */
  public String tags(int j) { int o = __offset(88); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int tagsLength() { int o = __offset(88); return o != 0 ? __vector_len(o) : 0; }
  public StringVector tagsVector() { return tagsVector(new StringVector()); }
  public StringVector tagsVector(StringVector obj) { int o = __offset(88); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }

  /**
   * Both vector offsets must be built before this call, because the builder cannot begin another
   * object while this table is open.
   */
  public static int createCyclingSummary(FlatBufferBuilder builder,
      int version,
      float speedLimit,
      float targetPower,
      int laps,
      int rating,
      int zone,
      float maxSpeed,
      int cadenceAvg,
      float distance,
      float pace,
      float heartRateZone,
      double ftpRatio,
      double elevationGain,
      double burn,
      double peakPower,
      int segmentsOffset,
      long maxAltitude,
      long minAltitude,
      long startOffset,
      long weight,
      long lastSync,
      long elapsed,
      long duration,
      long totalTime,
      float energy,
      float drag,
      float avgPower,
      float heading,
      float ftp,
      float sway,
      int trainingLoad,
      int pedalCount,
      int strokeCount,
      int tempo,
      int cadenceBand,
      int effort,
      int tagsOffset) {
    // 43 slots cover field ids 0 to 42, the highest being tags.
    builder.startTable(43);
    // Fields are added by size: 8-byte longs and doubles first, then 4-byte offsets, ints and
    // floats. This keeps alignment padding between them small and does not change how the getters
    // find them.
    CyclingSummary.addTotalTime(builder, totalTime);
    CyclingSummary.addDuration(builder, duration);
    CyclingSummary.addElapsed(builder, elapsed);
    CyclingSummary.addLastSync(builder, lastSync);
    CyclingSummary.addWeight(builder, weight);
    CyclingSummary.addStartOffset(builder, startOffset);
    CyclingSummary.addMinAltitude(builder, minAltitude);
    CyclingSummary.addMaxAltitude(builder, maxAltitude);
    CyclingSummary.addPeakPower(builder, peakPower);
    CyclingSummary.addBurn(builder, burn);
    CyclingSummary.addElevationGain(builder, elevationGain);
    CyclingSummary.addFtpRatio(builder, ftpRatio);
    CyclingSummary.addTagsOffset(builder, tagsOffset);
    CyclingSummary.addEffort(builder, effort);
    CyclingSummary.addCadenceBand(builder, cadenceBand);
    CyclingSummary.addTempo(builder, tempo);
    CyclingSummary.addStrokeCount(builder, strokeCount);
    CyclingSummary.addPedalCount(builder, pedalCount);
    CyclingSummary.addTrainingLoad(builder, trainingLoad);
    CyclingSummary.addSway(builder, sway);
    CyclingSummary.addFtp(builder, ftp);
    CyclingSummary.addHeading(builder, heading);
    CyclingSummary.addAvgPower(builder, avgPower);
    CyclingSummary.addDrag(builder, drag);
    CyclingSummary.addEnergy(builder, energy);
    CyclingSummary.addSegmentsOffset(builder, segmentsOffset);
    CyclingSummary.addHeartRateZone(builder, heartRateZone);
    CyclingSummary.addPace(builder, pace);
    CyclingSummary.addDistance(builder, distance);
    CyclingSummary.addCadenceAvg(builder, cadenceAvg);
    CyclingSummary.addMaxSpeed(builder, maxSpeed);
    CyclingSummary.addZone(builder, zone);
    CyclingSummary.addRating(builder, rating);
    CyclingSummary.addLaps(builder, laps);
    CyclingSummary.addTargetPower(builder, targetPower);
    CyclingSummary.addSpeedLimit(builder, speedLimit);
    CyclingSummary.addVersion(builder, version);
    return CyclingSummary.endCyclingSummary(builder);
  }

  public static void startCyclingSummary(FlatBufferBuilder builder) { builder.startTable(43); }
  /**
   * Unless the builder is set to force defaults, each add writes nothing when the value equals its
   * default. A version of 0 therefore takes no space and reads back as 0 from the empty slot.
   */
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addInt(1, version, 0); }
  public static void addSpeedLimit(FlatBufferBuilder builder, float speedLimit) { builder.addFloat(2, speedLimit, 0.0); }
  public static void addTargetPower(FlatBufferBuilder builder, float targetPower) { builder.addFloat(3, targetPower, 0.0); }
  public static void addLaps(FlatBufferBuilder builder, int laps) { builder.addInt(4, laps, 0); }
  public static void addRating(FlatBufferBuilder builder, int rating) { builder.addInt(5, rating, 0); }
  public static void addZone(FlatBufferBuilder builder, int zone) { builder.addInt(7, zone, 0); }
  public static void addMaxSpeed(FlatBufferBuilder builder, float maxSpeed) { builder.addFloat(8, maxSpeed, 0.0); }
  public static void addCadenceAvg(FlatBufferBuilder builder, int cadenceAvg) { builder.addInt(9, cadenceAvg, 0); }
  public static void addDistance(FlatBufferBuilder builder, float distance) { builder.addFloat(10, distance, 0.0); }
  public static void addPace(FlatBufferBuilder builder, float pace) { builder.addFloat(11, pace, 0.0); }
  public static void addHeartRateZone(FlatBufferBuilder builder, float heartRateZone) { builder.addFloat(12, heartRateZone, 0.0); }
  public static void addFtpRatio(FlatBufferBuilder builder, double ftpRatio) { builder.addDouble(13, ftpRatio, 0.0); }
  public static void addElevationGain(FlatBufferBuilder builder, double elevationGain) { builder.addDouble(14, elevationGain, 0.0); }
  public static void addBurn(FlatBufferBuilder builder, double burn) { builder.addDouble(15, burn, -9999.0); }
  public static void addPeakPower(FlatBufferBuilder builder, double peakPower) { builder.addDouble(16, peakPower, -9999.0); }
  public static void addMaxAltitude(FlatBufferBuilder builder, long maxAltitude) { builder.addLong(22, maxAltitude, 0); }
  public static void addMinAltitude(FlatBufferBuilder builder, long minAltitude) { builder.addLong(23, minAltitude, 0); }
  public static void addStartOffset(FlatBufferBuilder builder, long startOffset) { builder.addLong(24, startOffset, 0); }
  public static void addWeight(FlatBufferBuilder builder, long weight) { builder.addLong(25, weight, 0); }
  public static void addLastSync(FlatBufferBuilder builder, long lastSync) { builder.addLong(26, lastSync, 0); }
  public static void addElapsed(FlatBufferBuilder builder, long elapsed) { builder.addLong(27, elapsed, 0); }
  public static void addDuration(FlatBufferBuilder builder, long duration) { builder.addLong(28, duration, 0); }
  public static void addTotalTime(FlatBufferBuilder builder, long totalTime) { builder.addLong(29, totalTime, 0); }
  public static void addEnergy(FlatBufferBuilder builder, float energy) { builder.addFloat(30, energy, 0.0); }
  public static void addDrag(FlatBufferBuilder builder, float drag) { builder.addFloat(31, drag, 0.0); }
  public static void addAvgPower(FlatBufferBuilder builder, float avgPower) { builder.addFloat(32, avgPower, 0.0); }
  public static void addHeading(FlatBufferBuilder builder, float heading) { builder.addFloat(33, heading, 0.0); }
  public static void addFtp(FlatBufferBuilder builder, float ftp) { builder.addFloat(34, ftp, 0.0); }
  public static void addSway(FlatBufferBuilder builder, float sway) { builder.addFloat(35, sway, 0.0); }
  public static void addTrainingLoad(FlatBufferBuilder builder, int trainingLoad) { builder.addInt(36, trainingLoad, 0); }
  public static void addPedalCount(FlatBufferBuilder builder, int pedalCount) { builder.addInt(37, pedalCount, 0); }
  public static void addStrokeCount(FlatBufferBuilder builder, int strokeCount) { builder.addInt(38, strokeCount, 0); }
  public static void addTempo(FlatBufferBuilder builder, int tempo) { builder.addInt(39, tempo, 0); }
  public static void addCadenceBand(FlatBufferBuilder builder, int cadenceBand) { builder.addInt(40, cadenceBand, 0); }
  public static void addEffort(FlatBufferBuilder builder, int effort) { builder.addInt(41, effort, 0); }
  /**
   * The offset must refer to a vector already written by this builder; passing 0 equals the
   * default and leaves the field absent.
   */
  public static void addSegmentsOffset(FlatBufferBuilder builder, int segmentsOffset) { builder.addOffset(21, segmentsOffset, 0); }
  /**
   * The builder fills its buffer from back to front, so offsets are added last to first and
   * data[0] ends up as element 0. An empty array gives an empty vector, not an absent one.
   */
  public static int createSegmentsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * For building in steps: after this call, add numElems GeoPoint offsets in reverse order, then
   * call builder.endVector() to get the vector's offset.
   */
  public static void startSegmentsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addTagsOffset(FlatBufferBuilder builder, int tagsOffset) { builder.addOffset(42, tagsOffset, 0); }
  /**
   * Same layout as segments, holding offsets to strings already created in this builder.
   */
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startTagsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * endTable writes the vtable for the fields just added and returns the table's offset; no field
   * is checked as required.
   */
  public static int endCyclingSummary(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  /**
   * Reads a vector of CyclingSummary tables stored elsewhere; get follows each 4-byte element
   * offset to its table via __indirect.
   */
  public static final class CyclingSummaryVector extends BaseVector {
    public CyclingSummaryVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public CyclingSummary get(int j) { return get(new CyclingSummary(), j); }
    public CyclingSummary get(CyclingSummary obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
