/*
 * Lowercase device brand identifiers held as compile-time string constants.
 */
package tw.com.prinevia.ridelifegc.model.device

/**
 * 設備品牌名稱
 */
object BrandNames {
    const val GIANT = "giant"
    const val GARMIN = "garmin"
    const val BRYTON = "bryton"
    const val XINGZHE = "xingzhe"
    const val BLACKBIRD = "blackbird"
    const val ONELAP = "onelap"
    const val ZWIFT = "zwift"
}
