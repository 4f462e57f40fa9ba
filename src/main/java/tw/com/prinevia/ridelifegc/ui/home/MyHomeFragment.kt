/*
 * Shows the user's personal home page. It inflates a data-bound layout backed by MyViewModel,
 * starts a user data sync, and wires each tile to open its activity. On every resume it loads the
 * user and statistics, and when the emitted flag is false it shows a dialog whose button opens the
 * profile screen. A cycling flag from the hosting HomeActivity shows or hides one text view. Rx
 * subscriptions collect in one CompositeDisposable that is released in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentMyBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikesActivity
import tw.com.prinevia.ridelifegc.ui.friend.FriendManageActivity
import tw.com.prinevia.ridelifegc.ui.goal.GoalActivity
import tw.com.prinevia.ridelifegc.ui.integral.IntegralHistoryActivity
import tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageActivity
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.ui.ranking.RankingActivity
import tw.com.prinevia.ridelifegc.ui.setting.MySettingActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils

class MyHomeFragment : BaseFragment() {

    private val viewModel: MyViewModel by viewModel()

    private var binding: FragmentMyBinding? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The dialog is built on first access, which needs an attached context because requireContext
     * throws otherwise.
     */
    private val promptDialogLazy = lazy {
        DialogUtils.createMessageDialog(requireContext(), getString(R.string.myNicknameFailTitle),
                getString(R.string.myNicknameFailMessage), getString(R.string.dialogDetermine),
                DialogInterface.OnClickListener { _, _ ->
                    startActivity(Intent(context, UserProfileActivity::class.java))
                })
    }
    private val mPromptNicknameDialog: AppCompatDialog by promptDialogLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        binding?.myViewModel = viewModel
        viewModel.syncUserData()
        bindClickListeners()
        (requireActivity() as HomeActivity).getCyclingLiveData().observe(this) {
            binding?.textView12?.visibility = if(it == true) View.VISIBLE else View.GONE
        }
        return binding?.root
    }

    override fun getScreenName(): String  = "我的主頁"

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here, not in onDestroyView, keeps subscriptions alive across view recreation.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds another subscription to the same composite, and all of them are
        // released together in onDestroy.
        subscribeToPrompt()
    }

    private fun subscribeToPrompt() {
        disposables.add(viewModel.loadUserAndStatistics()
                .lift(BaseApiModel.forContext(context))
                .lift(BaseApiModel.forActivity(activity))
                .subscribe({
                    // The first check creates the dialog, and the isShowing test stops a second
                    // show when several emissions report false.
                    if(!it && mPromptNicknameDialog?.isShowing == false)
                        mPromptNicknameDialog.show()
                }, Consumer {
                    // Errors are only printed, so the prompt simply does not appear.
                    it.printStackTrace()
                }))
    }

    private fun bindClickListeners() {
        binding?.run {
            imageButton2.setOnClickListener { startActivity(Intent(activity, MySettingActivity::class.java)) }
            imageButton1.setOnClickListener { startActivity(Intent(activity, NoticeMessageActivity::class.java)) }
            layout1.setOnClickListener { startActivity(Intent(activity, BikesActivity::class.java)) }
            layout3.setOnClickListener { startActivity(Intent(activity, GoalActivity::class.java)) }
            layout2.setOnClickListener { startActivity(Intent(activity, FriendManageActivity::class.java)) }
            layout4.setOnClickListener { startActivity(Intent(activity, RankingActivity::class.java)) }
            // The yearly integral is read at click time, so the latest value is passed.
            linearLayout2.setOnClickListener { startActivity(IntegralHistoryActivity.createIntent(requireActivity(), viewModel.getYearIntegral())) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyHomeFragment = MyHomeFragment()
    }
}
