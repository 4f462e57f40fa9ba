package tw.com.prinevia.ridelifegc.ui.qrcode

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository

/**
 * 対応售後活动的二维码识别器。
 */
class AfterSalesCompensationQRCodeDecoder(qrCodeRepository: QRCodeRepository) :
    RepositoryQRCodeDecoder(qrCodeRepository, "after_compensation")
