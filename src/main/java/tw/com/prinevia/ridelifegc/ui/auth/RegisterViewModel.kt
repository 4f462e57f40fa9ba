/*
 * Reuses the captcha request flow with the registration message and builds a GeneralRegister from
 * the form values.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import android.app.Application
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class RegisterViewModel(
    userModel: UserModel,
    application: Application,
    sharedPreference: AppPreferences
) : BaseCaptchaViewModel(userModel, application, sharedPreference) {

    /**
     * Used for the toast shown after a code is sent.
     */
    override val messageResId: Int
        get() = R.string.registerGetMessageCaptcha

    /**
     * Copies the values as given and stores phone as account; nothing is checked here.
     */
    fun createRegister(phone: String,_nickname: String, _captcha: String, _password: String): GeneralRegister {
        val input = GeneralRegister()
        input.account = phone
        input.nickname = _nickname
        input.captcha = _captcha
        input.password = _password
        return input
    }
}
