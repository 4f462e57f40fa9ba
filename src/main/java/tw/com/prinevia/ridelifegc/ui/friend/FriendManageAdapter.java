/*
 * Shows friends grouped under initial-letter headers, each header followed by that section's rows.
 * Header titles are derived once in the constructor from the friends list via countByInitial. Rows
 * are sliced out of the same list using the sectionSizes passed in. Both therefore assume the list
 * is already sorted with sortByNickname and that the sizes match those counts. Each row's binding
 * receives the check mapper and the click callback.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendListHeaderBinding;
import tw.com.prinevia.ridelifegc.databinding.FriendListNormalBinding;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.Mapper;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.BaseRecyclerViewSection;

public class FriendManageAdapter extends BaseRecyclerViewSection {
    private static final String TAG = "FriendManageAdapter";
    private final FriendListViewModel viewModel;
    /**
     * Also passed to the base class; entry i is the number of rows under header i.
     */
    private final List<Integer> sectionSizes;
    private final List<FriendInfo> friends;
    /**
     * Computed once here, so later changes to friends do not update the titles.
     */
    private final Map<String, Integer> sectionIndex;
    private final List<String> sectionTitles;

    private final Mapper<FriendInfo, Boolean> onItemCheck;
    private final ValueCallback<FriendInfo> onItemClick;

    public FriendManageAdapter(List<Integer> sectionSizes, List<FriendInfo> friends, Mapper<FriendInfo, Boolean> onItemCheck, ValueCallback<FriendInfo> onItemClick, FriendListViewModel viewModel) {
        super(sectionSizes);
        this.viewModel = viewModel;
        this.sectionSizes = sectionSizes;
        this.friends = friends;
        this.sectionIndex = this.viewModel.countByInitial(this.friends);
        this.sectionTitles = this.viewModel.getSectionTitles(this.sectionIndex);
        this.onItemCheck = onItemCheck;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final FriendListHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friend_list_header, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final FriendListNormalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friend_list_normal, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        // Titles are looked up by section index, so sectionSizes may not have more sections than
        // there are titles derived from friends.
        if (holder instanceof HeaderViewHolder) {
            // Only the first header shows a count, and it is the size of the whole list, not of
            // that section.
            if (section == 0) {
                ((HeaderViewHolder) holder).binding.countText.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).binding.setHeaderCount(friends.size());
            } else {
                ((HeaderViewHolder) holder).binding.countText.setVisibility(View.GONE);
            }
            ((HeaderViewHolder) holder).binding.titleText.setText(sectionTitles.get(section));
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        if (holder instanceof ItemViewHolder) {
            // The section's slice is rebuilt on every bind, summing the earlier section sizes each
            // time.
            final List<FriendInfo> sectionFriend = viewModel.getSectionFriends(section, sectionSizes, friends);
            // Hides the divider under the last row of a section. Example: in a section of 3 it is
            // hidden only at position 2.
            int divider = (((sectionFriend.size() - 1) == position) ? View.GONE : View.VISIBLE);
            ((ItemViewHolder) holder).binding.divider.setVisibility(divider);
            ((ItemViewHolder) holder).binding.setFriend(sectionFriend.get(position));
            ((ItemViewHolder) holder).binding.setCheckListener(onItemCheck);
            ((ItemViewHolder) holder).binding.setItemListener(onItemClick);
        }
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        // Every row uses the same item layout.
        return 0;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final FriendListHeaderBinding binding;

        HeaderViewHolder(FriendListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final FriendListNormalBinding binding;

        ItemViewHolder(FriendListNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
