/*
 * Makes a subclass's decoder chain usable as a ContentDecoder: decode hands the content straight
 * to that chain.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode

abstract class BaseQRCodeDecoder : ContentDecoder {

    override fun decode(content: String): Observable<QRCode> {
        return decodeChain.decode(content)
    }

    protected abstract val decodeChain: QRCodeDecoder.DecoderChain

}
