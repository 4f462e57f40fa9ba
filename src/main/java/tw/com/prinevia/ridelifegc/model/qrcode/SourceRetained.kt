/*
 * Marker annotation kept only in source, so reflection never sees it.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

@Retention(AnnotationRetention.SOURCE)
annotation class SourceRetained
