package tw.com.prinevia.ridelifegc.ui.auth

import android.os.Bundle
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.GCEditText

abstract class BaseAuthActivity : BaseActivity() {

    abstract val captchaInput: GCEditText

    abstract val viewModel: BaseCaptchaViewModel

    /**
     * One dialog instance is reused for every show event; a dismiss goes to the dialog shown
     * under its tag, which may be one restored after a rotation.
     */
    private val progressDialogFragment = ProgressDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that finishes here, without the data for its view model, has none to observe.
        if (isFinishing) return
        // Captcha
        viewModel.captchaRequestLiveData.observe(
            this,
            EventObserver {
                // This is raised only when sending the code timed out, and the dialog gets the
                // same account and type.
                CaptchaDialogFragment.newInstance(
                    it.first,
                    it.second
                )
                    .show(supportFragmentManager, CaptchaDialogFragment.CAPTCHA_DIALOG_TAG)
            }
        )
        // Progress
        viewModel.booleanLiveData.observe(
            this,
            EventObserver {
                // Each true event shows and each false event dismisses the dialog shown under the
                // tag, so the events are expected in pairs.
                if (it) {
                    progressDialogFragment.show(supportFragmentManager, "DIALOG_PROGRESS")
                } else {
                    (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialogFragment).dismiss()
                }
            }
        )
        // Captcha Success
        viewModel.successLiveData.observe(
            this,
            EventObserver {
                // The count-down starts only after the code request succeeded.
                captchaInput.startCountDown()
            }
        )
        lifecycle.addObserver(captchaInput)
        // Error
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
    }

    /**
     * Verify captcha given the target account.
     */
    fun verifyCaptcha(account: String?, captcha: String?, type: Int) =
        viewModel.checkVerificationCode(account, type, captcha)
}
