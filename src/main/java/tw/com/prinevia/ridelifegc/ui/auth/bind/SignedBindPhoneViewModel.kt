/*
 * Supplies the phone-binding requests for a signed-in user. One is captcha verification chained
 * into an account-merge check, the other is a plain bind request, and both run on the io scheduler
 * and are observed on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Application
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.AccountMerge
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel

class SignedBindPhoneViewModel(
    private val mUserModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) : BaseCaptchaViewModel(mUserModel, application, sharedPreference) {

    private fun isAccountExistsWhenSigned(phone: String): Observable<AccountMerge> = mUserModel.checkAccountMerge(phone)

    fun bindPhoneWithCaptcha(
        phone: String, authCode: Int,
        captcha: String
    ): Observable<AccountMerge> {
        // The merge check starts only after verification emits, and its AccountMerge is what
        // BaseBindPhoneActivity passes to the merge screen; the verification value itself is
        // discarded.
        return this.checkVerificationCode(phone, authCode, captcha)
            .flatMap { isAccountExistsWhenSigned(phone) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Wrapped with forContext here, and BaseBindPhoneActivity lifts the result again with its own
     * operators.
     */
    fun bindPhone(phone: String): Observable<Unit> =
        mUserModel.sendForgetCode(phone)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .lift(BaseApiModel.forContext(getApplication()))

    override val messageResId: Int get() {
        return R.string.registerGetMessageCaptcha
    }
}
