/*
 * Base view model for a QR code screen: subclasses supply the title, code text and content, while
 * this class holds the current user and loading flag and forwards bitmap encoding to the injected
 * encoder. The user is read once from the repository when the model is built.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder

abstract class QRCodeViewModel(
    userRepository: UserRepository,
    private val qrCodeEncoder: BitmapEncoder,
    application: Application
) : AndroidViewModel(application), BitmapEncoder {

    private val userLiveData = MutableLiveData<User>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    init {
        // A null user leaves userLiveData without a value, so observers get nothing until a
        // subclass sets mutableUser.
        userRepository.getUser()?.let {
            userLiveData.value = it
        }
    }

    abstract val titleLiveData: LiveData<String>

    abstract val qrCodeLiveData: LiveData<String>

    val loading: LiveData<Boolean> get() = loadingLiveData

    abstract val qrCodeContent: String

    protected val mutableUser get() = userLiveData

    protected val mutableLoading get() = loadingLiveData

    protected fun noop() {}

    override fun encodeAsBitmap(
        content: String,
        size: Int,
        foregroundColor: Int,
        backgroundColor: Int
    ): Bitmap? {
        return qrCodeEncoder.encodeAsBitmap(content, size, foregroundColor, backgroundColor)
    }

}
