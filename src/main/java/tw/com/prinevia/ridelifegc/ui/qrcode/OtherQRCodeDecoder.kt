/*
 * Catch-all decoder that never delegates. It wraps the raw content unchanged in a QRCode with the
 * fallback scan type.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType

class OtherQRCodeDecoder : QRCodeDecoder {
    override fun decode(chain: QRCodeDecoder.DecoderChain, content: String): Observable<QRCode> {
        return Observable.just(QRCode(content, ScanType.FallbackScanType))
    }
}
