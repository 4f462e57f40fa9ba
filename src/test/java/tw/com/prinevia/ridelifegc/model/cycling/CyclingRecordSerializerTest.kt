/*
 * Round-trips a fully populated ride through the export and parse interfaces and compares the
 * result field by field. The ride is built as a CyclingRelatedRecord, split into parallel per-lap
 * lists for exportRecord, and the byte array is handed to parseRecord. Because parsing issues new
 * ids, each assert copies the parsed ids into the expected values, so apart from ids and links the
 * parsed data must equal the original.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import org.junit.Assert.assertEquals
import org.junit.Test
import tw.com.prinevia.cycling.rawdata.SensorType

/**
 * A ride exported by CyclingRecordSerializer, the way RecordRepository.uploadCyclingRecord calls
 * it, is parsed back by FlatBufferDeserializer, the way RecordRepository.getCyclingRecord calls it,
 * with the same totals, laps, route points and sensor. Times survive in whole seconds; ids are new.
 */
class CyclingRecordSerializerTest {

    /**
     * Held as the interface types, so only methods those interfaces declare are exercised.
     */
    private val exporter: RecordExporter = CyclingRecordSerializer()
    private val converter: RecordConverter = FlatBufferDeserializer()

    @Test
    fun exportedRide_isParsedBackWithSameTotalsLapsPointsAndSensor() {
        // Every millisecond time is a whole number of seconds, e.g. 1_700_000_000_000 ms is
        // 1_700_000_000 s, so cutting to seconds leaves it equal; fractions such as 0.0625 and
        // 0.03125 are exact in binary, so the exact-equality asserts do not hinge on rounding.
        val record = Record(
            startTime = 1_700_000_000_000L, endTime = 1_700_003_600_000L, totalDuration = 3600L,
            sportDuration = 3000L, autoPauseDuration = 300L, manualPauseDuration = 200L,
            invalidDurationByHighSpeed = 40L, invalidDurationByDrift = 50L, dozeDuration = 10L,
            totalDistance = 30.5F, sportDistance = 29.5F, invalidDistanceByDrift = 0.25F,
            invalidDistanceByHighSpeed = 0.5F, manualPauseDistance = 0.125F, autoPauseDistance = 0.75F,
            invalidAutoPauseDistanceByDrift = 0.0625F, totalCalories = 812.5, averageSpeed = 7.5F,
            maxSpeed = 15F, averageCadence = 82.5F, maxCadence = 110F, totalCadence = 9000F,
            excludeZeroCadenceCount = 120, averageHeartRate = 141.5F, maxHeartRate = 182,
            totalHeartRate = 17000, heartRateCount = 121, averagePower = 201.5F, maxPower = 650,
            totalPower = 24000, includeZeroPowerCount = 122, gainAltitude = 420.5, descentAltitude = 410.25,
            maxAltitude = 812.5, minAltitude = 12.25, sportType = 2
        )
        // This lap sets every field, so any field the format drops or swaps shows in the
        // comparison.
        val lap1 = RecordLap(
            recordId = record.id, _startTime = 1_700_000_000_000L, _endTime = 1_700_001_800_000L,
            _totalDuration = 1800L, _sportDuration = 1500L, _manualPauseDuration = 100L,
            _autoPauseDuration = 150L, _invalidDurationByDrift = 20L, _invalidDurationByHighSpeed = 25L,
            _dozeDuration = 5L, _totalDistance = 15.5F, _sportDistance = 15F, _invalidDistanceByDrift = 0.125F,
            _invalidDistanceByHighSpeed = 0.25F, _manualPauseDistance = 0.0625F, _autoPauseDistance = 0.375F,
            _invalidAutoPauseDistanceByDrift = 0.03125F, _totalCalories = 400.5, _averageSpeed = 7.5F,
            _maxSpeed = 12.5F, _averageCadence = 80.5F, _maxCadence = 105F, _totalCadence = 4500F,
            _excludingZeroCadenceCount = 60, _averageHeartRate = 138.5F, _maxHeartRate = 175,
            _totalHeartRate = 8300, _heartRateCount = 61, _averagePower = 195.5F, _maxPower = 600,
            _totalPower = 11900, _includeZeroPowerCount = 62, _gainAltitude = 210.5, _descentAltitude = 200.25,
            _maxAltitude = 800.5, _minAltitude = 12.25
        )
        // This lap leaves the pause, invalid and doze fields at their defaults, so default values
        // must come back unchanged as well.
        val lap2 = RecordLap(
            recordId = record.id, _startTime = 1_700_001_800_000L, _endTime = 1_700_003_600_000L,
            _totalDuration = 1800L, _sportDuration = 1500L, _totalDistance = 15F, _sportDistance = 14.5F,
            _totalCalories = 412.0, _averageSpeed = 7.5F, _maxSpeed = 15F, _averageCadence = 84.5F,
            _maxCadence = 110F, _totalCadence = 4500F, _excludingZeroCadenceCount = 60,
            _averageHeartRate = 144.5F, _maxHeartRate = 182, _totalHeartRate = 8700, _heartRateCount = 60,
            _averagePower = 207.5F, _maxPower = 650, _totalPower = 12100, _includeZeroPowerCount = 60,
            _gainAltitude = 210.0, _descentAltitude = 210.0, _maxAltitude = 812.5, _minAltitude = 20.0
        )
        // Power and heart rate differ in every point, so a swap between them shows.
        val lap1Points = listOf(
            RoutePoint(lap1.id, 1_700_000_001_000L, 5F, 80F, 120, 210, 15.5, 121.5, 25.0, 3F, 90F, 0.5F),
            RoutePoint(lap1.id, 1_700_000_002_000L, 7.5F, 85F, 131, 250, 16.0, 121.25, 25.125, 4F, 45.5F, 1.5F)
        )
        // The null seventh argument checks that an absent value is parsed back as null rather than
        // as a number.
        val lap2Points = listOf(
            RoutePoint(lap2.id, 1_700_001_801_000L, 10F, 90F, 150, 320, null, 121.75, 25.25, 5F, 180F, 16F)
        )
        // The sensor belongs to the first lap and is listed both under that lap and for the whole
        // record; the second lap has none.
        val sensor = Sensor2(record.id, lap1.id, SensorType.CyclingPower)
        val related = CyclingRelatedRecord(
            record, listOf(RecordLapAndRoutePoint(lap1, lap1Points, listOf(sensor)),
                RecordLapAndRoutePoint(lap2, lap2Points, emptyList())), listOf(sensor)
        )

        // Same argument shapes as RecordRepository.uploadCyclingRecord / getCyclingRecord.
        val bytes = exporter.exportRecord(
            related.record,
            related.recordLapAndRoutePoints.map { it.recordLap },
            related.recordLapAndRoutePoints.map { it.routePoints },
            listOf(related.sensors)
        )
        val parsed = converter.parseRecord(bytes)

        val parsedRecord = parsed.record
        // Copying in the parsed id lets the data-class equality cover every other field of the
        // record.
        assertEquals(record.copy(id = parsedRecord.id), parsedRecord)
        val parsedLaps = parsed.recordLapAndRoutePoints
        // Order matters: the first parsed lap must match lap1 and the second lap2, each with its
        // record id pointing at the parsed record.
        assertEquals(
            listOf(lap1.copy(recordId = parsedRecord.id, id = parsedLaps[0].recordLap.id),
                lap2.copy(recordId = parsedRecord.id, id = parsedLaps[1].recordLap.id)),
            parsedLaps.map { it.recordLap }
        )
        // Points stay grouped per lap in the same order and are re-pointed at the new lap ids
        // before comparing.
        assertEquals(
            listOf(lap1Points.map { it.copy(recordLapId = parsedLaps[0].recordLap.id) },
                lap2Points.map { it.copy(recordLapId = parsedLaps[1].recordLap.id) }),
            parsedLaps.map { it.routePoints }
        )
        // Only the sensor's links and type are compared; it must hang off the parsed record and
        // the first parsed lap.
        assertEquals(
            listOf(Triple(parsedRecord.id, parsedLaps[0].recordLap.id, SensorType.CyclingPower)),
            parsed.sensors.map { Triple(it.recordId, it.recordLapId, it.sensor) }
        )
    }
}
