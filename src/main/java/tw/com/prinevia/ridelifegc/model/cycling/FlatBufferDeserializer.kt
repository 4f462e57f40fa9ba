/*
 * Turns a CyclingData flat buffer into a CyclingRelatedRecord. The root table fills a Record
 * first, then each entry of structs becomes a RecordLap whose segments become RoutePoints and
 * whose tags become Sensor2 entries. Slots are read in the order CyclingRecordSerializer writes
 * them, so the value taken from a slot is the one the serializer put there, whatever the slot is
 * called. Record ids flow down into laps and sensors, and lap ids flow into route points and lap
 * sensors.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class FlatBufferDeserializer : RecordConverter {
    companion object {
        private val TAG = FlatBufferDeserializer::class.java.simpleName
    }

    /**
     * An unknown sensor name in any tag or string makes SensorNames throw
     * IllegalArgumentException, so one bad name fails the whole parse. A buffer with no structs
     * yields a record with no laps and no sensors, even when the record lists sensor strings,
     * because those strings are read only inside the lap loop.
     */
    override fun parseRecord(data: ByteArray): CyclingRelatedRecord {
        val flatBufferRecord = CyclingData.getRootAsCyclingData(ByteBuffer.wrap(data))

        // recordLaps collects one entry per lap in buffer order, while sensors gathers every
        // sensor for the record as a whole.
        val recordLaps = mutableListOf<RecordLapAndRoutePoint>()
        val sensors = mutableListOf<Sensor2>()

        val record = Record().updateFromCyclingData(flatBufferRecord)

        (0 until flatBufferRecord.structsLength()).forEach { lapIndex ->
            val flatBufferRecordLap = flatBufferRecord.structs(lapIndex)

            val cyclingPoints = mutableListOf<RoutePoint>()
            // Holds the sensors found on this lap's tags; they go both into this lap's entry and
            // into the record-wide list.
            val lapSensors = mutableListOf<Sensor2>()


            // Laps take record.id, so the record must be built before any lap.
            val recordLap = RecordLap(record.id).updateFromRecordLapSource(
                flatBufferRecordLap
            )

            (0 until flatBufferRecordLap.segmentsLength()).forEach { cyclingPointIndex ->
                val cyclingPoint = flatBufferRecordLap.segments(cyclingPointIndex)

                // Timestamps are stored in seconds and scaled to milliseconds. Speed is trackIndex /
                // 3.6 / 10, so 360 gives 10.0. Altitude -9999.0 and longitude or latitude -999.0
                // become null. The slots hold what CyclingRecordSerializer writes into them.
                cyclingPoints.add(
                    RoutePoint(
                        recordLapId = recordLap.id,
                        time = TimeUnit.SECONDS.toMillis(cyclingPoint.timestamp()),
                        speed = (cyclingPoint.trackIndex() / 3.6f / 10).toFloat(),
                        cadence = cyclingPoint.source().toFloat(),
                        power = cyclingPoint.pressureRaw().toInt(),
                        heartRate = cyclingPoint.fix(),
                        altitude = if (cyclingPoint.altitude() == -9999.0) null else cyclingPoint.altitude(),
                        longitude = if (cyclingPoint.longitude() == -999.0) null else cyclingPoint.longitude(),
                        latitude = if (cyclingPoint.latitude() == -999.0) null else cyclingPoint.latitude(),
                        accuracy = cyclingPoint.gpsTick().toFloat(),
                        bearing = cyclingPoint.distance(),
                        cumulativeTotalDistance = cyclingPoint.rawSpeed()
                    )
                )
            }

            // Without lap tags, the record's own sensors are attached to the first lap only
            if (flatBufferRecordLap.tagsLength() > 0) {
                (0 until flatBufferRecordLap.tagsLength()).forEach {
                    // Each tag gives one Sensor2 keyed by both the record id and this lap's id.
                    lapSensors.add(
                        Sensor2(
                            record.id,
                            recordLap.id,
                            SensorNames.fromSensorName(flatBufferRecordLap.tags(it))
                        )
                    )
                }

                sensors.addAll(lapSensors)
            } else {
                // Record-level sensors go only into the record-wide list, so the first lap's own
                // sensor list stays empty, and later untagged laps get no sensors at all.
                if (lapIndex == 0) {
                    (0 until flatBufferRecord.stringsLength()).forEach {
                        sensors.add(
                            Sensor2(
                                record.id,
                                recordLap.id,
                                SensorNames.fromSensorName(flatBufferRecord.strings(it))
                            )
                        )
                    }
                }
            }

            // A lap is added even when it has no segments and no sensors.
            recordLaps.add(
                RecordLapAndRoutePoint(
                    recordLap = recordLap,
                    routePoints = cyclingPoints,
                    sensors = lapSensors
                )
            )
        }

        // The same sensor type can appear once per tagged lap, since nothing here removes
        // duplicates.
        return CyclingRelatedRecord(
            record = record,
            _recordLapAndRoutePoints = recordLaps,
            sensors = sensors
        )
    }
}

/**
 * Fills a record from the CyclingData table, slot for slot as CyclingRecordSerializer writes it,
 * and returns the filled copy. Times are stored in seconds and speeds as km/h × 10; an altitude of
 * -9999.0 becomes null.
 */
fun Record.updateFromCyclingData(data: CyclingData): Record = copy(
    startTime = TimeUnit.SECONDS.toMillis(data.startAt()),
    endTime = TimeUnit.SECONDS.toMillis(data.endAt()),
    totalDuration = data.dataSource().toLong(),
    totalDistance = data.totalMileage(),
    totalCalories = data.totalMileageReset().toDouble(),
    maxSpeed = data.speedMax() / 3.6f / 10.0f,
    averageSpeed = data.speedMin() / 3.6f / 10.0f,
    maxCadence = data.speedAvg().toFloat(),
    averageCadence = data.powerAvg(),
    maxHeartRate = data.calorie(),
    averageHeartRate = data.powerMax(),
    maxPower = data.altitudeMin().toInt(),
    averagePower = data.altitudeMax(),
    gainAltitude = data.cadency(),
    descentAltitude = data.torque(),
    maxAltitude = if (data.altitudeDownTotal() != -9999.0) data.altitudeDownTotal() else null,
    minAltitude = if (data.altitudeUpTotal() != -9999.0) data.altitudeUpTotal() else null,
    sportDuration = data.lostAtSummary(),
    manualPauseDuration = data.updateAt(),
    autoPauseDuration = data.climbingStart(),
    invalidDurationByDrift = data.accumulatedLatigue(),
    invalidDurationByHighSpeed = data.latigueCurrent(),
    dozeDuration = data.accumulatedAltitude(),
    sportDistance = data.rpmAvg(),
    invalidDistanceByDrift = data.lngStart(),
    invalidDistanceByHighSpeed = data.latEnd(),
    manualPauseDistance = data.latStart(),
    autoPauseDistance = data.rpmMax(),
    invalidAutoPauseDistanceByDrift = data.lngEnd(),
    totalCadence = data.heartRateMax().toFloat(),
    excludeZeroCadenceCount = data.heartRateActivityLoading(),
    totalHeartRate = data.heartRateRest(),
    heartRateCount = data.userId(),
    totalPower = data.timeZoneId(),
    includeZeroPowerCount = data.timeZoneOffset(),
    sportType = data.isActive()
)
