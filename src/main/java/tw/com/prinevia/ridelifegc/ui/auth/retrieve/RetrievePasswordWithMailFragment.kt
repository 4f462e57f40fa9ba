/*
 * Adapts the password-retrieval screen to email accounts. It supplies a Koin-injected view model,
 * a mail icon and an analytics string, plus two validators. checkAccount checks the account alone,
 * and checkForm checks the account together with both password fields. Each validator shows a
 * toast and returns false on the first failure. Only a malformed address also marks the account
 * field through mBinding.
 */
package tw.com.prinevia.ridelifegc.ui.auth.retrieve

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.util.Validator
import tw.com.prinevia.ridelifegc.widget.makeToast

class RetrievePasswordWithMailFragment : RetrievePasswordFragment<RetrievePasswordWithMailViewModel>() {

    /**
     * Koin's viewModel delegate resolves this lazily on first access and scopes it to this
     * fragment.
     */
    override val viewModel: RetrievePasswordWithMailViewModel by viewModel()

    override fun getLeftIconResId() = R.drawable.icon_login_mail

    override fun getAnalytics() = R.string.getBackPwdMailAcc

    /**
     * Null or empty shows the empty-field toast and leaves the account field as it is; only a
     * malformed address also marks it.
     */
    override fun checkAccount(account: String?): Boolean {
        return if (account.isNullOrEmpty()) {
            requireContext().makeToast(getString(R.string.getBackPwdMailAccEmpty)).show()
            false
        } else if (!Validator.isEmail(account)) {
            requireContext().makeToast(getString(R.string.getBackPwdMailAccError)).show()
            mBinding.retrievePasswordAccount.activate()
            false
        } else true
    }

    /**
     * One combined empty check covers all three fields, so a single toast appears whichever is
     * missing. The email format is tested only once every field is filled.
     */
    override fun checkForm(account: String?, password: String?, confirmPassword: String?): Boolean {
        return if (account.isNullOrEmpty() || password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
            requireContext().makeToast(getString(R.string.getBackPwdMailFieldEmpty)).show()
            false
        } else if (!Validator.isEmail(account)) {
            requireContext().makeToast(getString(R.string.getBackPwdMailAccError)).show()
            mBinding.retrievePasswordAccount.activate()
            false
        } else true
    }

    companion object {

        private const val TAG = "RetrievePasswordWithMailFragment"

        /**
         * The arguments bundle is empty, so the fragment reads no parameters.
         */
        @JvmStatic fun newInstance(): RetrievePasswordWithMailFragment {
            val bundle = Bundle()

            val fragment = RetrievePasswordWithMailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
