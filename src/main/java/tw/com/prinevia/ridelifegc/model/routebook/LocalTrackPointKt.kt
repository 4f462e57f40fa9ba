/*
 * Builds a LocalTrackPoint by running init on a fresh instance.
 */
package tw.com.prinevia.ridelifegc.model.routebook

inline fun buildLocalTrackPoint(init: LocalTrackPoint.() -> Unit): LocalTrackPoint =
    LocalTrackPoint().apply(init)
