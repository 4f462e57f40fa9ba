/*
 * Passes content to a one-entry chain that starts at index 0, so only the compensation decoder
 * handles it.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

/**
 * 对应售後补偿的二维码识别器。
 */
class AfterSalesQRCodeDecoder(
    afterSalesCompensationQRCodeDecoder: AfterSalesCompensationQRCodeDecoder
) : BaseQRCodeDecoder() {

    override val decodeChain = IndexedDecoderChain(
        0,
        listOf(
            afterSalesCompensationQRCodeDecoder
        )
    )

}
