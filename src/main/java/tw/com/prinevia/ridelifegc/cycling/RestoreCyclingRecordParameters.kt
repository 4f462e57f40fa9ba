/*
 * Holds, as one immutable value, a record with its current lap and that lap's route points and
 * sensors. It also holds earlier laps with nested lists of their points and sensors, plus an
 * optional routebook and its points. Every optional field defaults to an empty list or null.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebook
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.Sensor2

data class RestoreCyclingRecordParameters(
    val record: Record,
    val currentRecordLap: RecordLap,
    val currentRoutePoints: List<RoutePoint>,
    val currentSensors: List<Sensor2>,
    val previousRecordLaps: List<RecordLap> = emptyList(),
    val previousRoutePoints: List<List<RoutePoint>> = emptyList(),
    val previousSensors: List<List<Sensor2>> = emptyList(),
    val cyclingRoutebook: CyclingRoutebook? = null,
    val cyclingRoutebookAndPoints: List<CyclingRoutebookPoint> = emptyList(),
)
