/*
 * Turns scanned content that mentions one of a fixed set of hosts into a bike QRCode by fetching
 * that bike's details from the repository. Any other content is handed to the next decoder in the
 * chain.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeDecoder.DecoderChain

class BikeQrCodeParser(private val bikeRepository: BikeRepository) : QRCodeDecoder {
    override fun decode(chain: DecoderChain, content: String): Observable<QRCode> =
        if (HOSTS.any { content.contains(it) }) {
            // The bike id is the last path segment
            val parts = content.split("/")
            val id = parts[parts.lastIndex]
            bikeRepository.getBikeDetail(id).map {
                QRCode(it, ScanType.Bike)
            }
        } else {
            chain.decode(content)
        }

    companion object {
        private val HOSTS = listOf(
            "d.brand.example",
            "brandcode.example",
            "brandcode-alt.example",
            "scan.brand.example",
            "s.brand.example",
            "m.brand.example",
            "codes.vendor.example"
        )
    }
}
