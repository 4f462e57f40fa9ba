/*
 * Bike status codes as digit strings, sharing the values "0" to "2" with the bike type codes.
 */
package tw.com.prinevia.ridelifegc.model.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val NORMAL = "0"
const val MISSING = "1"
const val RETRIEVING = "2"

@Retention(AnnotationRetention.SOURCE)
annotation class BikeStatus
