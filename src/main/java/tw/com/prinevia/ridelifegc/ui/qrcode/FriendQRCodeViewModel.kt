/*
 * Gives the friend QR code screen its text to encode and its title. Both are mapped from the user
 * LiveData held by the base view model, so neither emits until a user is set there.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder

class FriendQRCodeViewModel(
    userRepository: UserRepository,
    qrCodeEncoder: BitmapEncoder,
    application: Application
) : QRCodeViewModel(userRepository, qrCodeEncoder, application) {
    /**
     * Resolved once at construction. qrCodeContent always returns this error text, while the
     * encodable text comes from qrCodeLiveData.
     */
    private val errorMessage = getApplication<Application>().getString(R.string.error_generate_qrcode)

    init {
        // 未登入或 user 還沒初始化完成時，
        // 就手動塞一個 loading
        val user = userRepository.getUser()
        if (user?.id.isNullOrEmpty())
            mutableLoading.value = true
    }

    override val qrCodeContent: String
        get() = errorMessage

    /**
     * Each access builds a new mapped LiveData. It puts the user id into the qrcode_friend_pattern
     * string resource.
     */
    override val qrCodeLiveData: LiveData<String>
        get() = Transformations.map(mutableUser) { user ->
            getApplication<Application>().getString(R.string.qrcode_friend_pattern, user.id)
        }

    override val titleLiveData: LiveData<String>
        get() = Transformations.map(mutableUser) { user ->
            user.nickname
        }
}
