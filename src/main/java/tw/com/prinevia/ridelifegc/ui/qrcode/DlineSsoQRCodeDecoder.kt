/*
 * Wraps a scanned URL in a single-sign-on login link that carries the user's token, and emits the
 * wrapped link as a string.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import java.net.URLEncoder
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository

class DlineSsoQRCodeDecoder(
    private val dlineRepository: DlineRepository
) : QrCodeParser {
    override fun parse(chain: QrCodeParser.ParserChain, url: String): Observable<String> {
        // If getting the token fails, the original URL is emitted unchanged instead of an error;
        // the chain is never called.
        return dlineRepository.getDlineToken()
            .map {
                String.format(
                    "https://sso-portal.example/index.php/api/app_sso_login?token=%s&url=%s",
                    it,
                    URLEncoder.encode(url, "UTF-8")
                )
            }
            .onErrorReturn { url }
    }
}
