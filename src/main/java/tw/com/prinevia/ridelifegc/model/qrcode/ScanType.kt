/*
 * Closed set of scan kinds as singleton objects, so when-expressions over it can be exhaustive;
 * the remote QR source yields only four.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

sealed class ScanType {
    object DefaultScanType : ScanType()
    object UnknownScanType : ScanType()
    object FallbackScanType : ScanType()
    object OtherScanType : ScanType()
    object GeneralMember : ScanType()
    object BikeActivate : ScanType()
    object MaintainFeedback : ScanType()
    object PointsExchange : ScanType()
    object AfterCompensation : ScanType()
    object Bike : ScanType()
    object Url : ScanType()
    object Store : ScanType()
}
