package tw.com.prinevia.ridelifegc.ui.qrcode

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository

/**
 * 用于车辆激活的二维码识别器。
 */
class BikeActivateQRCodeDecoder(
    qrCodeRepository: QRCodeRepository
) : RepositoryQRCodeDecoder(qrCodeRepository, "bike_activate")
