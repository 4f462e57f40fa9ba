/*
 * Binds a new email address to the account. The captcha button requests a code for the typed
 * address, and submit runs checkAndBindAccount. If that check returns an account-merge result, the
 * general merge screen opens. If it fails with ApiAuthError, the screen binds the mail directly,
 * returns the new address to the caller and closes. Both requests share one CompositeDisposable
 * and turn the loading state on and off around the call. The current address comes in as the
 * "mail" extra from createIntent and is used to reject binding the same address again.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBindMailBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.auth.BaseAuthActivity
import tw.com.prinevia.ridelifegc.ui.auth.BaseCaptchaViewModel
import tw.com.prinevia.ridelifegc.ui.auth.merge.AccountMergeActivity
import tw.com.prinevia.ridelifegc.ui.auth.merge.GeneralAccountMergeActivity
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.error.ApiAuthError
import tw.com.prinevia.ridelifegc.widget.GCEditText
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class BindMailActivity : BaseAuthActivity() {

    /**
     * Set in onCreate before super.onCreate, so captchaInput can read it once the base class runs.
     */
    private lateinit var binding: ActivityBindMailBinding

    private val mViewModel by viewModel<BindAccountViewModel>()

    /**
     * Holds both request subscriptions so onDestroy can dispose them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout, toolbar and listeners are set before super.onCreate, so captchaInput and
        // viewModel, which read binding and mViewModel, are ready if the base class uses them in
        // its own onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_mail)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bindClickListeners()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes pending requests, so their callbacks can't finish or restart an
        // activity that is already destroyed.
        disposables.clear()
    }

    override val captchaInput: GCEditText get() {
        return binding.bindMailCaptcha
    }

    override val viewModel: BaseCaptchaViewModel get() {
        return mViewModel
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            bindMailCaptcha.setButtonOnClickListener(View.OnClickListener {
                val mail = bindMailText.text.toString()

                // No captcha is requested for an empty or malformed address, and the user sees a
                // toast.
                if (!validateMailFormat(mail)) return@OnClickListener

                // The same 7 is passed to checkAndBindAccount in requestBindMail.
                mViewModel.requestCaptcha(mail, 7)
            })

            submitButton.setOnClickListener {
                val mail = bindMailText.text.toString()
                val captcha = bindMailCaptcha.text.toString()

                if (!validateMailAndCaptcha(mail, captcha)) return@setOnClickListener
                if (isSameAsOldMail(mail)) return@setOnClickListener

                requestBindMail(mail, captcha)
            }
        }
    }

    /**
     * Runs only as the ApiAuthError fallback of requestBindMail; it binds with the mail alone,
     * without the captcha.
     */
    private fun sendBindMail(mail: String) {
        setLoading(true)
        disposables.add(mViewModel.bindAccount(mail)
            .lift(BaseApiModel.forActivity(this))
            .doFinally { setLoading(false) }
            .subscribe({
                // Callers read the bound address from the "new_bind_mail" extra.
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("new_bind_mail", mail) })
                ToastHelper.makeText(applicationContext, getString(R.string.mailBindSuccess)).show()
                finish()
            }, Throwable::printStackTrace))
    }

    /**
     * Returns true to block submission. With no "mail" extra, oldMail is null and never equals the
     * non-empty mail that reaches here.
     */
    private fun isSameAsOldMail(mail: String?): Boolean {
        val oldMail = intent.getStringExtra("mail")
        return if (oldMail == mail) {
            ToastHelper.makeText(applicationContext, getString(R.string.cannotBindSameMail)).show()
            true
        } else false
    }

    private fun validateMailFormat(mail: String?): Boolean {
        return when {
            mail.isNullOrEmpty() -> {
                ToastHelper.makeText(application, getString(R.string.mailCannotEmpty)).show()
                false
            }
            // The ?: "" only satisfies the nullable type; the null and empty case has already
            // returned false above.
            !Validator.isEmail(mail ?: "") -> {
                ToastHelper.makeText(application, getString(R.string.mailFormatError)).show()
                false
            }
            else -> true
        }
    }

    private fun validateMailAndCaptcha(mail: String?, captcha: String?): Boolean {
        // One toast covers either empty field, so the user isn't told which one is missing.
        if (mail.isNullOrEmpty() || captcha.isNullOrEmpty()) {
            ToastHelper.makeText(this, getString(R.string.registerFieldEmpty)).show()
            return false
        }
        if (!Validator.isEmail(mail ?: "")) {
            ToastHelper.makeText(this, getString(R.string.mailFormatError)).show()
            return false
        }
        return true
    }

    private fun requestBindMail(mail: String, captcha: String) {
        setLoading(true)
        disposables.add(mViewModel.checkAndBindAccount(mail, 7, captcha)
            .lift(BaseApiModel.forActivity(this))
            .doFinally { setLoading(false) }
            .subscribe({ accountMerge ->
                startActivity(
                    AccountMergeActivity.Launcher.createIntent(
                        this,
                        GeneralAccountMergeActivity::class.java,
                        accountMerge
                    )
                )
            }, { throwable ->
                throwable.printStackTrace()

                // Every error is printed first; only ApiAuthError leads to a second request, and
                // any other error shows its message as a toast.
                when (throwable) {
                    is ApiAuthError -> sendBindMail(mail)
                    else -> {
                        ToastHelper.makeText(
                            applicationContext,
                            BaseApiModel.getErrorMessage(this, throwable)
                        ).show()
                    }
                }
            }))
    }

    companion object {
        fun createIntent(context: Context, mail: String?): Intent {
            // mail may be null, which makes isSameAsOldMail compare against null.
            return Intent(context, BindMailActivity::class.java).putExtra("mail", mail)
        }
    }
}
