/*
 * Marks a function parameter with a string key that stays readable at runtime through reflection,
 * paired with @EventId functions.
 */
package tw.com.prinevia.ridelifegc.utils.analysis

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
@Keep
annotation class ParamKey(val key: String)
