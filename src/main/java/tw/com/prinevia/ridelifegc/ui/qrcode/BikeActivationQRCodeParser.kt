/*
 * Supplies BaseQRCodeDecoder with a chain that starts at position 0 and holds only the bike
 * activation decoder.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

class BikeActivationQRCodeParser(bikeActivationQRCodeDecoder: BikeActivateQRCodeDecoder) :
    BaseQRCodeDecoder() {
    private val chain = IndexedDecoderChain(
        0,
        listOf(bikeActivationQRCodeDecoder)
    )

    override val decodeChain: IndexedDecoderChain
        get() = chain
}
