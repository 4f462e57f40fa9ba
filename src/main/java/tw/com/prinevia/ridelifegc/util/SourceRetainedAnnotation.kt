/*
 * A marker annotation that exists only in source; it is discarded at compile time.
 */
package tw.com.prinevia.ridelifegc.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class SourceRetainedAnnotation
