/*
 * Serializes a record with its laps, points and sensors to bytes.
 */
package tw.com.prinevia.ridelifegc.model.cycling

interface RecordExporter {
    fun exportRecord(record: Record, recordLaps: List<RecordLap>, routePoints: List<List<RoutePoint>>, sensors: List<List<Sensor2>>): ByteArray
}
