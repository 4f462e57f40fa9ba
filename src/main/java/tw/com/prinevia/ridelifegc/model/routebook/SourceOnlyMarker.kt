/*
 * Internal marker annotation that is discarded by the compiler (SOURCE retention).
 */
package tw.com.prinevia.ridelifegc.model.routebook

@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceOnlyMarker
