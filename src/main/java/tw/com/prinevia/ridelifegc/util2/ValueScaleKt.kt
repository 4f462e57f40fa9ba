package tw.com.prinevia.ridelifegc.util2

/**
 * 千分位 -> 百分位
 */
fun ceilTenths(target: Int) = (target / 10.0f).toDouble().ceilToDigits(1)

/**
 * 千分位 -> 十分位
 */
fun ceilHundredths(target: Int) = (target / 10.0f).toDouble().ceilToDigits(2)

/**
 * 千分位 -> 個位
 */
fun ceilUnits(target: Int) = (target / 10.0f).toDouble().ceilToDigits(0)
