/*
 * Runs the phone-binding flow for a signed-in user on top of the BindPhoneActivity form. A submit
 * verifies the captcha and checks for an account merge through SignedBindPhoneViewModel. Success
 * opens the merge screen, while an ApiAuthError falls back to a plain bind request whose success
 * returns the phone and closes the screen. Subclasses decide through isCancelable whether the up
 * button shows and whether finish may close the screen.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.error.ApiAuthError
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel
import tw.com.prinevia.ridelifegc.ui.auth.merge.AccountMergeActivity
import tw.com.prinevia.ridelifegc.ui.auth.merge.GeneralAccountMergeActivity
import tw.com.prinevia.ridelifegc.widget.ToastHelper

abstract class BaseBindPhoneActivity : BindPhoneActivity() {

    private val mViewModel: SignedBindPhoneViewModel by viewModel()
    /**
     * Collects both request subscriptions so that onDestroy can clear them and pending callbacks
     * are dropped with the activity.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override val viewModel: BaseCaptchaViewModel get() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(isCancelable())
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Whether the screen may be left; also passed to the action bar. */
    abstract fun isCancelable(): Boolean

    /**
     * Closes the screen only when isCancelable is true, so the up button (routed here by
     * BindPhoneActivity) and any other finish call do nothing on a non-cancelable screen.
     */
    override fun finish() {
        if (isCancelable())
            super.finish()
    }

    override fun submitBinding(phone: String, captcha: String) {
        setLoading(true)
        // The 7 is the same code BindPhoneActivity passes when it requests the captcha.
        disposables.add(mViewModel.bindPhoneWithCaptcha(phone, 7, captcha)
            .lift(BaseApiModel.forActivity(this@BaseBindPhoneActivity))
            .doFinally { setLoading(false) }
            .subscribe({
                startActivity(
                    AccountMergeActivity.Launcher.createIntent(
                        this@BaseBindPhoneActivity,
                        GeneralAccountMergeActivity::class.java,
                        it
                    )
                )
            }, {
                it.printStackTrace()
                // An ApiAuthError from the verify-and-merge chain starts the plain bindPhone
                // request, and any other error is shown as a toast.
                when (it) {
                    is ApiAuthError -> bindPhone(phone)
                    else -> ToastHelper.makeText(applicationContext, BaseApiModel.getErrorMessage(this@BaseBindPhoneActivity, it)).show()
                }
            }))

    }

    private fun bindPhone(phone: String) {
        setLoading(true)
        val disposable = mViewModel.bindPhone(phone)
            .lift(BaseApiModel.forActivity(this))
            .lift(BaseApiModel.forContext(this))
            .doFinally { setLoading(false) }
            .subscribe({
                setResult(Activity.RESULT_OK, Intent().putExtra("new_bind_phone", phone))
                ToastHelper.makeText(applicationContext, getString(R.string.phoneBindSuccess)).show()
                // Calling super.finish skips the isCancelable gate, so a completed bind always
                // closes the screen and hands new_bind_phone back to the caller.
                super.finish()
            }, Throwable::printStackTrace)
        disposables.add(disposable)
    }
}
