/*
 * Shows a friend list in a pull-to-refresh recycler with an initial-letter section index, plus a
 * strip of up to five invitation avatars that opens the review screen. Each onStart and each swipe
 * calls loadFriends, which fetches through the activity-scoped FriendListViewModel, stores the
 * invite and friend lists in fields and redraws both views. Deleting goes from onDeleteClick to a
 * confirm dialog and a delete request, then redraws the stored friendList. All subscriptions share
 * one CompositeDisposable.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.FragmentFriendManagerListBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.friend.Friend
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo
import tw.com.prinevia.ridelifegc.presentation.Mapper
import tw.com.prinevia.ridelifegc.presentation.ValueCallback
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class FriendManageFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: FragmentFriendManagerListBinding
    private var adapter: FriendManageAdapter? = null
    private lateinit var viewModel: FriendListViewModel
    /**
     * 好友列表
     */
    private var friendList: MutableList<FriendInfo>? = null
    /**
     * 好友邀請列表
     */
    private var inviteList: MutableList<FriendInfo>? = null

    private val TAG = "FriendManageActivity"

    /**
     * Opens a one-entry option dialog titled with the friend's nickname. Choosing entry 0, the
     * only entry, leads to the delete confirmation. A null item shows nothing.
     */
    private val onDeleteClick = Mapper { data: FriendInfo? ->
        if (data != null) {
            DialogUtils.showIconListDialog(requireContext()
                    , data.nickname
                    , DialogInterface.OnClickListener { dialog, which ->
                if (which == 0) {
                    showDeleteFriendDialog(data)

                }
            }, arrayOf(getString(R.string.deleteFriendDialogTitle)), intArrayOf(R.drawable.icon_delete_gray)).show()
        }
        true
    }
    private val onItemClick = ValueCallback<FriendInfo> { data ->
        startActivity(
            FriendProfileActivity.newIntent(requireContext(), data.friendId)
        )
    }

    /**
     * Cleared only in onDestroy, so subscriptions made here outlive a destroyed view until the
     * fragment itself is destroyed.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun getScreenName() = "好友列表"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_manager_list, container, false)
        // Set before any data arrives. showFriendList later sets it to true for a non-empty list
        // and to false for an empty one.
        binding.loading = true
        binding.friendManageRefresh.setOnRefreshListener(this)
        binding.friendManageRefresh.setColorSchemeResources(R.color.standardMainColor2)
        // Scoped to the hosting activity rather than this fragment, so the same instance and its
        // lists are shared with anything else in that activity that asks for it.
        viewModel = ViewModelProviders.of(requireActivity()).get(FriendListViewModel::class.java)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onRefresh() {
        loadFriends()
    }

    /**
     * Reloading here refetches the lists every time the fragment becomes visible again, for
     * example after coming back from the profile or review screen.
     */
    override fun onStart() {
        super.onStart()
        loadFriends()
        bindEmptyLayoutClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindEmptyLayoutClick() {
        binding.emptyLayout.setOnClickListener {
            val intent = Intent(context, FriendReviewActivity::class.java)
            // A tap does nothing until the first load has set inviteList. After that it opens the
            // review screen with the invitations passed as a parcelable list extra under the key
            // friend.
            inviteList?.let {
                intent.putParcelableArrayListExtra("friend", ArrayList(it))
                startActivity(intent)
            }
        }
    }

    /**
     * The spinner is switched on first and switched off in doFinally, so it stops on success, on
     * error or on disposal. Errors are only printed.
     */
    private fun loadFriends() {
        setRefreshing(true)
        disposables.add(viewModel.fetchFriend()
                .lift(BaseApiModel.forActivity<Friend>(activity))
                .lift(BaseApiModel.forContext<Friend>(context))
                .doFinally { setRefreshing(false) }
                .subscribe({ data ->
                    inviteList = data.inviteList
                    loadAvatarPictures(inviteList)
                    friendList = data.friendList
                    showFriendList(friendList)
                }, { data -> data.printStackTrace() }))
    }


    private fun setRefreshing(refreshing: Boolean) {
        // Each branch touches the SwipeRefreshLayout only when its state actually changes, so
        // repeated calls with the same value do nothing.
        if (refreshing && !binding.friendManageRefresh.isRefreshing) {
            binding.friendManageRefresh.setRefreshing(true)
        } else if (!refreshing && binding.friendManageRefresh.isRefreshing) {
            binding.friendManageRefresh.isRefreshing = false
        }
    }

    private fun showDeleteFriendDialog(friend: FriendInfo) {
        DialogUtils.showOkCancelDialog(requireContext()
                , getString(R.string.deleteFriendDialogTitle)
                , getString(R.string.friendHomeDetermineDelete)
                , DialogInterface.OnClickListener { dialog, which ->
            setRefreshing(true)
            // Runs from the confirm button. The list is redrawn and syncUser is called only when
            // the result is true. A false result changes nothing on screen apart from the spinner
            // stopping.
            disposables.add(viewModel.deleteFriend(friend.friendId)
                    .lift(BaseApiModel.forActivity<Boolean>(activity))
                    .doFinally { setRefreshing(false) }
                    .subscribe({ data: Boolean ->
                        if (data) {
                            // FriendListViewModel.deleteFriend has already removed the friend from
                            // this same list (the view model's), so the list is only redrawn.
                            showFriendList(friendList)
                            viewModel.syncUser()
                        }
                    }) {
                        data ->
                        data.printStackTrace()
                        ToastHelper.makeText(requireContext().applicationContext,
                                getString(R.string.deleteFriendFail)).show()
                    })
        }, null).show()
    }

    private fun loadAvatarPictures(friend: List<FriendInfo>?) {
        friend?.let {
            // position gets the full invitation count, while items gets at most the first five.
            // For example, eight invitations give a position of 8 and five avatar maps.
            binding.position = it.size
            disposables.add(Observable.just<List<FriendInfo>>(it)
                    .flatMap { list -> Observable.fromIterable(list) }
                    .take(5)
                    .collect({ ArrayList<Map<String, String>>() }, { data, value ->
                        val map = HashMap<String, String>()
                        map["imageId"] = value.picture
                        map["gender"] = value.gender
                        data.add(map)
                    })
                    .subscribe({ data ->
                        binding.items = data
                    }, { data -> data.printStackTrace() }))
        }
    }

    private fun showFriendList(friendList: List<FriendInfo>?) {
        friendList?.let {
            // A null list leaves the screen as it is. An empty list only sets loading to false and
            // keeps whatever adapter was set before.
            if (it.isNotEmpty()) {
                binding.loading = true
                viewModel.sortByNickname(it)
                val sectionCounts = viewModel.countByInitial(it)
                val sizes = viewModel.getSectionSizes(sectionCounts)
                // A new adapter and layout manager are built on every redraw, using the section
                // sizes derived from the per-initial counts.
                adapter = FriendManageAdapter(sizes, it, onDeleteClick, onItemClick, viewModel)
                val layoutManager = LinearLayoutManager(context)
                binding.friendManageRecycler.layoutManager = layoutManager
                binding.friendManageRecycler.adapter = adapter
                // On each scroll event, the titles are recomputed from the counts captured in this
                // redraw. The chosen section's start position is then scrolled to the top with an
                // offset of 0.
                binding.sectionIndexer.setScrollerListener { char ->
                    val titles = viewModel.getSectionTitles(sectionCounts)
                    val selectPosition = viewModel.findSectionPosition(sizes, titles, char)
                    layoutManager.scrollToPositionWithOffset(selectPosition, 0)
                }
            } else {
                binding.loading = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FriendManageFragment()
    }
}
