/*
 * Loads a captcha image for one account and type as soon as it is created, and lets the user
 * submit the typed text with that image's codeId to bind the phone. Success posts a toast and a
 * dismiss event for CaptchaDialogFragment. A failed bind reports the error, clears the input and
 * fetches a fresh image. Progress is reported through booleanEvents as true and false pairs around
 * each request.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.auth.CaptchaImage
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class CaptchaViewModel(
    private val userModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences,
    private val account: String,
    private val type: Int
) : BaseViewModel(application, sharedPreference) {

    private val captchaImageData = MutableLiveData<CaptchaImage>()
    val captchaImage: LiveData<CaptchaImage>
        get() = captchaImageData

    private val captchaText = MutableLiveData<String>()
    val captchaTextInput: MutableLiveData<String>
        get() = captchaText

    private val dismissData = MutableLiveData<Event<Unit>>()
    val dismissLiveData: LiveData<Event<Unit>>
        get() = dismissData

    init {
        loadCaptcha()
    }

    /**
     * Posts each image to captchaImageData and maps it to Unit; both the first load and the retry
     * after a failed bind use it.
     */
    private fun fetchCaptcha() =
        userModel.getCaptchaImage(account, type).map { captchaImageData.postValue(it) }

    /**
     * Load errors are only logged, which leaves captchaImage null, and submitCaptcha then does
     * nothing.
     */
    private fun loadCaptcha() {
        booleanEvents.value = Event(true)
        disposables.add(
            fetchCaptcha()
                .subscribeOn(Schedulers.io())
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribe(
                    SubscribeNoOpConsumer,
                    Function1ConsumerAdapter(ErrorLogFunction)
                )
        )
    }

    fun submitCaptcha() {
        val captcha = captchaTextInput.value
        if (captcha != null) {
            // If there is text but no image yet, the submission is dropped without any message.
            val image = captchaImage.value
            if (image != null) {
                booleanEvents.value = Event(true)
                // doFinally and doOnNext sit above onErrorResumeNext. After a failure, progress
                // therefore turns off before the new image is fetched, and the fetched image
                // triggers neither the success toast nor dismissal.
                disposables.add(
                    userModel.bindPhone(account, type, captcha, image.codeId)
                        .map(BooleanToUnitMapper)
                        .subscribeOn(Schedulers.io())
                        .doFinally { booleanEvents.postValue(Event(false)) }
                        .doOnNext {
                            successToastEvents.postValue(Event(SuccessToastMessage(R.string.registerCaptchaImageSuccess)))
                            dismissData.postValue(Event(Unit))
                        }
                        .onErrorResumeNext(Function<Throwable, Observable<Unit>> { errorHandler.accept(it); captchaTextInput.postValue(""); fetchCaptcha() })
                        .subscribe(
                            CaptchaSubmitNoOpConsumer,
                            errorHandler
                        )
                )
            }
        } else {
            // Nothing has been typed yet, so it asks for the captcha instead of calling the
            // server.
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.registerCaptcha))
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread; the dialog observes this
     * event to close.
     */
    fun emitDismiss() {
        dismissData.value = Event(Unit)
    }

    /**
     * Ignores the loaded captcha result.
     */
    private object SubscribeNoOpConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
        }
    }

    /**
     * Helper function to log error.
     */
    private object ErrorLogFunction : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Maps the Boolean result to Unit.
     */
    private object BooleanToUnitMapper : Function<Boolean, Unit> {
        /**
         * Both true and false become Unit, so any emitted result counts as success in doOnNext.
         */
        override fun apply(t: Boolean) {
        }
    }

    /**
     * Helper object to swallow return value of submitCaptcha
     */
    private object CaptchaSubmitNoOpConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
        }
    }
}
