/*
 * Adds password-reset requests to the shared captcha view model, using the same UserModel that is
 * given to the base class. createForget packs the form values into a Forget object, and
 * resetPassword sends that object through UserModel.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.app.Application
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.auth.Forget
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel

abstract class RetrievePasswordViewModel(
    private val mUserModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) :
    BaseCaptchaViewModel(mUserModel, application, sharedPreference) {

    /**
     * Copies each argument into a new Forget; type is whatever request type the caller passes,
     * which is 5 from RetrievePasswordFragment.
     */
    fun createForget(_account: String, _password: String, _captcha: String, type: Int): Forget {
        val forget = Forget()
        forget.account = (_account)
        forget.newPassword = (_password)
        forget.captcha = (_captcha)
        forget.type = (type)

        return forget
    }

    /**
     * The call runs on the RxJava io scheduler and delivers its results on the Android main
     * thread, so subscribers can update views. The lift applies the operator that BaseApiModel
     * builds from the application context.
     */
    fun resetPassword(forget: Forget): Observable<Unit> {
        return mUserModel.resetPassword(forget)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .lift(BaseApiModel.forContext(getApplication()))
    }

}
