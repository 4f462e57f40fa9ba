package tw.com.prinevia.ridelifegc.model.device

/**
 * Source retention only: nothing of it reaches compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecordMarker
