/*
 * Decoder whose chain holds only the maintenance-feedback decoder, so content goes straight to the
 * repository scan with no fallback.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

class MaintenanceFeedbackDecoderChain(maintenanceFeedbackQRCodeDecoder: MaintenanceFeedbackQRCodeDecoder) :
    BaseQRCodeDecoder() {
    private val decoderChain: IndexedDecoderChain =
        IndexedDecoderChain(0, listOf(maintenanceFeedbackQRCodeDecoder))

    override val decodeChain: QRCodeDecoder.DecoderChain
        get() = decoderChain
}
