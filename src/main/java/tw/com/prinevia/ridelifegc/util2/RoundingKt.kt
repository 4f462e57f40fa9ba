/*
 * Rounds a double up at a given decimal place.
 */
@file:JvmName("RoundingKt")

package tw.com.prinevia.ridelifegc.util2

import kotlin.math.pow

/**
 *    value = 136.821698
 *    digits = 2
 * -> 136.83
 */
fun Double.ceilToDigits(digits: Int): Double {
    // With digits 0 this is plain ceil, so 2.1 gives 3.0.
    return Math.ceil(this * 10.0.pow(digits)) / 10.0.pow(digits)
}
