/*
 * Event carrying a planned route: optional start and end points, waypoints, the full LatLng path
 * and its distance.
 */
package tw.com.prinevia.ridelifegc.common.event

import com.baidu.mapapi.model.LatLng
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel.Point

class RoutePlanEvent(
        val startPoint: Point?,
        val endPoint: Point?,
        val wayPoints: List<Point>,
        val allPoints: List<LatLng>,
        val distance: Double
): RoutebookEventBase()
