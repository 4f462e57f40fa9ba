/*
 * Acts as one link in a QR decoder chain: it recognises store invitation links, parses their query
 * into a StoreInvitation and emits it as a store scan. Any other content goes on to the next
 * decoder in the chain.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode
import tw.com.prinevia.ridelifegc.model.qrcode.ScanType
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.error.RetryException
import tw.com.prinevia.ridelifegc.util2.parseQuery

/**
 * 具有邀请门店会员的二维码识别器。
 */
class StoreInvitationDecoder(
    private val userRepository: UserRepository
) : QRCodeDecoder {

    override fun decode(chain: QRCodeDecoder.DecoderChain, content: String): Observable<QRCode> {
        // Uses contains rather than startsWith, so the link may appear anywhere in the scanned
        // text.
        return if (content.contains(STORE_INVITE_URL)) {
            val query = parseQuery(content.substringAfter(STORE_INVITE_URL))
            val myId = userRepository.getUser()?.userId
            try {
                val invitation = StoreInvitation(
                    query["user_id"]?.toInt(),
                    query["user_name"],
                    query["store_code"],
                    query["store_name"],
                    "inApp",
                    false
                )
                when {
                    // This check runs before the validity check, so a user's own invitation
                    // reports the self-invitation error even if it is otherwise invalid.
                    invitation.inviterId == myId -> {
                        Observable.error(RetryException(R.string.error_self_store_invitation_qrcode))
                    }

                    invitation.isInvalid -> {
                        Observable.error(RetryException(R.string.error_store_invitation_qrcode))
                    }

                    else -> {
                        Observable.just(QRCode(invitation, ScanType.Store))
                    }
                }
            } catch (e: NumberFormatException) {
                // A non-numeric user_id makes toInt throw, and that case reports the same
                // invalid-invitation error.
                Observable.error(RetryException(R.string.error_store_invitation_qrcode))
            }
        } else {
            // The content is not an invitation link, so it is deferred to the remaining decoders.
            chain.decode(content)
        }
    }

    companion object {
        private const val STORE_INVITE_URL = "https://crm.shop.example/storeApp/storeInvite?"
    }

}
