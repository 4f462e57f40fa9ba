/*
 * Recognises friend content by a fixed path marker and turns its user_id query value into a
 * general-member QRCode. Any other content is passed to the next decoder in the chain.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.error.RetryException
import tw.com.prinevia.ridelifegc.util2.parseQuery

class FriendQRCodeDecoder : QRCodeDecoder {
    override fun decode(chain: QRCodeDecoder.DecoderChain, content: String): Observable<QRCode> {
        return if (content.contains(FRIEND_PATH_PREFIX)) {
            // Only the text after the first occurrence of the marker is parsed. For example, for
            // "…/giantApp/friend?user_id=42" the parsed text is "user_id=42".
            val queryParams = parseQuery(content.substringAfter(FRIEND_PATH_PREFIX))
            val userId = queryParams["user_id"]

            // A missing user_id fails with RetryException instead of falling through to later
            // decoders.
            if (userId == null) {
                Observable.error(RetryException(R.string.error_invalid_user_id))
            } else {
                Observable.just(QRCode(userId, ScanType.GeneralMember))
            }
        } else {
            chain.decode(content)
        }
    }

    companion object {
        private const val FRIEND_PATH_PREFIX = "/giantApp/friend?"
    }
}
