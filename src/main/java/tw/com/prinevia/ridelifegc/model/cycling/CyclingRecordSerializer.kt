package tw.com.prinevia.ridelifegc.model.cycling

import com.google.flatbuffers.FlatBufferBuilder
import tw.com.prinevia.ridelifegc.util.buffer.toBytes
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class CyclingRecordSerializer : RecordExporter {

  companion object {
    private val TAG = CyclingRecordSerializer::class.simpleName
  }

  /**
   * Lap i takes its points from routePoints[i], so routePoints needs at least as many lists as
   * recordLaps; a shorter list throws IndexOutOfBoundsException.
   */
  override fun exportRecord(
      record: Record,
      recordLaps: List<RecordLap>,
      routePoints: List<List<RoutePoint>>,
      allSensors: List<List<Sensor2>>
  ): ByteArray {
    val builder = FlatBufferBuilder()
    // Sensors are matched to laps by recordLapId below, so the outer grouping of allSensors is not
    // used.
    val flatSensors = allSensors.flatten()
    val laps = recordLaps.mapIndexed { index, recordLap ->
      val routePoint = routePoints[index]

      // FlatBuffers needs every child (points, strings, vectors) built before the table that
      // refers to it, so these come before createCyclingSummary.
      val geoPoints = routePoint.map {
        GeoPoint.createGeoPoint(
            builder,
            TimeUnit.MILLISECONDS.toSeconds(it.time),
            it.cumulativeDistanceValue,
            (it.speedValue * 3.6 * 10).roundToInt(),
            it.cadenceValue.roundToInt(),
            it.heartRateValue,
            it.powerValue,
            it.altitudeValue ?: -9999.0,
            it.latitudeValue ?: -999.0,
            it.longitudeValue ?: -999.0,
            it.accuracyValue.roundToInt(),
            it.bearingValue
        )
      }.toIntArray()

      // Only sensors whose recordLapId equals this lap's id2 are tagged; a lap with none gets an
      // empty tags vector.
      val sensors = flatSensors.filter { sensor ->
        sensor.recordLapId == recordLap.id2
      }.map {
        builder.createString(SensorNames.toSensorName(it.sensor))
      }.toIntArray()

      CyclingSummary.createCyclingSummary(
          builder,
          recordLap.totalDuration.toInt(),
          recordLap.totalDistance,
          recordLap.totalCalories.toFloat(),
          (recordLap.maxSpeed * 3.6 * 10).roundToInt(),
          (recordLap.averageSpeed2 * 3.6 * 10).roundToInt(),
          recordLap.maxCadence2.roundToInt(),
          recordLap.averageCadence2,
          recordLap.maxHeartRate2,
          recordLap.averageHeartRate2,
          recordLap.maxPower,
          recordLap.averagePower,
          recordLap.gainAltitude,
          recordLap.descentAltitude,
          recordLap.maxAltitude2 ?: -9999.0,
          recordLap.minAltitude ?: -9999.0,
          CyclingSummary.createSegmentsVector(builder, geoPoints),
          TimeUnit.MILLISECONDS.toSeconds(recordLap.startTime),
          TimeUnit.MILLISECONDS.toSeconds(recordLap.endTime),
          recordLap.sportDuration,
          recordLap.maxCadence,
          recordLap.autoPauseDuration,
          recordLap.invalidDurationByDrift,
          recordLap.invalidDurationByHighSpeed2,
          recordLap.dozeDuration2,
          recordLap.sportDistance,
          recordLap.invalidDistanceByDrift,
          recordLap.invalidDistanceByHighSpeed2,
          recordLap.manualPauseDistance2,
          recordLap.autoPauseDistance2,
          recordLap.invalidAutoPauseDistanceByDrift2,
          recordLap.totalCadence.roundToInt(),
          recordLap.excludeZeroCadenceCount2,
          recordLap.totalHeartRate,
          recordLap.heartRateCount2,
          recordLap.totalPower,
          recordLap.includeZeroPowerCount2,
          CyclingSummary.createTagsVector(builder, sensors)
      )
    }.toIntArray()

    // Deduplicated by sensor type, so a sensor used in several laps is named once here.
    val availableSensors = allSensors.flatten()
        .distinctBy { it.sensor }
        .map { builder.createString(SensorNames.toSensorName(it.sensor)) }
        .toIntArray()

    // finish must come after every offset it refers to (laps, sensor names) has been created.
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
            record.maxPower,
            record.averagePower,
            record.gainAltitude,
            record.descentAltitude,
            record.maxAltitude ?: -9999.0,
            record.minAltitude ?: -9999.0,
            CyclingData.createOffsetVector(builder, laps),
            CyclingData.createIntVector(builder, availableSensors),
            record.sportDuration,
            record.sportDistance,
            record.autoPauseDuration,
            record.dozeDuration,
            record.invalidDurationByDrift,
            record.invalidDistanceByDrift,
            record.totalDurationByHighSpeed,
            record.manualPauseDistance,
            record.autoPauseDistance,
            record.invalidAutoPauseDistanceByDrift,
            record.totalCadence,
            record.excludeZeroCadenceCount,
            record.maxMovingCadence.roundToInt(),
            record.totalHeartRate,
            record.heartRateCount,
            record.totalPower,
            record.includeZeroPowerCount,
            record.invalidDurationByHighSpeed,
            record.invalidDistanceByHighSpeed
        )
    )

    val buf = builder.dataBuffer()
    return buf.toBytes()
  }
}
