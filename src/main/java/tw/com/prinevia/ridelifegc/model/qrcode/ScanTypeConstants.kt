/*
 * String scan-type keys sent to the QR scan API; all but GENERAL_MEMBER map to a ScanType.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

object ScanTypeConstants {

    const val GENERAL_MEMBER = "general_member"
    const val BIKE_ACTIVATE = "bike_activate"
    const val AFTER_COMPENSATION = "after_compensation"

    const val POINTS_EXCHANGE = "points_exchange"

    const val MAINTAIN_FEEDBACK = "maintain_feedback"
}
