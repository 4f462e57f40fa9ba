/*
 * Requests a verification code for an account and type through UserModel and reports the outcome
 * as one-shot Event LiveData for BaseAuthActivity: progress on and off, a success toast plus a
 * success event, a captcha dialog request when the call times out, or an error for errorHandler.
 * Subclasses supply only the success message. Checking an entered code is returned to the caller
 * as a stream to subscribe.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.error.ApiTimeoutError
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

abstract class BaseCaptchaViewModel(
    private val userModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    /**
     * String resource for the toast posted when a code request succeeds.
     */
    abstract val messageResId: Int

    // Captcha Success
    private val successData = MutableLiveData<Event<Unit>>()
    val successLiveData: LiveData<Event<Unit>>
        get() = successData

    // Request Captcha
    private val captchaRequestData = MutableLiveData<Event<Pair<String, Int>>>()
    /**
     * Carries the account and type so the activity can open CaptchaDialogFragment for them.
     */
    val captchaRequestLiveData: LiveData<Event<Pair<String, Int>>>
        get() = captchaRequestData

    fun requestCaptcha(account: String, type: Int) {
        // Set synchronously before subscribing, so this true always comes before the false posted
        // by doFinally.
        booleanEvents.value = Event(true)
        disposables.add(
            userModel.sendVerifyCode(account, type)
                .doOnNext {
                    successToastEvents.postValue(Event(SuccessToastMessage(messageResId)))
                    successData.postValue(Event(Unit))
                }
                .onErrorResumeNext(Function<Throwable, Observable<Unit>> {
                    // A timeout does not fail the request: it asks for a captcha dialog and
                    // completes empty, so errorHandler is skipped and only the progress false
                    // follows.
                    if (it is ApiTimeoutError) {
                        captchaRequestData.postValue(Event(account to type))
                        Observable.empty<Unit>()
                    } else {
                        Observable.error(it)
                    }
                })
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.io())
                // errorHandler sets its LiveData directly, which only the main thread may do
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    VerifyNoOpConsumer,
                    errorHandler
                )
        )
    }

    /**
     * Verify captcha given provided account
     */
    fun checkVerificationCode(account: String?, type: Int, captcha: String?) =
        userModel.verifyCaptcha(account, type, captcha).map(UnitMapper)

    /**
     * Helper class to consume response
     */
    private object VerifyNoOpConsumer : Consumer<Unit> {
        // Results are already handled in doOnNext, so nothing is left to do for each item.
        override fun accept(t: Unit) {
        }
    }

    /**
     * Maps the result to Unit.
     */
    private object UnitMapper : Function<Unit, Unit> {
        override fun apply(t: Unit) {
        }
    }
}
