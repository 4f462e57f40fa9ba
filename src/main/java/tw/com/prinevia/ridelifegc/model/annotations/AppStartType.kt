/*
 * String codes for how the app started; the annotation beside them is memberless and kept only in
 * source.
 */
package tw.com.prinevia.ridelifegc.model.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val IN_APP = "inApp"
const val WAKE_UP = "wakeUp"
const val INSTALL = "install"

@Retention(AnnotationRetention.SOURCE)
annotation class AppStartType
