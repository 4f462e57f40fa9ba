/*
 * Shows friend search results from a FriendListViewModel scoped to the host activity, building a
 * new FriendSearchAdapter each time the view model publishes sections. Row callbacks lead to three
 * flows: opening a profile, toggling an invitation from the row's action button, and deleting a
 * friend through two dialogs. FriendInfo.isPress is set before each toggle request and cleared in
 * a doFinally action, so the button ignores taps while a request is running. Every request
 * subscription goes into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendSearchBinding
import tw.com.prinevia.ridelifegc.databinding.FriendSearchSystemUsersItemBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.presentation.Mapper
import tw.com.prinevia.ridelifegc.presentation.PairCallback
import tw.com.prinevia.ridelifegc.presentation.ValueCallback
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class FriendSearchFragment : BaseFragment() {

    private lateinit var mBinding: FragmentFriendSearchBinding

    private lateinit var mViewModel: FriendListViewModel

    /**
     * Replaced on every emission, so the adapter never holds results older than the latest
     * sections.
     */
    private var adapter: FriendSearchAdapter? = null

    /**
     * Built lazily because it needs a context, which exists only once the fragment is attached; it
     * is first used when a delete is confirmed.
     */
    private val mDialog by lazy {
        DialogUtils.createSpinnerDialog(requireContext(), null, "")
    }

    /**
     * Cleared in onDestroyView, which disposes any pending request so its callbacks never touch a
     * view that is gone.
     */
    private val disposables = CompositeDisposable()

    private val onItemClick = ValueCallback<FriendInfo> { info ->
        startActivity(FriendProfileActivity.newIntent(requireContext(), info.friendId))
    }

    /**
     * A tap does nothing while isPress is true, meaning a request for this row is still running;
     * otherwise isInvited decides whether to cancel or to send the invitation.
     */
    private val onItemViewClick = PairCallback<View, FriendInfo> { item, info ->
        when (!info.isPress) {
            true -> when (info.isInvited) {
                true -> cancelInvite(item, info)
                else -> inviteFriend(item, info)
            }
            else -> {
                // NO-OP
            }
        }
    }

    private val onProfileClick = ValueCallback<FriendInfo> { info ->
        startActivity(FriendProfileActivity.newIntent(requireContext(), info.friendId))
    }

    /**
     * Shows a list dialog with a single entry, so which == 0 is the only choice and leads to the
     * delete confirmation. The lambda returns true even when the fragment is below STARTED and no
     * dialog appears.
     */
    private val onDeleteClick = Mapper<FriendInfo, Boolean> { info ->
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            DialogUtils.showIconListDialog(requireContext(), info.nickname, DialogInterface.OnClickListener { _, which ->
                when (which) {
                    0 -> showDeleteDialog(info)
                }
            }, arrayOf(getString(R.string.deleteFriendDialogTitle)), intArrayOf(R.drawable.icon_delete_gray)).show()
        }
        true
    }

    override fun getScreenName() = "好友搜尋列表"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the view model, which decides what to do with it.
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_search, container, false)
        // Using requireActivity() as the owner shares this view model and its sections with the
        // host activity.
        mViewModel = ViewModelProviders.of(requireActivity()).get(FriendListViewModel::class.java)
        mBinding.friendManageSearchRecycler.layoutManager = LinearLayoutManager(context)
        observeSearchResults()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() keeps the container usable, so requests made after the view is recreated are
        // still tracked.
        disposables.clear()
    }

    private fun observeSearchResults() {
        // Observed with viewLifecycleOwner, so updates stop at onDestroyView and no observer is
        // added twice when the view is recreated.
        mViewModel.sectionsLiveData.observe(viewLifecycleOwner, Observer {
            if (null != it) {
                // second appears to be a list of sections; for example, [[a, b], [c]] gives
                // isSearching = true and section sizes [2, 1].
                mBinding.isSearching = it.second.isNotEmpty()
                adapter = FriendSearchAdapter(it, onItemClick, onItemViewClick, onProfileClick, onDeleteClick, it.second.map { it.size })
                mBinding.friendManageSearchRecycler.adapter = adapter
            }
        })
    }

    /**
     * Asks for confirmation before deleting. On OK it shows the spinner, then deletes the friend,
     * and doFinally hides the spinner on success, error or dispose. On success it refreshes the
     * sections and syncs the user; on error it shows a toast built from the application context.
     */
    private fun showDeleteDialog(info: FriendInfo) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            DialogUtils.showOkCancelDialog(requireContext(), getString(R.string.deleteFriendDialogTitle), getString(R.string.friendHomeDetermineDelete), DialogInterface.OnClickListener { _, _ ->
                mDialog.show()
                disposables.add(mViewModel.deleteFriend(info.friendId)
                        .lift(BaseApiModel.forActivity(activity))
                        .doFinally {
                            mDialog.dismiss()
                        }
                        .subscribe({
                            mViewModel.refreshSections()
                            mViewModel.syncUser()
                        }, {
                            it.printStackTrace()
                            ToastHelper.makeText(requireContext().applicationContext, getString(R.string.deleteFriendFail)).show()
                        }))
            }, null).show()
        }
    }

    /**
     * Sets the progress bar and isPress before subscribing so a second tap is ignored at once.
     * findBinding may return null, so every view access is null-safe. On success the icon fades to
     * the green cancel image and isInvited becomes false; errors are only printed.
     */
    private fun cancelInvite(view: View, info: FriendInfo) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val binding = DataBindingUtil.findBinding<FriendSearchSystemUsersItemBinding>(view)
            binding?.progressBar?.visibility = View.VISIBLE
            info.isPress = true
            disposables.add(mViewModel.deleteFriend(info.friendId)
                    .lift(BaseApiModel.forActivity(activity))
                    .lift(BaseApiModel.forContext(context))
                    .doFinally(CancelFinallyAction(binding, info))
                    .subscribe({
                        fadeOutAndSetImage(binding?.actionButton, R.drawable.icon_friendcancel_green)
                        info.isInvited = false
                    }, Throwable::printStackTrace))
        }
    }

    /**
     * Same flow as cancelInvite, but it calls checkFriend, shows the join icon and sets isInvited
     * to true on success.
     */
    private fun inviteFriend(view: View, info: FriendInfo) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val binding = DataBindingUtil.findBinding<FriendSearchSystemUsersItemBinding>(view)
            binding?.progressBar?.visibility = View.VISIBLE
            info.isPress = true
            disposables.add(mViewModel.checkFriend(info.friendId)
                    .lift(BaseApiModel.forActivity(activity))
                    .lift(BaseApiModel.forContext(context))
                    .doFinally(InviteFinallyAction(binding, info))
                    .subscribe({
                        fadeOutAndSetImage(binding?.actionButton, R.drawable.icon_friendjoin_green)
                        info.isInvited = true
                    }, Throwable::printStackTrace))
        }
    }

    /**
     * Fades the button out over 200 ms, swaps its image when the fade ends, then fades it back in
     * over 200 ms, taking 400 ms in all. Does nothing when the row binding was not found.
     */
    private fun fadeOutAndSetImage(button: AppCompatImageButton?, @DrawableRes imageResId: Int) {
        button?.let {
            ObjectAnimator.ofFloat(it, "alpha", 1.0f, 0.0f).apply {
                duration = 200L
                addListener(object : Animator.AnimatorListener {
                    // Android also calls onAnimationEnd after a cancel, so the new image is set
                    // even if the fade-out is cut short.
                    override fun onAnimationEnd(animation: Animator?) {
                        button.setImageResource(imageResId)
                        fadeIn(button)
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
                start()
            }
        }
    }

    private fun fadeIn(button: AppCompatImageButton) {
        ObjectAnimator.ofFloat(button, "alpha", 0.0f, 1.0f).apply {
            duration = 200L
            start()
        }
    }

    companion object {

        const val requestCode = 241

        private val TAG = FriendSearchFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FriendSearchFragment = FriendSearchFragment()

    }

}
