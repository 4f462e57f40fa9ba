/*
 * Holds a scan result as an untyped payload plus its ScanType.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

data class QRCode(
    val data: Any,
    val type: ScanType
)
