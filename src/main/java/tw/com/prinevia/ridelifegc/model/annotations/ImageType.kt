/*
 * String keys for four image categories; the annotation beside them is memberless and kept only in
 * source.
 */
package tw.com.prinevia.ridelifegc.model.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val USER_PROFILE = "userProfile"
const val USER_BIKE = "userBike"
const val POSTS = "posts"
const val RIDE_MAP = "rideMap"

@Retention(AnnotationRetention.SOURCE)
annotation class ImageType
