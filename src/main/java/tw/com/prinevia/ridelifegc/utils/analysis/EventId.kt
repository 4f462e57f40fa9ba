package tw.com.prinevia.ridelifegc.utils.analysis

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 *
 * @EventId("ulu")
 * fun identify(@ParamKey("uid") uid: String){
 *      ...
 *}
 *
 */

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Keep
annotation class EventId(val id: String)
