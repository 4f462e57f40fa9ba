/*
 * Repository-backed decoder fixed to the points_exchange scan type.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository

class PointsExchangeQRCodeDecoder(
    qrCodeRepository: QRCodeRepository
) : RepositoryQRCodeDecoder(qrCodeRepository, "points_exchange")
