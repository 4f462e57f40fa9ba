/*
 * Phone-binding screen for changing an existing number. It rejects the number already bound before
 * passing to the base submission, and the user can cancel it.
 */
package tw.com.prinevia.ridelifegc.ui.auth.bind

import android.content.Context
import android.content.Intent
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class ReviseBindPhoneActivity : BaseBindPhoneActivity() {

    override fun submitBinding(phone: String, captcha: String) {
        // validatePhone returns true when the number must be rejected, so submission stops there.
        if (validatePhone(phone)) return
        super.submitBinding(phone, captcha)
    }

    override fun isCancelable(): Boolean = true

    private fun validatePhone(phone: String?): Boolean {
        // A missing "phone" extra gives null, which never matches, so any number passes.
        val oldPhone = intent.getStringExtra("phone")
        return if (oldPhone == phone) {
            ToastHelper.makeText(applicationContext, getString(R.string.cannotBindSamePhone)).show()
            true
        } else false
    }

    companion object {
        fun createIntent(context: Context, phone: String): Intent {
            return Intent(context, ReviseBindPhoneActivity::class.java)
                .putExtra("phone", phone)
        }
    }
}
