/*
 * Repository-backed decoder fixed to the maintain_feedback scan type.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository

class MaintenanceFeedbackQRCodeDecoder(
    qrCodeRepository: QRCodeRepository
) : RepositoryQRCodeDecoder(qrCodeRepository, "maintain_feedback")
