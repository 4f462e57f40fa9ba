/*
 * String labels naming device types, as compile-time constants.
 */
package tw.com.prinevia.ridelifegc.model.device

/**
 * 設備類型
 */
object TypeNames {
    const val NONE = ""
    const val TRAINER = "trainer"
    const val BIKE_COMPUTER = "bike_computer"
    const val UNKNOWN_TYPE = ""
}
