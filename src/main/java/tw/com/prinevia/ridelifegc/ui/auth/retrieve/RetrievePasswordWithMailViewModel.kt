/*
 * Email variant of the retrieval view model. It hands its dependencies straight to
 * RetrievePasswordViewModel and changes only messageResId, pointing it at the mail-captcha string.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.app.Application
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class RetrievePasswordWithMailViewModel(userModel: UserModel, application: Application, sharedPreference: AppPreferences) :
        RetrievePasswordViewModel(userModel, application, sharedPreference) {

    override val messageResId get() = R.string.registerGetMailCaptcha

}
