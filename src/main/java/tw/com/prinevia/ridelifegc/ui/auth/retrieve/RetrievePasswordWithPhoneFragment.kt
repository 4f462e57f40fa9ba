/*
 * Adapts the password-retrieval screen to phone accounts. Like the mail screen, it supplies a
 * Koin-injected view model, a phone icon, an analytics string and two validators that return false
 * after showing a toast. Validator.isPhone decides the format, and only a failed phone check marks
 * the account field.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.widget.makeToast

class RetrievePasswordWithPhoneFragment : RetrievePasswordFragment<RetrievePasswordWithPhoneViewModel>() {

    override val viewModel: RetrievePasswordWithPhoneViewModel by viewModel()

    override fun getLeftIconResId() = R.drawable.icon_login_phone

    override fun getAnalytics() = R.string.getBackPwdPhoneAcc

    /**
     * Same order as the mail screen: null or empty toasts without touching the account field,
     * and only a number failing the phone check marks it.
     */
    override fun checkAccount(account: String?): Boolean {
        return if (account.isNullOrEmpty()) {
            requireContext().makeToast(getString(R.string.getBackPwdPhoneAccEmpty)).show()
            false
        } else if (!Validator.isPhone(account)) {
            requireContext().makeToast(getString(R.string.getBackPwdPhoneAccError)).show()
            mBinding.retrievePasswordAccount.activate()
            false
        } else true
    }

    /**
     * When any field is empty, this toast reuses the registration screen's empty-field string
     * rather than a phone-specific one. The phone check runs only when all three fields are
     * present.
     */
    override fun checkForm(account: String?, password: String?, confirmPassword: String?): Boolean {
        return if (account.isNullOrEmpty() || password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
            requireContext().makeToast(getString(R.string.registerFieldEmpty)).show()
            false
        } else if (!Validator.isPhone(account)) {
            requireContext().makeToast(getString(R.string.getBackPwdPhoneAccError)).show()
            mBinding.retrievePasswordAccount.activate()
            false
        } else true
    }

    companion object {

        private const val TAG = "RetrievePasswordWithPhoneFragment"

        /**
         * The bundle carries no arguments. It is attached only so that arguments is non-null.
         */
        @JvmStatic fun newInstance(): RetrievePasswordWithPhoneFragment {
            val bundle = Bundle()

            val fragment = RetrievePasswordWithPhoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
