package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Application
import j.a.b0
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.util.AppPreferences
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel

/**
 * Same captcha flow as BindAccountViewModel, applied to a phone number.
 */
class SignedBindPhoneViewModel(
    private val mUserModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) : BaseCaptchaViewModel(mUserModel, application, sharedPreference) {

    private fun isAccountExistsWhenSigned(phone: String): b0<AccountMerge> = mUserModel.isAccountExistsWhenSigned(phone)

    fun bindPhoneWithCaptcha(
        phone: String, authCode: Int,
        captcha: String
    ): b0<AccountMerge> {
        // No error lift here, so the caller must handle errors.
        return this.checkVerificationCode(phone, authCode, captcha)
            .flatMap { isAccountExistsWhenSigned(phone) }
            .subscribeOn(j.a.e1.b.b())
            .observeOn(j.a.s0.d.a.a())
    }

    fun bindPhone(phone: String): b0<Unit> =
        mUserModel.bindAccount(phone)
            .subscribeOn(j.a.e1.b.b())
            .observeOn(j.a.s0.d.a.a())
            .lift(BaseApiModel.forContext(getApplication()))

    override fun getMessageResId(): Int {
        return R.string.registerGetMessageCaptcha
    }
}
