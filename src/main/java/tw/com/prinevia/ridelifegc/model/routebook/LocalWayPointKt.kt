/*
 * Builds a LocalWayPoint by running init on a fresh instance.
 */
package tw.com.prinevia.ridelifegc.model.routebook

inline fun buildLocalWayPoint(init: LocalWayPoint.() -> Unit): LocalWayPoint =
    LocalWayPoint().apply(init)
