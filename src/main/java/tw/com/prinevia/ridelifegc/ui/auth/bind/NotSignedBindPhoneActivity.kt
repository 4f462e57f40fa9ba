/*
 * Phone-binding step for a social sign-up that isn't signed in yet. It reads a SocialRegister from
 * the "register_entity" extra and uses it as the parameter for SocialBindViewModel. submitBinding
 * then sends the phone and captcha. Success opens the home screen as the only task. An
 * ApiUnavailableError opens the social profile-revise screen with the same register data, and any
 * other error is only printed.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoActivity
import tw.com.prinevia.ridelifegc.ui.auth.revise.SocialReviseUserProfileActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.error.ApiUnavailableError
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class NotSignedBindPhoneActivity : BindPhoneActivity() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Lateinit because it needs the intent extra, which is only read in onCreate.
     */
    override lateinit var viewModel: SocialBindViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val register = intent.getParcelableExtra<SocialRegister>("register_entity")
        // Without the register entity the view model can't be built. The screen closes before
        // creating it.
        if (register == null) {
            ToastHelper.makeText(this, getString(R.string.somethingError)).show()
            finish()
            // Android requires super.onCreate even when the activity is finishing, or it throws
            // when the activity is created.
            super.onCreate(savedInstanceState)
            return
        }
        viewModel = getViewModel<SocialBindViewModel> { parametersOf(register) }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun submitBinding(phone: String, captcha: String) {
        setLoading(true)
        // The same 7 as in the mail flow is passed to the view model.
        disposables.add(viewModel.bindPhoneWithCaptcha(phone, 7, captcha)
            .doFinally { setLoading(false) }
            .subscribe({
                // NEW_TASK with CLEAR_TASK drops the sign-up screens, so Back from home doesn't
                // return here.
                startActivity(
                    HomeActivity.createIntent(
                        this,
                        extraFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }, {
                // This screen stays open underneath the profile screen, and its error is still
                // printed below.
                if (it is ApiUnavailableError) {
                    startActivity(
                        PersonalInfoActivity.newIntent(
                            this,
                            SocialReviseUserProfileActivity::class.java,
                            viewModel.register
                        )
                    )
                }
                it.printStackTrace()
            }))
    }

    companion object {
        fun createIntent(context: Context, register: SocialRegister): Intent {
            return Intent(context, NotSignedBindPhoneActivity::class.java).putExtra(
                "register_entity",
                register
            )
        }
    }
}
