/*
 * Lets the user confirm an account merge and reports the outcome. The view model class arrives in
 * the arguments wrapped in a binder. The instance comes from the activity's view-model store, so
 * it is the one the host activity already created with its factory. A merge runs the view model's
 * request behind a loading indicator. Success opens a dialog that returns home, while failure
 * opens a retry-or-cancel dialog whose cancel hands off to the activity's fail fragment.
 */
package tw.com.prinevia.ridelifegc.ui.auth.merge

import android.content.DialogInterface
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentAccountMergeBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils

class AccountMergeFragment : BaseFragment(), View.OnClickListener  {

    // Carries the view-model class through the fragment arguments
    class AccountMergeBinder<T : AccountMergeViewModel>(val viewModel :Class<T>) : Binder()

    private lateinit var mViewModel : AccountMergeViewModel
    /**
     * Holds the merge subscriptions. It is cleared in onDestroy rather than onDestroyView, so a
     * request outlives the view but is disposed when the fragment itself is destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun getScreenName(): String = "帳號合併"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.account_merge_send_merge -> merge()
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws if the fragment was built without newInstance, because the arguments
        // then hold no binder.
        val binder = arguments?.getBinder("account_merge_viewmodel") as AccountMergeBinder<*>
        // No factory is passed, so this works only because the activity created this view model
        // before the fragment asks for it.
        mViewModel = ViewModelProviders.of(requireActivity())[binder.viewModel]
        val binding = FragmentAccountMergeBinding.inflate(inflater, container, false)
        binding.mergeButton.setOnClickListener(this)
        return binding.root
    }

    private fun merge(){
        setLoading(true)
        disposables.add(mViewModel.mergeAccount()
            .doFinally {
                setLoading(false)
            }.subscribe({
                showSuccessDialog()
            }, {
                it.printStackTrace()
                showFailDialog()
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showFailDialog(){
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            DialogUtils.showCancelableConfirmDialog(
                requireContext(),
                getString(R.string.accountMergeFailDialogTitle),
                getString(R.string.accountMergeFailDialogContent),
                getString(R.string.dialogRetry),
                getString(R.string.dialogCancel),
                DialogInterface.OnClickListener { dialog: DialogInterface, i: Int -> merge() },
                DialogInterface.OnClickListener { dialogInterface, i ->
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) (activity as? AccountMergeActivity)?.showFailFragment()
                },
                true).show()
        }
    }

    private fun showSuccessDialog(){
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            DialogUtils.showMessageDialog(
                requireContext(),
                getString(R.string.accountMergeSuccessDialogTitle),
                getString(R.string.accountMergeSuccessDialogContent),
                getString(R.string.dialogDetermine),
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    startActivity(HomeActivity.createIntent(requireContext(), extraFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                }).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object Factory {

        private val TAG = AccountMergeFragment::class.java.simpleName

        fun newInstance(binder: IBinder) = AccountMergeFragment().apply {
            arguments = Bundle().apply {
                putBinder("account_merge_viewmodel", binder)
            }
        }
    }
}
