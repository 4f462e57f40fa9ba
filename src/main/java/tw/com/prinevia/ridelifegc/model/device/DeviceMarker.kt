/*
 * Marker annotation kept only in source and dropped at compilation.
 */
package tw.com.prinevia.ridelifegc.model.device

@Retention(AnnotationRetention.SOURCE)
annotation class DeviceMarker
