/*
 * Supplies the account-binding requests on top of the shared captcha logic in
 * BaseCaptchaViewModel, each running on the io scheduler and delivering on the main thread.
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

class BindAccountViewModel(
    private val mUserModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) : BaseCaptchaViewModel(mUserModel, application, sharedPreference) {

    /**
     * Verifies the captcha first and asks whether the account needs merging only after that emits.
     * The verification value is discarded, and an error from it ends the stream before the merge
     * check runs.
     */
    fun checkAndBindAccount(account: String, authCode: Int, captcha: String): Observable<AccountMerge> {
        return checkVerificationCode(account, authCode, captcha)
            .flatMap { mUserModel.checkAccountMerge(account) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun bindAccount(account: String): Observable<Unit> {
        return mUserModel.sendForgetCode(account)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .lift(BaseApiModel.forContext(getApplication()))
    }

    /**
     * Selects the mail-captcha message resource, where the phone-based view models select the
     * message one.
     */
    override val messageResId: Int get() {
        return R.string.registerGetMailCaptcha
    }
}
