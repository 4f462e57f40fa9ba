/*
 * Sends a scan type and the scanned content to the QR scan API and turns the reply's url field
 * into a QRCode tagged with the matching ScanType.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

import io.reactivex.Single

import tw.com.prinevia.ridelifegc.api.service.QrScanApi

class RemoteQRCodeDataSource(private val service: QrScanApi) {

    fun fetchDisplayUrl(scanType: String, content: String): Single<QRCode> {
        return service.scanQrCode(scanType, content).flatMap {
            // The cast assumes retVal is a map, and a missing url key yields null, which the next
            // check rejects along with an empty string.
            val url = (it.retVal as Map<*, *>)["url"] as String?
            if (url.isNullOrEmpty()) {
                Single.error(IllegalStateException("Dline response url is invalid"))
            } else Single.just(QRCode(url, mapScanType(scanType)))
        }
    }

    /**
     * Only four constants map to a ScanType; general_member or any other string makes error()
     * throw inside flatMap, so the Single fails after the API call.
     */
    private fun mapScanType(scanType: String): ScanType {
        return when (scanType) {
            ScanTypeConstants.BIKE_ACTIVATE -> ScanType.BikeActivate
            ScanTypeConstants.MAINTAIN_FEEDBACK -> ScanType.MaintainFeedback
            ScanTypeConstants.POINTS_EXCHANGE -> ScanType.PointsExchange
            ScanTypeConstants.AFTER_COMPENSATION -> ScanType.AfterCompensation
            else -> error("Unknown scanType: $scanType")
        }
    }
}
