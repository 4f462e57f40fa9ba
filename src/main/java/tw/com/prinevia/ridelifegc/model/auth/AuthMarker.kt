/*
 * Declares a marker annotation kept in source only, dropped at compile time.
 */
package tw.com.prinevia.ridelifegc.model.auth

@Retention(AnnotationRetention.SOURCE)
annotation class AuthMarker
