package tw.com.prinevia.ridelifegc.model.cycling

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class FlatBufferDeserializer : RecordConverter {
    companion object {
        private val TAG = FlatBufferDeserializer::class.java.simpleName
    }

    /**
     * Builds one RecordLapAndRoutePoint per lap, in buffer order. An unknown sensor name throws
     * and aborts the whole parse.
     */
    override fun parseRecord(data: ByteArray): CyclingRelatedRecord {
        val flatBufferRecord = CyclingData.getRootAsCyclingData(ByteBuffer.wrap(data))

        val recordLaps = mutableListOf<RecordLapAndRoutePoint>()
        val sensors = mutableListOf<Sensor2>()

        val record = Record().updateFromCyclingData(flatBufferRecord)

        (0 until flatBufferRecord.lapsLength).forEach { lapIndex ->
            val flatBufferRecordLap = flatBufferRecord.getStruct(lapIndex)

            val cyclingPoints = mutableListOf<RoutePoint>()
            val lapSensors = mutableListOf<Sensor2>()


            // Laps take record.recordId, so the record must be built before any lap.
            val recordLap = RecordLap(record.recordId).updateFromRecordLapSource(
                flatBufferRecordLap
            )

            (0 until flatBufferRecordLap.segmentsLength).forEach { cyclingPointIndex ->
                val cyclingPoint = flatBufferRecordLap.getSegments(cyclingPointIndex)

                // Timestamps are stored in seconds and scaled to milliseconds. Speed is source /
                // 3.6 / 10, so 360 gives 10.0. Altitude -9999.0 and longitude or latitude -999.0
                // become null.
                cyclingPoints.add(
                    RoutePoint(
                        recordLapId = recordLap.id,
                        timestamp = TimeUnit.SECONDS.toMillis(cyclingPoint.timestamp.toLong()),
                        speed = (cyclingPoint.source / 3.6f / 10).toFloat(),
                        cadence = cyclingPoint.satelliteCount.toFloat(),
                        power = cyclingPoint.bearing,
                        heartRate = cyclingPoint.speed.toInt(),
                        altitude = if (cyclingPoint.altitude() == -9999.0) null else cyclingPoint.altitude(),
                        longitude = if (cyclingPoint.longitude() == -999.0) null else cyclingPoint.longitude(),
                        latitude = if (cyclingPoint.latitude() == -999.0) null else cyclingPoint.latitude(),
                        accuracy = cyclingPoint.accuracy,
                        distance = cyclingPoint.distance,
                        pressure = cyclingPoint.pressure
                    )
                )
            }

            // Without flags, the record's own sensors are attached to the first lap only
            if (flatBufferRecord.flags > 0) {
                (0 until flatBufferRecordLap.tagsLength).forEach {
                    // Each sensor goes into this lap's list and also into the record-wide list.
                    lapSensors.add(
                        Sensor2(
                            record.recordId,
                            recordLap.id,
                            SensorNames.fromSensorName(flatBufferRecordLap.sensors(it))
                        )
                    )
                }

                sensors.addAll(lapSensors)
            } else {
                // In this branch lapSensors stays empty, so every lap entry carries no sensors.
                // The record-level sensors use the first lap's id.
                if (lapIndex == 0) {
                    (0 until flatBufferRecord.sensorsLength).forEach {
                        sensors.add(
                            Sensor2(
                                record.recordId,
                                recordLap.id,
                                SensorNames.fromSensorName(flatBufferRecord.sensors(it))
                            )
                        )
                    }
                }
            }

            recordLaps.add(
                RecordLapAndRoutePoint(
                    recordLap = recordLap,
                    cyclingPoints = cyclingPoints,
                    sensors = lapSensors
                )
            )
        }

        return CyclingRelatedRecord(
            record = record,
            lapAndRoutePoints = recordLaps,
            sensors = sensors
        )
    }
}
