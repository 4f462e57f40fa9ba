/*
 * Reads and writes one ride record as a FlatBuffers table held in a little-endian ByteBuffer.
 * Readers call getRootAsCyclingData. Each accessor then looks up its field's slot in the table's
 * vtable and returns the stored value, or a fixed default when the slot is empty. Writers first
 * build the structs and strings vectors. They then call either createCyclingData, or
 * startCyclingData followed by the addX methods and endCyclingData, and finish with one of the two
 * finish methods. Each accessor and its adder must agree on the field id and the default, because
 * nothing else links them.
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
public final class CyclingData extends Table {
  /**
   * Calls a library method that exists only in the matching runtime library, so a different
   * flatbuffers runtime fails at this call.
   */
  public static void ValidateVersion() { Constants.FLATBUFFERS_1_12_0(); }
  /**
   * Allocates a new reader on each call. The two-argument form reuses an existing one instead.
   */
  public static CyclingData getRootAsCyclingData(ByteBuffer _bb) { return getRootAsCyclingData(_bb, new CyclingData()); }
  /**
   * Sets the buffer's byte order to little-endian, which changes the caller's buffer. It then
   * reads the root offset stored at the current position and adds that position to locate the
   * table. The buffer must not begin with a size prefix.
   */
  public static CyclingData getRootAsCyclingData(ByteBuffer _bb, CyclingData obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public CyclingData __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Each accessor asks __offset for vtable entry 4 + 2 × field id. A result of 0 means the field
   * was not written, and the default is returned instead. startAt is field 0, so it uses entry 4.
   */
  public long startAt() { int o = __offset(4); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long endAt() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public int dataSource() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float totalMileage() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float totalMileageReset() { int o = __offset(12); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int speedMax() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int speedMin() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * speedAvg is field 8, hence entry 20. Entry 18, which is field 7, has no accessor or adder
   * here, so that slot is never written.
   */
  public int speedAvg() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float powerAvg() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int calorie() { int o = __offset(24); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public float powerMax() { int o = __offset(26); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float altitudeMin() { int o = __offset(28); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float altitudeMax() { int o = __offset(30); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public double cadency() { int o = __offset(32); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
  public double torque() { int o = __offset(34); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
  /**
   * These two fields default to -9999.0 instead of 0. Because the builder drops a value equal to
   * its default, a stored -9999.0 and an absent field read back the same.
   */
  public double altitudeDownTotal() { int o = __offset(36); return o != 0 ? bb.getDouble(o + bb_pos) : -9999.0; }
  public double altitudeUpTotal() { int o = __offset(38); return o != 0 ? bb.getDouble(o + bb_pos) : -9999.0; }
  /**
   * structs is field 22, which is entry 48. Fields 18 to 21, entries 40 to 46, have no accessor or
   * adder here.
   */
  public CyclingSummary structs(int j) { return structs(new CyclingSummary(), j); }
  /**
   * The vector holds 4-byte offsets to tables, and __indirect follows the offset at index j. j is
   * not checked, so callers must keep 0 <= j < structsLength(). The method returns null only when
   * the whole field is absent.
   */
  public CyclingSummary structs(CyclingSummary obj, int j) { int o = __offset(48); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 both for an absent field and for an empty vector.
   */
  public int structsLength() { int o = __offset(48); return o != 0 ? __vector_len(o) : 0; }
  public CyclingSummary.CyclingSummaryVector structs() { return structs(new CyclingSummary.CyclingSummaryVector()); }
  /**
   * The passed object is reset to this vector with 4-byte elements and returned, so one object can
   * be reused across calls.
   */
  public CyclingSummary.CyclingSummaryVector structs(CyclingSummary.CyclingSummaryVector obj) { int o = __offset(48); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }
  /**
   * __string follows the offset at index j and decodes the UTF-8 bytes into a new String on every
   * call. j must stay in the same range as for structs.
   */
  public String strings(int j) { int o = __offset(50); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int stringsLength() { int o = __offset(50); return o != 0 ? __vector_len(o) : 0; }
  public StringVector strings() { return strings(new StringVector()); }
  public StringVector strings(StringVector obj) { int o = __offset(50); return o != 0 ? obj.__assign(__vector(o), 4, bb) : null; }
  public long lostAtSummary() { int o = __offset(52); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long updateAt() { int o = __offset(54); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long climbingStart() { int o = __offset(56); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long accumulatedLatigue() { int o = __offset(58); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long latigueCurrent() { int o = __offset(60); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public long accumulatedAltitude() { int o = __offset(62); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
  public float rpmAvg() { int o = __offset(64); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float lngStart() { int o = __offset(66); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float latEnd() { int o = __offset(68); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float latStart() { int o = __offset(70); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float rpmMax() { int o = __offset(72); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float lngEnd() { int o = __offset(74); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public int heartRateMax() { int o = __offset(76); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int heartRateActivityLoading() { int o = __offset(78); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int heartRateRest() { int o = __offset(80); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int userId() { int o = __offset(82); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int timeZoneId() { int o = __offset(84); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int timeZoneOffset() { int o = __offset(86); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  /**
   * Read as a single byte. An absent field reads as 2, and writing 2 leaves the field out.
   */
  public byte isActive() { int o = __offset(88); return o != 0 ? bb.get(o + bb_pos) : 2; }

  /**
   * Writes the whole table in one call. structsOffset and stringsOffset must come from vectors
   * finished before this call, because the builder cannot start a vector or string while the table
   * is open. Pass 0 for either to leave it out, since 0 is their default.
   */
  public static int createCyclingData(FlatBufferBuilder builder,
      long startAt,
      long endAt,
      int dataSource,
      float totalMileage,
      float totalMileageReset,
      int speedMax,
      int speedMin,
      int speedAvg,
      float powerAvg,
      int calorie,
      float powerMax,
      float altitudeMin,
      float altitudeMax,
      double cadency,
      double torque,
      double altitudeDownTotal,
      double altitudeUpTotal,
      int structsOffset,
      int stringsOffset,
      long lostAtSummary,
      long updateAt,
      long climbingStart,
      long accumulatedLatigue,
      long latigueCurrent,
      long accumulatedAltitude,
      float rpmAvg,
      float lngStart,
      float latEnd,
      float latStart,
      float rpmMax,
      float lngEnd,
      int heartRateMax,
      int heartRateActivityLoading,
      int heartRateRest,
      int userId,
      int timeZoneId,
      int timeZoneOffset,
      byte isActive) {
    // Reserves vtable slots for ids 0 to 42. The highest id, 42, is the one used by addIsActive.
    builder.startTable(43);
    // Fields go in from widest to narrowest: first the 8-byte longs and doubles, then the 4-byte
    // ints, floats and offsets, then the single byte. This keeps padding between values small. The
    // order affects only layout, since each value still lands in its own slot.
    CyclingData.addAccumulatedAltitude(builder, accumulatedAltitude);
    CyclingData.addLatigueCurrent(builder, latigueCurrent);
    CyclingData.addAccumulatedLatigue(builder, accumulatedLatigue);
    CyclingData.addClimbingStart(builder, climbingStart);
    CyclingData.addUpdateAt(builder, updateAt);
    CyclingData.addLostAtSummary(builder, lostAtSummary);
    CyclingData.addAltitudeUpTotal(builder, altitudeUpTotal);
    CyclingData.addAltitudeDownTotal(builder, altitudeDownTotal);
    CyclingData.addTorque(builder, torque);
    CyclingData.addCadency(builder, cadency);
    CyclingData.addEndAt(builder, endAt);
    CyclingData.addStartAt(builder, startAt);
    CyclingData.addTimeZoneOffset(builder, timeZoneOffset);
    CyclingData.addTimeZoneId(builder, timeZoneId);
    CyclingData.addUserId(builder, userId);
    CyclingData.addHeartRateRest(builder, heartRateRest);
    CyclingData.addHeartRateActivityLoading(builder, heartRateActivityLoading);
    CyclingData.addHeartRateMax(builder, heartRateMax);
    CyclingData.addLngEnd(builder, lngEnd);
    CyclingData.addRpmMax(builder, rpmMax);
    CyclingData.addLatStart(builder, latStart);
    CyclingData.addLatEnd(builder, latEnd);
    CyclingData.addLngStart(builder, lngStart);
    CyclingData.addRpmAvg(builder, rpmAvg);
    CyclingData.addStrings(builder, stringsOffset);
    CyclingData.addStructs(builder, structsOffset);
    CyclingData.addAltitudeMax(builder, altitudeMax);
    CyclingData.addAltitudeMin(builder, altitudeMin);
    CyclingData.addPowerMax(builder, powerMax);
    CyclingData.addCalorie(builder, calorie);
    CyclingData.addPowerAvg(builder, powerAvg);
    CyclingData.addSpeedAvg(builder, speedAvg);
    CyclingData.addSpeedMin(builder, speedMin);
    CyclingData.addSpeedMax(builder, speedMax);
    CyclingData.addTotalMileageReset(builder, totalMileageReset);
    CyclingData.addTotalMileage(builder, totalMileage);
    CyclingData.addDataSource(builder, dataSource);
    CyclingData.addIsActive(builder, isActive);
    return CyclingData.endCyclingData(builder);
  }

  /**
   * Starts the same table for callers that add fields one at a time. endCyclingData must close it
   * before another table, vector or string is started.
   */
  public static void startCyclingData(FlatBufferBuilder builder) { builder.startTable(43); }
  /**
   * The third argument is the default. A value equal to it is not written unless the builder
   * forces defaults, so a startAt of 0 leaves field 0 empty and reads back as 0.
   */
  public static void addStartAt(FlatBufferBuilder builder, long startAt) { builder.addLong(0, startAt, 0L); }
  public static void addEndAt(FlatBufferBuilder builder, long endAt) { builder.addLong(1, endAt, 0L); }
  public static void addDataSource(FlatBufferBuilder builder, int dataSource) { builder.addInt(2, dataSource, 0); }
  public static void addTotalMileage(FlatBufferBuilder builder, float totalMileage) { builder.addFloat(3, totalMileage, 0.0); }
  public static void addTotalMileageReset(FlatBufferBuilder builder, float totalMileageReset) { builder.addFloat(4, totalMileageReset, 0.0); }
  public static void addSpeedMax(FlatBufferBuilder builder, int speedMax) { builder.addInt(5, speedMax, 0); }
  public static void addSpeedMin(FlatBufferBuilder builder, int speedMin) { builder.addInt(6, speedMin, 0); }
  public static void addSpeedAvg(FlatBufferBuilder builder, int speedAvg) { builder.addInt(8, speedAvg, 0); }
  public static void addPowerAvg(FlatBufferBuilder builder, float powerAvg) { builder.addFloat(9, powerAvg, 0.0); }
  public static void addCalorie(FlatBufferBuilder builder, int calorie) { builder.addInt(10, calorie, 0); }
  public static void addPowerMax(FlatBufferBuilder builder, float powerMax) { builder.addFloat(11, powerMax, 0.0); }
  public static void addAltitudeMin(FlatBufferBuilder builder, float altitudeMin) { builder.addFloat(12, altitudeMin, 0.0); }
  public static void addAltitudeMax(FlatBufferBuilder builder, float altitudeMax) { builder.addFloat(13, altitudeMax, 0.0); }
  public static void addCadency(FlatBufferBuilder builder, double cadency) { builder.addDouble(14, cadency, 0.0); }
  public static void addTorque(FlatBufferBuilder builder, double torque) { builder.addDouble(15, torque, 0.0); }
  public static void addAltitudeDownTotal(FlatBufferBuilder builder, double altitudeDownTotal) { builder.addDouble(16, altitudeDownTotal, -9999.0); }
  public static void addAltitudeUpTotal(FlatBufferBuilder builder, double altitudeUpTotal) { builder.addDouble(17, altitudeUpTotal, -9999.0); }
  /**
   * Stores the vector's offset in slot 22. An offset of 0 equals the default and leaves the field
   * out.
   */
  public static void addStructs(FlatBufferBuilder builder, int structsOffset) { builder.addOffset(22, structsOffset, 0); }
  /**
   * The builder writes from the end of its buffer backward, so offsets are added last to first to
   * come out in index order. For data {a, b, c} it adds c, b, a, and structs(0) then reads a. Each
   * element is 4 bytes with 4-byte alignment.
   */
  public static int createStructsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * After this call, the caller adds numElems offsets in reverse order and then calls endVector on
   * the builder.
   */
  public static void startStructsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addStrings(FlatBufferBuilder builder, int stringsOffset) { builder.addOffset(23, stringsOffset, 0); }
  /**
   * Uses the same reverse-order pattern. Each offset must point to a string already written by the
   * builder, for example with createString.
   */
  public static int createStringsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startStringsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addLostAtSummary(FlatBufferBuilder builder, long lostAtSummary) { builder.addLong(24, lostAtSummary, 0L); }
  public static void addUpdateAt(FlatBufferBuilder builder, long updateAt) { builder.addLong(25, updateAt, 0L); }
  public static void addClimbingStart(FlatBufferBuilder builder, long climbingStart) { builder.addLong(26, climbingStart, 0L); }
  public static void addAccumulatedLatigue(FlatBufferBuilder builder, long accumulatedLatigue) { builder.addLong(27, accumulatedLatigue, 0L); }
  public static void addLatigueCurrent(FlatBufferBuilder builder, long latigueCurrent) { builder.addLong(28, latigueCurrent, 0L); }
  public static void addAccumulatedAltitude(FlatBufferBuilder builder, long accumulatedAltitude) { builder.addLong(29, accumulatedAltitude, 0L); }
  public static void addRpmAvg(FlatBufferBuilder builder, float rpmAvg) { builder.addFloat(30, rpmAvg, 0.0); }
  public static void addLngStart(FlatBufferBuilder builder, float lngStart) { builder.addFloat(31, lngStart, 0.0); }
  public static void addLatEnd(FlatBufferBuilder builder, float latEnd) { builder.addFloat(32, latEnd, 0.0); }
  public static void addLatStart(FlatBufferBuilder builder, float latStart) { builder.addFloat(33, latStart, 0.0); }
  public static void addRpmMax(FlatBufferBuilder builder, float rpmMax) { builder.addFloat(34, rpmMax, 0.0); }
  public static void addLngEnd(FlatBufferBuilder builder, float lngEnd) { builder.addFloat(35, lngEnd, 0.0); }
  public static void addHeartRateMax(FlatBufferBuilder builder, int heartRateMax) { builder.addInt(36, heartRateMax, 0); }
  public static void addHeartRateActivityLoading(FlatBufferBuilder builder, int heartRateActivityLoading) { builder.addInt(37, heartRateActivityLoading, 0); }
  public static void addHeartRateRest(FlatBufferBuilder builder, int heartRateRest) { builder.addInt(38, heartRateRest, 0); }
  public static void addUserId(FlatBufferBuilder builder, int userId) { builder.addInt(39, userId, 0); }
  public static void addTimeZoneId(FlatBufferBuilder builder, int timeZoneId) { builder.addInt(40, timeZoneId, 0); }
  public static void addTimeZoneOffset(FlatBufferBuilder builder, int timeZoneOffset) { builder.addInt(41, timeZoneOffset, 0); }
  /**
   * Uses 2 as the default, matching isActive(), so writing 2 stores nothing.
   */
  public static void addIsActive(FlatBufferBuilder builder, byte isActive) { builder.addByte(42, isActive, 2); }
  /**
   * Returns the table's offset within the builder. No field is checked as required.
   */
  public static int endCyclingData(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Writes the root offset so that getRootAsCyclingData can find the table. Call it once, after
   * the table and everything it points to are complete.
   */
  public static void finishCyclingDataBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Adds a 4-byte length before the root offset. A reader must skip those 4 bytes before calling
   * getRootAsCyclingData.
   */
  public static void finishSizePrefixedCyclingDataBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }

  public static final class CyclingDataVector extends BaseVector {
    public CyclingDataVector __assign(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public CyclingData get(int j) { return get(new CyclingData(), j); }
    /**
     * __element gives the position of slot j, and __indirect follows the offset stored there to
     * the table. As with structs, j is not range-checked.
     */
    public CyclingData get(CyclingData obj, int j) {  return obj.__assign(__indirect(__element(j), bb), bb); }
  }
}
