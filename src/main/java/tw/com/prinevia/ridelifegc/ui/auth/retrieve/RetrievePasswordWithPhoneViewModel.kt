/*
 * Phone variant of the retrieval view model. It forwards its dependencies unchanged and overrides
 * only messageResId, selecting the SMS-captcha string instead of the mail one.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.app.Application
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class RetrievePasswordWithPhoneViewModel(userModel: UserModel, application: Application, sharedPreference: AppPreferences) :
        RetrievePasswordViewModel(userModel, application, sharedPreference) {

    override val messageResId get() = R.string.registerGetMessageCaptcha

}
