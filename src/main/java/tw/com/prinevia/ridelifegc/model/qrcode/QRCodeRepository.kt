package tw.com.prinevia.ridelifegc.model.qrcode

import j.a.k0

class QRCodeRepository(private val remoteQRCodeDataSource: RemoteQRCodeDataSource) {

    /**
     * Only scan types with a branch in mapScanType produce a QRCode.
     */
    fun scan(scanType: String, content: String): k0<QRCode> {
        return remoteQRCodeDataSource.fetchDisplayUrl(scanType, content)
    }
}
