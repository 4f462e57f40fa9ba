/*
 * Chain-of-responsibility contract: a decoder either answers the content itself or passes it on
 * through the chain it receives.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode

interface QRCodeDecoder {
    fun decode(chain: DecoderChain, content: String): Observable<QRCode>

    interface DecoderChain {
        fun decode(content: String): Observable<QRCode>
    }
}
