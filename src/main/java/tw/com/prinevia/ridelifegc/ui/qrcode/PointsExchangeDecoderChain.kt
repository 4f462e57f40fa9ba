/*
 * Decoder whose chain holds only the points-exchange decoder, so all content is sent to the
 * repository scan.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

class PointsExchangeDecoderChain(pointsExchangeQRCodeDecoder: PointsExchangeQRCodeDecoder) : BaseQRCodeDecoder() {
    private val decoderChain : IndexedDecoderChain = IndexedDecoderChain(0, listOf(pointsExchangeQRCodeDecoder))

    override val decodeChain: QRCodeDecoder.DecoderChain
        get() = decoderChain
}
