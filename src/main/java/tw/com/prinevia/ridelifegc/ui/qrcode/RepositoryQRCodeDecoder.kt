/*
 * Sends all content to the repository scan with a fixed scan-type string and converts the result
 * to an Observable. It never calls the chain, so it ends any chain it is placed in.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository

open class RepositoryQRCodeDecoder(
    private val qrCodeRepository: QRCodeRepository,
    private val scanType: String
) : QRCodeDecoder {
    override fun decode(chain: QRCodeDecoder.DecoderChain, content: String): Observable<QRCode> {
        return qrCodeRepository.scan(scanType, content).toObservable()
    }
}
