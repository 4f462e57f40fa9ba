/*
 * Binds a phone to the social sign-up held in register and then signs in with that social
 * identity. bindPhoneWithCaptcha writes the phone and notification token into register and
 * verifies the captcha. It then checks the account through verifyAccount and logs in by social
 * type and uid. The signed-in user is handed to the injected UserSelectionListener.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Application
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.Login
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener

class SocialBindViewModel(
    private val mUserModel: UserModel,
    private val mUmeng: RegistrationIdProvider,
    val register: SocialRegister,
    private val loginInitialization: UserSelectionListener,
    application: Application,
    sharedPreference: AppPreferences
) : BaseCaptchaViewModel(mUserModel, application, sharedPreference), UserSelectionListener {

    private fun buildLogin(): Login {
        val login = Login()
        login.type = register.socialType
        login.uid = register.uid
        login.notificationToken = mUmeng.getRegistrationId(getApplication())
        return login
    }

    /**
     * attachPhone runs when this method is called, not on subscribe, so register holds the phone
     * even if the result is never subscribed; queryAccountExists below reads that register.phone.
     */
    fun bindPhoneWithCaptcha(phone: String, authCode: Int, captcha: String): Observable<Unit> {
        attachPhone(phone)

        return checkVerificationCode(phone, authCode, captcha)
            .flatMap { queryAccountExists(register.socialType, register.uid, register.phone) }
            .flatMap { socialLogin(buildLogin()) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .lift(BaseApiModel.forContext(getApplication()))
    }

    private fun attachPhone(phone: String): SocialRegister {
        register.apply {
            this.phone = phone
            this.notificationToken = mUmeng.getRegistrationId(getApplication())
        }
        return this.register
    }

    private fun queryAccountExists(socialType: String, uid: String?, phone: String?): Observable<Unit> =
        mUserModel.verifyAccount(socialType, uid, phone)

    private fun socialLogin(login: Login): Observable<Unit> =
        mUserModel.loginByType(login).map { onUserSelected(it, register.socialType) }

    override val messageResId: Int get() {
        return R.string.registerGetMessageCaptcha
    }

    /**
     * Delegates to the listener passed into the constructor, so this view model can act as a
     * UserSelectionListener itself.
     */
    override fun onUserSelected(user: User, userType: String?) {
        loginInitialization.onUserSelected(user, userType)
    }
}
