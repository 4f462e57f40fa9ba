/*
 * Holds one record's upload payload: its current lap and earlier laps, the current route points,
 * and sensor readings. The current sensors are a flat list, while the earlier sensors are a list
 * of lists.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebook
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.Sensor2
import tw.com.prinevia.ridelifegc.model.cycling.Record

/**
 * The routebook defaults to null and its points to an empty list, so a record without a routebook
 * can leave both out.
 */
data class UploadCyclingRecordParameters(
    val record: Record,
    val currentRecordLap: RecordLap,
    val previousRecordLaps: List<RecordLap>,
    val currentRoutePoints: List<RoutePoint>,
    val previousSensors: List<List<Sensor2>>,
    val currentSensors: List<Sensor2>,
    val cyclingRoutebook: CyclingRoutebook? = null,
    val cyclingRoutebookAndPoints: List<CyclingRoutebookPoint> = emptyList()
)
