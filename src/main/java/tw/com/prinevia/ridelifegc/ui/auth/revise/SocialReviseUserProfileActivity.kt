/*
 * Profile screen for social-login accounts. It builds a SocialRegisterViewModel from
 * registerEntity and asks it to load an image before the base activity is created. On success it
 * replaces the whole task with HomeActivity.
 */
package tw.com.prinevia.ridelifegc.ui.auth.revise

import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.widget.makeToast

class SocialReviseUserProfileActivity : PersonalInfoActivity<SocialRegister>() {

    private lateinit var mViewModel: SocialRegisterViewModel

    override val viewModel: BasicInfoViewModel<SocialRegister> get() {
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val register = registerEntity ?: run {
            super.onCreate(savedInstanceState)
            this.makeToast(getString(R.string.somethingError)).show()
            finish()
            return
        }

        // Created before super.onCreate so the base sees an initialised view model. loadImage is
        // started at the same point.
        mViewModel = getViewModel<SocialRegisterViewModel>(parameters = { parametersOf(register) })
        mViewModel.loadImage()

        super.onCreate(savedInstanceState)
    }

    /**
     * Unlike the other profile screens, this shows no toast and never calls finish.
     * FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes this activity along
     * with the rest of the task.
     */
    override fun onRegisterSuccess(unit: Unit?) {
        startActivity(HomeActivity.createIntent(this, false, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
