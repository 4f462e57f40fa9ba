/*
 * Loads either recommended or phone-book friends, depending on the "origin" argument, sorts them
 * by nickname and shows them in a RideLifeFriendListAdapter with an alphabetical indexer. Each
 * load runs through a CompositeDisposable with a spinner dialog shown while it is pending. The
 * FriendListViewModel is taken from the hosting activity, so it is shared with anything else that
 * the activity scopes to it. A result with REQUEST_CODE updates one recommended friend's invited
 * flag and refreshes that row.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddFriendListBinding;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;

public class RideLifeFriendListFragment extends Fragment {

    private static final String TAG = "RideLifeFriendListFragment";
    /**
     * onActivityResult ignores results that come with any other request code.
     */
    private static final int REQUEST_CODE = 100;

    private FragmentAddFriendListBinding binding;
    private FriendListViewModel viewModel;

    private RideLifeFriendListAdapter adapter;

    private List<FriendInfo> recommendFriends;

    private ProgressDialog progressDialog;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tapping a row opens that friend's profile on the "CAREER" tab.
     */
    private final ValueCallback<FriendInfo> friendClickListener =
        friend -> startActivity(FriendProfileActivity.newIntent(requireContext(),
            friend.getFriendId(), "CAREER"));

    private void showProgress(boolean show) {
        // Skips showing or dismissing the dialog while the fragment is being removed.
        if (progressDialog == null || isRemoving()) {
            return;
        }

        if (show) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void loadRecommendFriends() {
        showProgress(true);

        disposables.add(viewModel.fetchFriend()
            .lift(BaseApiModel.forActivity(requireActivity()))
            .lift(BaseApiModel.forContext(requireContext()))
            .doFinally(() -> showProgress(false))
            .subscribe(friends -> {
                // Only the recommended list is kept, because onActivityResult updates entries in
                // recommendFriends.
                recommendFriends = friends.getRecommend();
                showFriends(recommendFriends);
            }, Throwable::printStackTrace));
    }

    private void loadPhoneBookFriends() {
        showProgress(true);

        disposables.add(viewModel.loadPhoneBookFriends(requireContext())
            .lift(BaseApiModel.forActivity(requireActivity()))
            .lift(BaseApiModel.forContext(requireContext()))
            .doFinally(() -> showProgress(false))
            .subscribe(this::showFriends, Throwable::printStackTrace));
    }

    private void loadByOrigin() {
        // The value comes from newInstance. Any value other than the two cases loads nothing and
        // leaves the list empty.
        String type = getArguments().getString("origin");

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "RECOMMEND_FRIEND":
                    loadRecommendFriends();
                    break;
                case "PHONE_BOOK_FRIEND":
                    loadPhoneBookFriends();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            User user = data.getParcelableExtra("user");
            boolean isInvite = data.getBooleanExtra("isInvite", false);

            // Results can only be applied after recommendations have loaded and the returned user
            // is present.
            if (recommendFriends == null || recommendFriends.isEmpty() || user == null) {
                return;
            }

            int offset = viewModel.findUserSection(recommendFriends, user);
            int index = viewModel.markInvited(recommendFriends, user, isInvite);

            // The row is the section's offset plus the friend's index. For example, offset 5 and
            // index 2 give row 7. The sum is used only after both parts are checked to be
            // non-negative.
            int position = offset + index;

            if (offset < 0 || index < 0) {
                return;
            }

            // The bounds check keeps notifyItemChanged inside the adapter's current rows.
            if (adapter != null && position < adapter.getItemCount()) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend_list, container,
            false);

        progressDialog = DialogUtils.createSpinnerDialog(requireContext(), null,
            getString(R.string.dialogDataProcess));

        // Scoping the view model to the activity keeps it alive across this fragment's view
        // recreation.
        viewModel = ViewModelProviders.of(requireActivity()).get(FriendListViewModel.class);

        // The indexer is shown while loading, and showFriends hides it if the loaded list turns
        // out to be empty.
        binding.setShowIndex(true);

        loadByOrigin();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onPause() {
        if (adapter != null) {
            // Cancels the adapter's pending invite and cancel requests whenever the fragment
            // pauses.
            adapter.recalculateStartPositions();
        }
        super.onPause();
    }

    public static RideLifeFriendListFragment newInstance(String origin) {
        Bundle args = new Bundle();
        args.putString("origin", origin);

        RideLifeFriendListFragment fragment = new RideLifeFriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showFriends(List<FriendInfo> friends) {
        // A null list leaves the screen unchanged. An empty list only hides the indexer and keeps
        // any earlier adapter.
        if (friends == null) {
            return;
        } else if (friends.isEmpty()) {
            binding.setShowIndex(false);
            return;
        }

        binding.setShowIndex(true);

        // The list is sorted in place first, so the adapter receives friends in nickname order
        // when the sections are counted from it.
        viewModel.sortByNickname(friends);

        Map<String, Integer> map = viewModel.countByInitial(friends);
        List<Integer> secAdapters = viewModel.getSectionSizes(map);

        // Each call builds a new adapter, which replaces the previous one and its per-initial
        // titles.
        adapter = new RideLifeFriendListAdapter(requireActivity(), secAdapters, friends,
            friendClickListener, viewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.friendList.setLayoutManager(layoutManager);
        binding.friendList.setAdapter(adapter);

        // Scroll to the section picked in the indexer
        binding.indexer.setScrollerListener(title -> {
            // The picked title is mapped to an adapter position from the section sizes and titles.
            // An offset of 0 puts that section's header at the top.
            int position = viewModel.findSectionPosition(secAdapters,
                viewModel.getSectionTitles(map), title);
            layoutManager.scrollToPositionWithOffset(position, 0);
        });
    }
}
