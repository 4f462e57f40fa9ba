package tw.com.prinevia.ridelifegc.model.routebook

/**
 * A point on a route track with position, altitude and cumulative distance.
 */
interface TrackPoint {
    fun latitude(): Double
    fun longitude(): Double
    fun altitude(): Double
    fun cumulativeDistance(): Double
}
