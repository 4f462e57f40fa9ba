/*
 * Gives a route's start and end waypoints plus indexed access to its track points and waypoints.
 */
package tw.com.prinevia.ridelifegc.model.routebook

interface RoutebookTrack {
    fun startPoint(): WayPoint
    fun routeTrackLength(): Int
    fun routeTrack(i: Int): TrackPoint
    fun waypointsLength(): Int
    fun waypoints(i: Int): WayPoint
    fun endPoint(): WayPoint
}
