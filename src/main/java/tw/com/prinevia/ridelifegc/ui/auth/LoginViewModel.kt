/*
 * Backs the login screen by building login and register requests, running the login call and
 * fetching captcha images. A successful login is passed to onUserSelected, which forwards the user
 * to the injected post-login listener. Captcha results are published through captchaResult.
 * buildLogin reads the latest one back to attach its id, so a captcha should be requested before a
 * login that carries captcha text.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class LoginViewModel(
        private val mUserModel: UserModel,
        private val mUmeng: RegistrationIdProvider,
        application: Application,
        private val loginInitialization: UserSelectionListener,
        sharedPreference: AppPreferences
)
    : BaseViewModel(application, sharedPreference), UserSelectionListener {

    data class CaptchaInfo(
            val account: String,
            val type: Int,
            var captchaId: String,
            val image: ByteArray?
    )

    /**
     * Private mutable source behind captchaResult; only requestCaptcha posts to it.
     */
    private val mutableCaptchaResult = MutableLiveData<Event<CaptchaInfo>>()
    val captchaResult: LiveData<Event<CaptchaInfo>>
        get() = mutableCaptchaResult


    /**
     * Returns a cold Observable: once subscribed, it logs in and runs the post-login steps on the
     * io scheduler, then delivers Unit on the main thread.
     */
    fun generalLogin(login: Login): Observable<Unit> {
        return mUserModel.login(login)
                .map { onUserSelected(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forContext(getApplication()))
    }

    fun requestCaptcha(account: String, type: Int) {
        // Sets the loading flag directly on the calling thread. doFinally clears it with postValue
        // because it runs off the main thread.
        booleanEvents.value = Event(true)
        disposables.add(mUserModel.getCaptchaImage(account, type)
                .map(CaptchaMapper(account, type))
                .subscribeOn(Schedulers.io())
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribe({ mutableCaptchaResult.postValue(Event(it)) },
                        Timber::e))

    }


    fun buildLogin(account: String, password: String, captcha: String): Login = Login().apply {
        this.account = account
        this.password = password
        this.appVersion = "2.4.1"
        this.notificationToken = mUmeng.getRegistrationId(getApplication())
        // An empty captcha leaves captcha and captchaId unset. Otherwise the id comes from the
        // latest captcha result, or is null if none has arrived.
        if (captcha.isNotEmpty()) {
            this.captcha = captcha
            this.captchaId = captchaResult.value?.peekContent()?.captchaId
        }
    }

    fun buildRegister(account: String, password: String): GeneralRegister = GeneralRegister().apply {
        this.account = account
        this.password = password
    }

    override fun onUserSelected(user: User, userClick: String?) {
        loginInitialization.onUserSelected(user, userClick)
    }
}
