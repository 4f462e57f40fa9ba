/*
 * Uses the default locale, so 1.5.format(2) may give "1,50".
 */
package tw.com.prinevia.ridelifegc.util2

fun Double.format(digits: Int) = String.format("%.${digits}f", this)
