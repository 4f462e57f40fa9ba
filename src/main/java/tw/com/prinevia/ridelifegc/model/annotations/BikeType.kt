/*
 * Bike type codes whose digit strings equal the bike status codes, so only context tells them
 * apart.
 */
package tw.com.prinevia.ridelifegc.model.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val NORMAL_BIKE = "0"
const val E_BIKE = "1"
const val GIANT_BIKE = "2"

@Retention(AnnotationRetention.SOURCE)
annotation class BikeType
