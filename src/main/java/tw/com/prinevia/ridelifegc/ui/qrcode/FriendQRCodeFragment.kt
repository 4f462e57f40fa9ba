/*
 * Friend QR code screen that plugs its own view model and name background into the shared QR code
 * fragment base.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R

class FriendQRCodeFragment : BaseQrcodeFragment() {
    /**
     * Resolved lazily through Koin.
     */
    private val viewModel by viewModel<FriendQRCodeViewModel>()
    override val qrCodeViewModel: QRCodeViewModel
        get() = viewModel

    override val nameBackgroundResId: Int
        get() = R.drawable.selector_qrcode_friend_name_background
}
