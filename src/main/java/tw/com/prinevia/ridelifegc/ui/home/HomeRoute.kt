/*
 * Marker annotation kept at runtime, so reflection can find it on annotated elements.
 */
package tw.com.prinevia.ridelifegc.ui.home

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class HomeRoute
