/*
 * Passes scan requests straight to the remote QR data source, adding no caching or transformation.
 */
package tw.com.prinevia.ridelifegc.model.qrcode

import io.reactivex.Single

class QRCodeRepository(private val remoteQRCodeDataSource: RemoteQRCodeDataSource) {

    fun scan(scanType: String, content: String): Single<QRCode> {
        return remoteQRCodeDataSource.fetchDisplayUrl(scanType, content)
    }
}
