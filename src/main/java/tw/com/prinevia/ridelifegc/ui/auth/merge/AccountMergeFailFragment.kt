/*
 * Shown when the user cancels out of a failed merge, offering two exits: going back to the home
 * screen or opening a customer-service chat.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AccountMergeFailBinding
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity

class AccountMergeFailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Resolved lazily through Koin the first time a click needs it.
     */
    private val customerService: SupportService by inject()

    override fun getScreenName(): String = "帳號合併失敗"

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both actions run only while the fragment is at least started, so clicks delivered
            // after it stops are dropped. CLEAR_TOP with SINGLE_TOP brings an existing home
            // activity forward and finishes the screens above it, the merge activity included.
            R.id.account_merge_fail_skip -> if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) startActivity(HomeActivity.createIntent(requireContext(), extraFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            R.id.account_merge_fail_customer_service -> if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) customerService.startChat(requireContext())
            else -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AccountMergeFailBinding.inflate(inflater, container, false)
        binding.accountMergeFailSkip.setOnClickListener(this)
        binding.accountMergeFailCustomerService.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Creator {

        fun create() = AccountMergeFailFragment()
    }
}
