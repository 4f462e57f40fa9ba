/*
 * Encodes a ride into one FlatBuffers byte array. A CyclingData root holds the ride's totals, one
 * CyclingSummary per lap with its geo points and sensor names, and the distinct sensor names of
 * the whole ride. Every lap table is built before the root, since FlatBuffers needs child objects
 * finished before a parent table starts. Times go from milliseconds to whole seconds, speeds are
 * multiplied by 36 and rounded, and missing altitude or coordinates become fixed negative values.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import com.google.flatbuffers.FlatBufferBuilder
import tw.com.prinevia.ridelifegc.util2.toBytes
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class CyclingRecordSerializer : RecordExporter {

  companion object {
    private val TAG = CyclingRecordSerializer::class.simpleName
  }

  override fun exportRecord(
      record: Record,
      recordLaps: List<RecordLap>,
      routePoints: List<List<RoutePoint>>,
      allSensors: List<List<Sensor2>>
  ): ByteArray {
    val builder = FlatBufferBuilder()
    val flatSensors = allSensors.flatten()
    // Lap i uses routePoints[i], so routePoints needs an entry for each lap in the same order; a
    // shorter list throws IndexOutOfBoundsException.
    val laps = recordLaps.mapIndexed { index, recordLap ->
      val routePoint = routePoints[index]

      // Geo points are created before the lap table that refers to them. Speed 5.0 becomes (5.0 *
      // 3.6 * 10).roundToInt() = 180, and a time of 90500 ms becomes 90 s because toSeconds
      // truncates.
      val geoPoints = routePoint.map {
        GeoPoint.createGeoPoint(
            builder,
            TimeUnit.MILLISECONDS.toSeconds(it.time),
            it.cumulativeTotalDistance,
            (it.speed * 3.6 * 10).roundToInt(),
            it.cadence.roundToInt(),
            it.heartRate,
            it.power.toFloat(),
            it.altitude ?: -9999.0,
            it.latitude ?: -999.0,
            it.longitude ?: -999.0,
            it.accuracy.roundToInt(),
            it.bearing
        )
      }.toIntArray()

      // A sensor belongs to this lap when its recordLapId equals the lap id; each lap scans the
      // whole flattened list, and a sensor stored twice for one lap gives its name twice.
      val sensors = flatSensors.filter { sensor ->
        sensor.recordLapId == recordLap.id
      }.map {
        builder.createString(SensorNames.toSensorName(it.sensor))
      }.toIntArray()

      // The summary offsets keep recordLaps order, so the structs vector lists laps as they were
      // passed in.
      CyclingSummary.createCyclingSummary(
          builder,
          recordLap.totalDuration.toInt(),
          recordLap.totalDistance,
          recordLap.totalCalories.toFloat(),
          (recordLap.maxSpeed * 3.6 * 10).roundToInt(),
          (recordLap.averageSpeed * 3.6 * 10).roundToInt(),
          recordLap.maxCadence.roundToInt(),
          recordLap.averageCadence,
          recordLap.maxHeartRate,
          recordLap.averageHeartRate,
          recordLap.maxPower.toFloat(),
          recordLap.averagePower,
          recordLap.gainAltitude,
          recordLap.descentAltitude,
          recordLap.maxAltitude ?: -9999.0,
          recordLap.minAltitude ?: -9999.0,
          CyclingSummary.createSegmentsVector(builder, geoPoints),
          TimeUnit.MILLISECONDS.toSeconds(recordLap.startTime),
          TimeUnit.MILLISECONDS.toSeconds(recordLap.endTime),
          recordLap.sportDuration,
          recordLap.manualPauseDuration,
          recordLap.autoPauseDuration,
          recordLap.invalidDurationByDrift,
          recordLap.invalidDurationByHighSpeed,
          recordLap.dozeDuration,
          recordLap.sportDistance,
          recordLap.invalidDistanceByDrift,
          recordLap.invalidDistanceByHighSpeed,
          recordLap.manualPauseDistance,
          recordLap.autoPauseDistance,
          recordLap.invalidAutoPauseDistanceByDrift,
          recordLap.totalCadence.roundToInt(),
          recordLap.excludingZeroCadenceCount,
          recordLap.totalHeartRate,
          recordLap.heartRateCount,
          recordLap.totalPower,
          recordLap.includeZeroPowerCount,
          CyclingSummary.createTagsVector(builder, sensors)
      )
    }.toIntArray()

    // distinctBy keeps the first sensor of each type, in the order laps and their sensors appear,
    // so the ride's list has no duplicates even when laps share sensors.
    val availableSensors = allSensors.flatten()
        .distinctBy { it.sensor }
        .map { builder.createString(SensorNames.toSensorName(it.sensor)) }
        .toIntArray()

    // finish marks the CyclingData table as the buffer's root; nothing may be added to the builder
    // after this.
    builder.finish(
        CyclingData.createCyclingData(
            builder,
            TimeUnit.MILLISECONDS.toSeconds(record.startTime),
            TimeUnit.MILLISECONDS.toSeconds(record.endTime),
            record.totalDuration.toInt(),
            record.totalDistance,
            record.totalCalories.toFloat(),
            (record.maxSpeed * 3.6 * 10).roundToInt(),
            (record.averageSpeed * 3.6 * 10).roundToInt(),
            record.maxCadence.roundToInt(),
            record.averageCadence,
            record.maxHeartRate,
            record.averageHeartRate,
            record.maxPower.toFloat(),
            record.averagePower,
            record.gainAltitude,
            record.descentAltitude,
            record.maxAltitude ?: -9999.0,
            record.minAltitude ?: -9999.0,
            CyclingData.createStructsVector(builder, laps),
            CyclingData.createStringsVector(builder, availableSensors),
            record.sportDuration,
            record.manualPauseDuration,
            record.autoPauseDuration,
            record.invalidDurationByDrift,
            record.invalidDurationByHighSpeed,
            record.dozeDuration,
            record.sportDistance,
            record.invalidDistanceByDrift,
            record.invalidDistanceByHighSpeed,
            record.manualPauseDistance,
            record.autoPauseDistance,
            record.invalidAutoPauseDistanceByDrift,
            record.totalCadence.roundToInt(),
            record.excludeZeroCadenceCount,
            record.totalHeartRate,
            record.heartRateCount,
            record.totalPower,
            record.includeZeroPowerCount,
            record.sportType
        )
    )

    // dataBuffer covers only the finished bytes, which begin at the buffer's current position
    // because FlatBuffers writes from the end backward.
    val buf = builder.dataBuffer()
    return buf.toBytes()
  }
}
