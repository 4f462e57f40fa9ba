package tw.com.prinevia.ridelifegc.model.routebook

/**
 * A named point on a route with position and titles text.
 */
interface WayPoint {
    fun latitude(): Double
    fun longitude(): Double
    fun titles(): String
}
