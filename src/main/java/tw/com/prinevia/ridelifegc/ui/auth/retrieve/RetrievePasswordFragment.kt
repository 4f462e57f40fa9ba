/*
 * Base screen for resetting a forgotten password, where subclasses supply the view model, icon,
 * hint resource and validation rules. onCreateView inflates the binding and attaches the
 * listeners. onActivityCreated then observes the view model's captcha, loading, success and toast
 * streams, so the binding must already exist by then. Submitting validates the form, builds a
 * Forget request and subscribes to the reset call, keeping the subscription in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentRetrievePasswordBinding
import tw.com.prinevia.ridelifegc.ui.auth.CaptchaDialogFragment
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.ToastHelper

abstract class RetrievePasswordFragment<T : RetrievePasswordViewModel> : BaseFragment() {
    // 繼承的class再進到ui時會傳入自己的viewmodel
    protected lateinit var mBinding: FragmentRetrievePasswordBinding
    /**
     * Holds the reset subscription so that onDestroy can cancel it if the call has not finished.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val progressDialogFragment = ProgressDialogFragment()

    abstract val viewModel: T

    /**
     * Its result is passed to the account field's setHint in onCreateView.
     */
    abstract fun getAnalytics(): Int

    abstract fun getLeftIconResId(): Int

    /**
     * Runs before each captcha request; a false result means no request is sent.
     */
    abstract fun checkAccount(account: String?): Boolean

    /**
     * Gates submission: the reset request is built and sent only when this returns true.
     */
    abstract fun checkForm(
        account: String?,
        password: String?,
        captcha: String?
    ): Boolean

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The event's pair is passed unchanged, first then second, to
        // CaptchaDialogFragment.newInstance.
        viewModel.captchaRequestLiveData.observe(this, EventObserver { captchaTimeMap ->
            CaptchaDialogFragment.newInstance(
                captchaTimeMap.first,
                captchaTimeMap.second
            )
                .show(childFragmentManager, "CAPTCHA_DIALOG")
        }
        )

        // True shows the shared progress dialog. False dismisses the dialog found under the same
        // tag, or falls back to the held instance when the lookup finds none.
        viewModel.booleanLiveData.observe(this, EventObserver { aBoolean ->
            if (aBoolean!!) {
                progressDialogFragment.show(childFragmentManager, "DIALOG_PROGRESS")
            } else {
                (childFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialogFragment).dismiss()
            }
        })

        // A successful captcha request starts the captcha field's countdown.
        viewModel.successLiveData.observe(this, EventObserver { v ->
            mBinding.retrievePasswordCaptcha.startCountDown()
        })
        // The captcha field receives this fragment's lifecycle events, which requires mBinding to
        // be inflated already.
        lifecycle.addObserver(mBinding.retrievePasswordCaptcha)

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRetrievePasswordBinding.inflate(inflater, container, false)


        // Subclass hooks set the account field's icon and hint before any listener is attached.
        mBinding.retrievePasswordAccount.setLeftIcon(getLeftIconResId())
        mBinding.retrievePasswordAccount.setHint(getAnalytics())

        bindErrorEvents()
        bindListeners()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun bindErrorEvents() {
        // Each of the three fields reports an error while its text is empty.
        mBinding.retrievePasswordAccount.setOnErrorEvent { s -> TextUtils.isEmpty(s) }
        mBinding.retrievePasswordCaptcha.setOnErrorEvent { s -> TextUtils.isEmpty(s) }
        mBinding.retrievePasswordPassword.setOnErrorEvent { s -> TextUtils.isEmpty(s) }
    }

    private fun bindListeners() {
        mBinding.retrievePasswordCaptcha.setButtonOnClickListener(View.OnClickListener {
            val account = mBinding.retrievePasswordAccount.text.toString()
            if (checkAccount(account)) {
                // 5 is the request type of the password retrieval flow
                viewModel.requestCaptcha(account, 5)
            }
        })

        mBinding.retrievePasswordPassword.setIconClickListener(View.OnClickListener {
            // The icon tap is ignored while the password field is empty.
            if (mBinding.retrievePasswordPassword.text.toString().isNotEmpty()) {
                updatePasswordVisibility()
            }
        })

        mBinding.submitButton.setOnClickListener(View.OnClickListener {
            val account = mBinding.retrievePasswordAccount.text.toString()
            val password = mBinding.retrievePasswordPassword.text.toString()
            val captcha = mBinding.retrievePasswordCaptcha.text.toString()

            if (checkForm(account, password, captcha)) {
                submitPasswordReset(account, password, captcha)
            }
        })
    }

    private fun submitPasswordReset(account: String, password: String, captcha: String) {
        hideSoftInput(mBinding.root)

        // The request type 5 matches the one sent with the captcha request.
        val login = viewModel.createForget(
            account, password, captcha, 5
        )

        // Loading is switched on before subscribing and switched off in doFinally, so it clears on
        // success, on error or on disposal.
        setLoading(true)
        disposables.add(
            viewModel.resetPassword(login)
                .doFinally { setLoading(false) }
                .subscribe({
                    // On success a confirmation is shown and the hosting activity closes; on
                    // failure this subscriber only prints the stack trace and the form stays open.
                    ToastHelper.makeText(requireContext(), getString(R.string.setNewPasswordSuccess)).show()
                    requireActivity().finish()
                }) { throwable -> throwable.printStackTrace() })
    }

    // the input's enabled flag tracks whether the password is shown in plain text
    private fun updatePasswordVisibility() {
        // A false flag means the password is hidden, so it is now shown as visible text with the
        // close icon; otherwise it is masked again with the open icon.
        if (!mBinding.retrievePasswordPassword.enabled) {
            mBinding.retrievePasswordPassword.setRightIcon(R.drawable.icon_input_pwclose)
            mBinding.retrievePasswordPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        } else {
            mBinding.retrievePasswordPassword.setRightIcon(R.drawable.icon_input_pwopen)
            mBinding.retrievePasswordPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        // The flag is flipped last so that it matches the input type just applied.
        mBinding.retrievePasswordPassword.setEnabled(!mBinding.retrievePasswordPassword.enabled)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a pending reset call, so its callbacks no longer run after the
        // fragment is destroyed.
        disposables.clear()
    }

}
