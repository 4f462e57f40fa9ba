/*
 * Two string keys, store and product, for review types; the annotation carries no values.
 */
package tw.com.prinevia.ridelifegc.model.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

const val STORE = "store"
const val PRODUCT = "product"

@Retention(AnnotationRetention.SOURCE)
annotation class ReviewType
