/*
 * Immutable cursor over a list of decoders. Each decode hands the decoder at the current index a
 * new chain that points to the next index.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode

class IndexedDecoderChain(private val index : Int, private val decoders: List<QRCodeDecoder>):
    QRCodeDecoder.DecoderChain {
    override fun decode(content: String): Observable<QRCode> {
        // Reached when the last decoder delegates, or when the list is empty; it throws
        // IllegalStateException.
        check(index < decoders.size) {
            "index more than decoders size"
        }

        return decoders[index].decode(IndexedDecoderChain(index + 1, decoders), content)
    }
}
