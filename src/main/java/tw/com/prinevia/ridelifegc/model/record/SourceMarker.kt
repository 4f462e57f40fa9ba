/*
 * Marker annotation with no members, kept only in source.
 */
package tw.com.prinevia.ridelifegc.model.record

@Retention(AnnotationRetention.SOURCE)
annotation class SourceMarker
