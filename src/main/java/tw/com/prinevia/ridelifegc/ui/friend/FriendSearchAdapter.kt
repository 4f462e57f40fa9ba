/*
 * Shows a sectioned list of search results on top of BaseRecyclerViewSection, which receives
 * sectionCount and calls the header and item hooks below. sections.first holds one map per section
 * with the "header" title and the "section" view type, and sections.second holds that section's
 * FriendInfo rows at the same index. The view type picks the layout: friend rows are bound with
 * click and long-click callbacks, system-user rows with click and invite callbacks. Both lists
 * must stay index-aligned, or binding a section reads the wrong entry or goes out of bounds.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.AddFriendListHeaderBinding
import tw.com.prinevia.ridelifegc.databinding.FriendSearchMyFriendItemBinding
import tw.com.prinevia.ridelifegc.databinding.FriendSearchSystemUsersItemBinding
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo
import tw.com.prinevia.ridelifegc.presentation.Mapper
import tw.com.prinevia.ridelifegc.presentation.PairCallback
import tw.com.prinevia.ridelifegc.presentation.ValueCallback
import tw.com.prinevia.ridelifegc.widget.BaseRecyclerViewSection

class FriendSearchAdapter(mData: Pair<List<Map<String, String>>, List<List<FriendInfo>>>,
                          mSystemUserClickEvent: ValueCallback<FriendInfo>,
                          mInviteEvent: PairCallback<View, FriendInfo>,
                          mMyFriendClickEvent: ValueCallback<FriendInfo>,
                          mMyFriendLongClickEvent: Mapper<FriendInfo, Boolean>,
                          sectionCount: List<Int>)
    : BaseRecyclerViewSection(sectionCount) {
    private val sections: Pair<List<Map<String, String>>, List<List<FriendInfo>>> = mData
    private val systemUserClickEvent: ValueCallback<FriendInfo> = mSystemUserClickEvent
    private val inviteEvent: PairCallback<View, FriendInfo> = mInviteEvent
    private val myFriendClickEvent: ValueCallback<FriendInfo> = mMyFriendClickEvent
    private val myFriendLongClickEvent: Mapper<FriendInfo, Boolean> = mMyFriendLongClickEvent

    override fun onCreateHeaderViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val binding: AddFriendListHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(group?.context),
            R.layout.add_friend_list_header, group, false)
        return HeaderViewHolder(binding)
    }

    override fun getSectionItemViewType(section: Int, position: Int): Int {
        // The type depends only on the section, so every row in a section shares it; {"section":
        // "101"} gives 101, a missing key gives 0, and a non-numeric value throws
        // NumberFormatException.
        return sections.first[section]["section"]?.toInt() ?: 0
    }

    // 100: the user's friends, 101: other users of the system
    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            100 -> {
                val binding: FriendSearchMyFriendItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(group?.context),
                    R.layout.friend_search_my_friend_item, group, false)
                MyFriendViewHolder(binding)
            }
            101 -> {
                val binding: FriendSearchSystemUsersItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(group?.context),
                    R.layout.friend_search_system_users_item, group, false)
                SystemUserViewHolder(binding)
            }
            else -> null
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
        // A holder of any other class is left unbound.
        if (holder is HeaderViewHolder)
            holder.binding.title = sections.first[section]["header"]
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, section: Int, position: Int) {
        if (holder is SystemUserViewHolder) {
            // position indexes within the section's own list, so row 2 of section 1 reads
            // sections.second[1][2].
            holder.binding.friendInfo = sections.second[section][position]
            holder.binding.friendStatus = systemUserClickEvent
            holder.binding.friendAction = inviteEvent
        } else if (holder is MyFriendViewHolder) {
            holder.binding.friend = sections.second[section][position]
            holder.binding.callback = myFriendClickEvent
            // The mapper returns a Boolean for the long press, letting the layout report whether
            // the event was handled.
            holder.binding.selectionCallback = myFriendLongClickEvent
        }
    }

    private class HeaderViewHolder(val binding: AddFriendListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class SystemUserViewHolder(val binding: FriendSearchSystemUsersItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class MyFriendViewHolder(val binding: FriendSearchMyFriendItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val TAG = FriendSearchAdapter::class.java.simpleName
    }
}
