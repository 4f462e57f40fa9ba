/*
 * Builds the phone-binding form and validates it, leaving the binding request to subclasses
 * through submitBinding. The captcha button requests a code only for a non-empty phone that passes
 * Validator.isPhone. The submit button forwards phone and captcha only when both are filled and
 * the phone is valid. Each rejection shows a toast, and the view model used for captcha requests
 * comes from the subclass's viewModel override.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BindPhoneBinding
import tw.com.prinevia.ridelifegc.ui.auth.BaseAuthActivity
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.widget.GCEditText
import tw.com.prinevia.ridelifegc.widget.ToastHelper

abstract class BindPhoneActivity : BaseAuthActivity() {

    companion object {
        private val TAG = BindPhoneActivity::class.java.simpleName
    }

    private lateinit var mBinding: BindPhoneBinding

    /**
     * The layout and toolbar are set before super.onCreate, so a subclass that calls super first,
     * as BaseBindPhoneActivity does, already finds an action bar to configure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)
        setSupportActionBar(mBinding.toolbar.toolbar)

        bindListeners()

        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    	// The up button goes through finish, so a subclass that blocks finish also keeps this item
    	// from closing the screen, even though the click is still reported as handled.
    	return when (item?.itemId) {
    		android.R.id.home -> {
			    finish()
			    true
		    }
		    else -> super.onOptionsItemSelected(item)
	    }
    }

    override val captchaInput: GCEditText get() {
        return mBinding.bindPhoneCaptcha
    }

    private fun bindListeners() {
        mBinding.bindPhoneCaptcha.setButtonOnClickListener(View.OnClickListener {
            val phone = mBinding.bindPhoneNumber.text.toString()
            if (validatePhone(phone)) {
                viewModel.requestCaptcha(phone, 7)
            }
        })
        mBinding.submitButton.setOnClickListener(View.OnClickListener {
            val captcha = mBinding.bindPhoneCaptcha.text.toString()
            val phone = mBinding.bindPhoneNumber.text.toString()
            if (checkInputs(phone, captcha)) {
                submitBinding(phone, captcha)
            }
        })
    }

    /**
     * Used on submit, where an empty phone or captcha gets one shared message; the format check
     * comes second so Validator.isPhone only sees a non-empty phone.
     */
    private fun checkInputs(phone: String?, captcha: String?): Boolean {
        if (phone.isNullOrEmpty() || captcha.isNullOrEmpty()) {
            ToastHelper.makeText(this, getString(R.string.registerFieldEmpty)).show()
            return false
        }
        if (!Validator.isPhone(phone)) {
            ToastHelper.makeText(this, getString(R.string.registerPhoneError)).show()
            return false
        }
        return true
    }

    /**
     * Used by the captcha button, where only the phone matters, so an empty phone gets its own
     * message.
     */
    private fun validatePhone(phone: String?): Boolean {
        when {
            phone.isNullOrEmpty() -> {
                ToastHelper.makeText(application, getString(R.string.registerPhoneEmpty)).show()
                return false
            }
            !Validator.isPhone(phone) -> {
                ToastHelper.makeText(application, getString(R.string.registerPhoneError)).show()
                return false
            }
            else -> return true
        }
    }

    abstract fun submitBinding(phone: String, captcha: String)
}
