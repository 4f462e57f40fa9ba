/*
 * Builds the store QR code text from the current user's store info on top of QRCodeViewModel. The
 * user is checked once at construction. If the user or the store binding is missing, errorMessage
 * holds a localized error and loading is set to true; otherwise errorMessage is empty. The title
 * and the QR text are both mapped from mutableUser, and qrCodeContent exposes errorMessage.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder

class StoreQrCodeViewModel(
    userRepository: UserRepository,
    qrCodeEncoder: BitmapEncoder,
    application: Application
) : QRCodeViewModel(
    userRepository,
    qrCodeEncoder,
    application
) {
    companion object {
        private const val NO_ERROR = -1
    }

    private val errorMessage: String

    init {
        val user = userRepository.getUser()
        // A missing user or id is checked before an unbound store, so only one error is reported.
        val error = when {
            user == null || user.id.isNullOrEmpty() ->
                R.string.error_generate_qrcode
            user.storeInfo?.shopNo.isNullOrEmpty() ->
                R.string.error_store_unbound
            else -> NO_ERROR
        }
        errorMessage = if (error == NO_ERROR) {
            ""
        } else {
            mutableLoading.value = true
            getApplication<Application>().getString(error)
        }
    }

    override val titleLiveData: LiveData<String>
        get() = Transformations.map(mutableUser) { it.storeInfo?.name }

    override val qrCodeContent: String
        get() = errorMessage

    override val qrCodeLiveData: LiveData<String>
        get() = Transformations.map(mutableUser) {
            getApplication<Application>().getString(
                R.string.qrcode_store_pattern,
                "https://crm.shop.example/",
                it.userId,
                it.nickname,
                it.storeInfo?.shopNo,
                it.storeInfo?.name
            )
        }
}
