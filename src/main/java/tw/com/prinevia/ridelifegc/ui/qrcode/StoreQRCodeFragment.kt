/*
 * Serves as the store-code page of the QR screen: it binds the base QR fragment to a Koin-injected
 * StoreQrCodeViewModel and the store-name background drawable.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R

class StoreQRCodeFragment : BaseQrcodeFragment() {

    private val viewModel: StoreQrCodeViewModel by viewModel()

    override val qrCodeViewModel: QRCodeViewModel get() = viewModel

    override val nameBackgroundResId: Int
        get() = R.drawable.selector_qrcode_store_name_background

}
