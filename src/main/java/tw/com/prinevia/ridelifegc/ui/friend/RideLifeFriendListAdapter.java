/*
 * A sectioned RecyclerView adapter that groups friends under headers by their initial and lets
 * each row send or cancel a friend invitation. The section sizes passed to the base class decide
 * how rows split into headers and items. The view model derives the header titles from the
 * per-initial counts and returns each section's slice of friends for binding. Invite and cancel
 * requests are RxJava streams held in one CompositeDisposable, which the owning fragment clears on
 * pause through recalculateStartPositions. Each request shows the row's progress bar and sets the
 * friend's pressed flag; on success it swaps the button icon with a fade and updates the friend's
 * invited flag.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.BMapManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListHeaderBinding;
import tw.com.prinevia.ridelifegc.databinding.AddFriendListItemBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.widget.BaseRecyclerViewSection;

public class RideLifeFriendListAdapter extends BaseRecyclerViewSection {

    private static final String TAG = "RideLifeFriendListAdapter";

    /**
     * Section sizes in display order. The same list is given to the base class and to the view
     * model, so both see the same row split.
     */
    private final List<Integer> sectionIds;
    private final List<FriendInfo> friends;
    private final Map<String, Integer> sectionIndexMap;
    private final List<String> sectionTitles;
    private final ValueCallback<FriendInfo> friendClickListener;
    private final PairCallback<FriendInfo, View> itemActionHandler;

    /**
     * A weak reference keeps the adapter from holding the activity in memory. get() can return
     * null once the activity has been collected.
     */
    private final WeakReference<Activity> activityRef;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final FriendListViewModel viewModel;

    RideLifeFriendListAdapter(Activity activity, List<Integer> sectionIds, List<FriendInfo> friends,
                              ValueCallback<FriendInfo> clickListener, FriendListViewModel viewModel) {
        super(sectionIds);

        this.viewModel = viewModel;
        this.activityRef = new WeakReference<>(activity);

        this.sectionIds = sectionIds;
        this.friends = friends;

        // The counts and titles are computed once, here, so changes made to the friends list after
        // construction do not change the headers.
        this.sectionIndexMap = this.viewModel.countByInitial(this.friends);
        this.sectionTitles = this.viewModel.getSectionTitles(sectionIndexMap);
        this.friendClickListener = clickListener;
        // While a request for a friend is in flight, the pressed flag ignores further taps on that
        // row. An invited friend gets a cancel request and any other friend gets an invite
        // request.
        this.itemActionHandler = (friend, v) -> {
            if (!friend.isPress()) {
                if (friend.isInvited()) {
                    cancelInvite(v, friend);
                } else {
                    sendInvite(v, friend);
                }
            }
        };
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        // Every item in every section uses the same view type, so onCreateItemViewHolder always
        // builds the same row layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        AddFriendListHeaderBinding headerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.add_friend_list_header, parent, false);
        return new HeaderViewHolder(headerBinding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AddFriendListItemBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.add_friend_list_item, parent, false);
        return new FriendItemViewHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.headerText.setText(sectionTitles.get(section));
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        if (holder instanceof FriendItemViewHolder) {
            // The section's slice is fetched again on each bind, and relativePosition indexes into
            // that slice.
            List<FriendInfo> sectionData = viewModel.getSectionFriends(section, sectionIds, friends);

            // The last row of a section hides its divider. For example, in a section of 3 friends,
            // relativePosition 2 hides the divider and rows 0 and 1 show it.
            if (sectionData.size() - 1 == relativePosition) {
                ((FriendItemViewHolder) holder).binding.divider.setVisibility(View.GONE);
            } else {
                ((FriendItemViewHolder) holder).binding.divider.setVisibility(View.VISIBLE);
            }

            ((FriendItemViewHolder) holder).binding.setPresenter(itemActionHandler);
            ((FriendItemViewHolder) holder).binding.setCallback(friendClickListener);
            ((FriendItemViewHolder) holder).binding.setFriendInfo(sectionData.get(relativePosition));
        }
    }


    /**
     * Only disposes the pending invite and cancel requests. Disposing also runs their doFinally,
     * which hides the progress bars and clears the pressed flags.
     */
    void recalculateStartPositions() {
        disposables.clear();
    }

    private void sendInvite(View v, FriendInfo friend) {
        // findBinding resolves the clicked view to its row binding, so the progress bar of that
        // same row is toggled.
        AddFriendListItemBinding binding = DataBindingUtil.findBinding(v);

        setProgressVisible(binding, true);
        friend.setPress(true);
        // checkFriend sends the invitation. A true result marks the friend as invited, while false
        // or an error leaves the icon and flag unchanged.
        disposables.add(viewModel.checkFriend(friend.getFriendId())
            .lift(BaseApiModel.forActivity(activityRef.get()))
            .lift(BaseApiModel.forContext(BMapManager.getContext()))
            .doFinally(() -> {
                // This runs on success, on error and on dispose, so the row can always be tapped
                // again afterwards.
                setProgressVisible(binding, false);
                friend.setPress(false);
            })
            .subscribe(status -> {
                if (status) {
                    swapIcon((AppCompatImageButton) v, R.drawable.icon_friendjoin_green);
                    friend.setInvited(true);
                }
            }, Throwable::printStackTrace));
    }

    private void cancelInvite(View v, FriendInfo friend) {
        AddFriendListItemBinding binding =
            DataBindingUtil.findBinding(v);

        setProgressVisible(binding, true);
        friend.setPress(true);

        // deleteFriend withdraws the invitation. Only a true result switches the icon back and
        // clears the invited flag.
        disposables.add(viewModel.deleteFriend(friend.getFriendId())
            .lift(BaseApiModel.forActivity(activityRef.get()))
            .lift(BaseApiModel.forContext(BMapManager.getContext()))
            .doFinally(() -> {
                setProgressVisible(binding, false);
                friend.setPress(false);
            })
            .subscribe(status -> {
                if (status) {
                    swapIcon((AppCompatImageButton) v, R.drawable.icon_friendcancel_green);
                    friend.setInvited(false);
                }
            }, Throwable::printStackTrace));
    }

    private void setProgressVisible(AddFriendListItemBinding binding, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.progressBar.setVisibility(visibility);
    }


    /**
     * Fades out for 200 ms, swaps the image when the fade-out ends, then fades in for 200 ms. The
     * icon therefore changes while it is invisible, and the whole effect takes 400 ms.
     */
    private void swapIcon(final AppCompatImageButton button, int res) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.f);

        fadeOut.setDuration(200);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                button.setImageResource(res);
                fadeIn(button);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        button.startAnimation(fadeOut);
    }

    private void fadeIn(AppCompatImageButton button) {
        AlphaAnimation animation = new AlphaAnimation(0.f, 1f);
        animation.setDuration(200);
        button.startAnimation(animation);
    }

    private class FriendItemViewHolder extends RecyclerView.ViewHolder {

        private final AddFriendListItemBinding binding;

        FriendItemViewHolder(AddFriendListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final AddFriendListHeaderBinding binding;

        HeaderViewHolder(AddFriendListHeaderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
