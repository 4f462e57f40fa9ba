/*
 * Runs the decoders added to the builder in the order they were added, through a chain that moves
 * by index. A catch-all decoder is put at the end, so content passed down the whole chain still
 * ends in a fallback QRCode.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

class CompositeQRCodeDecoder private constructor(decoders: List<QRCodeDecoder>): BaseQRCodeDecoder() {
    private val decoderChain: IndexedDecoderChain = IndexedDecoderChain(0, decoders)

    override val decodeChain: QRCodeDecoder.DecoderChain
        get() = decoderChain

    class Builder {
        private val decoders = mutableListOf<QRCodeDecoder>()

        fun addDecoder(decoder: QRCodeDecoder) = apply {
            decoders.add(decoder)
        }

        fun build(): CompositeQRCodeDecoder {
            // This must stay last: it answers without calling the chain, so any decoder after it
            // would never run.
            decoders += OtherQRCodeDecoder()

            return CompositeQRCodeDecoder(decoders)
        }
    }
}
