/*
 * Decodes content that Validator.isUrl accepts by running it through the UrlParserManager and
 * wrapping each resulting string as a Url-type QRCode. Other content is passed to the next decoder
 * in the chain.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeDecoder.DecoderChain
import tw.com.prinevia.ridelifegc.util.Validator

class UrlQrCodeParser(
    private val urlParserManager: UrlParserManager
) : QRCodeDecoder {
    override fun decode(chain: DecoderChain, content: String): Observable<QRCode> {
        return if (Validator.isUrl(content)) {
            urlParserManager.parse(content).map {
                QRCode(
                    it,
                    ScanType.Url
                )
            }
        } else {
            chain.decode(content)
        }
    }
}
