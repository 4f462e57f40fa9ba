/*
 * Lists the users who liked a news item inside a load-more list, and lets the current user send or
 * cancel a friend invitation from each row. Rows are read by position from NewsLikeViewModel. Each
 * row binding receives the entry, the shared click callback as its viewModel variable, the
 * likeList callback as its presenter and, when valid, the current user. A click calls checkFriend
 * or deleteFriend on FriendListViewModel. While the request runs, the row shows a progress bar and
 * the entry's press flag is set. A true result fades the button to its new icon and flips
 * isInvited. All subscriptions are kept in one CompositeDisposable, which dispose() clears.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.BMapManager;

import java.io.IOException;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.api.ApiException;
import tw.com.prinevia.ridelifegc.databinding.GoodListItemBinding;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.ui.friend.FriendListViewModel;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class LikeListAdapter extends LoadMoreAdapter<RecyclerView.ViewHolder>{

    private final NewsLikeViewModel dataSource;
    private final ValueCallback<Like.LikeListEntity> likeList;
    private final FriendListViewModel friendRepo;
    private final User currentUser;
    private final PairCallback<Like.LikeListEntity, View> likeClickListener;
    /**
     * Holds every pending invite or cancel subscription until dispose() clears them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    LikeListAdapter(NewsLikeViewModel dataSource, ValueCallback<Like.LikeListEntity> likeList, FriendListViewModel friendRepo) {
        this.friendRepo = friendRepo;
        this.dataSource = dataSource;
        this.likeList = likeList;
        // The current user is read once at construction, so every later bind uses this same
        // object.
        this.currentUser = friendRepo.getCurrentUser();
        // The press flag is set in sendInvite and cancelInvite and reset in doFinally, so a second
        // click during a request is ignored. An isInvited value of 1 leads to cancel, and any
        // other value leads to send.
        this.likeClickListener = (data, view) -> {

            // Prevent multiple click
            if (data.isPress()) {
                return;
            }

            // 1: invited
            if (data.getIsInvited() == 1) {
                cancelInvite(view, data);
            } else {
                sendInvite(view, data);
            }
        };
    }

    /**
     * The view must be the row's AppCompatImageButton because it is cast to one on success.
     * findBinding looks up the row binding from that view so its progress bar can be toggled.
     */
    private void sendInvite(View view, Like.LikeListEntity data) {
        GoodListItemBinding binding = DataBindingUtil.findBinding(view);
        showLoading(binding, true);
        data.setPress(true);
        // doFinally runs after both success and error, so the progress bar is hidden and the press
        // flag is cleared either way. A false result leaves the icon and isInvited unchanged.
        disposables.add(friendRepo.checkFriend(data.getUserId())
                .doFinally(() -> {
                    showLoading(binding, false);
                    data.setPress(false);
                })
                .subscribe(r -> {
                    if (r) {
                        switchIcon((AppCompatImageButton) view, R.drawable.icon_friendjoin_green);
                        data.setIsInvited(1);
                    }
                }, e -> {
                    e.printStackTrace();
                    handleError(e, view.getContext());
                }));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        GoodListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.good_list_item, parent, false);
        return new LikeViewHolder(binding);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof LikeViewHolder) {
            LikeViewHolder likeHolder = (LikeViewHolder) holder;
            likeHolder.getBinding().setListEntity(dataSource.getLike(position));
            likeHolder.getBinding().setViewModel(likeClickListener);
            likeHolder.getBinding().setPresenter(likeList);

            // setUser is skipped unless the user is non-null, valid and has a non-empty id. When
            // it is skipped, the binding's user variable is left as it was.
            if (currentUser != null && currentUser.isValid() && !TextUtils.isEmpty(currentUser.getId())) {
                likeHolder.getBinding().setUser(currentUser);
            }
        }
    }

    @Override
    protected int getContentCount() {
        // The content count is delegated to the view model, so it must match the positions getLike
        // accepts.
        return dataSource.getLikeCount();
    }

    /**
     * Mirrors sendInvite. A true result from deleteFriend switches to the cancel icon and sets
     * isInvited to 0.
     */
    private void cancelInvite(View view, Like.LikeListEntity data) {
        GoodListItemBinding binding = DataBindingUtil.findBinding(view);
        showLoading(binding, true);
        data.setPress(true);
        disposables.add(friendRepo.deleteFriend(data.getUserId())
                .doFinally(() -> {
                    showLoading(binding, false);
                    data.setPress(false);
                })
                .subscribe(r -> {
                    if (r) {
                        switchIcon((AppCompatImageButton) view, R.drawable.icon_friendcancel_green);
                        data.setIsInvited(0);
                    }
                }, e -> {
                    e.printStackTrace();
                    handleError(e, view.getContext());
                }));
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions and still accepts new ones, so
     * the adapter stays usable afterwards.
     */
    public void dispose () {
        disposables.clear();
    }

    private class LikeViewHolder extends RecyclerView.ViewHolder {

        private final GoodListItemBinding binding;

        LikeViewHolder(final GoodListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        GoodListItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden progress bar takes no layout space.
     */
    private void showLoading(GoodListItemBinding binding, boolean loading) {
        final int visibility = loading ? View.VISIBLE : View.GONE;
        binding.progressBar.setVisibility(visibility);
    }

    /**
     * Known ApiException codes each map to their own string resource, and an unknown code falls
     * back to the default message. An IOException shows the network message, and any other error
     * shows the default. The last two branches take the toast context from
     * BMapManager.getContext() but read the string from the given context.
     */
    private void handleError(Throwable e, Context context) {
        if (e instanceof ApiException) {
            String errorCode = ((ApiException) e).getErrorCode();
            switch (errorCode) {
                case "E0801":
                    ToastHelper.makeText(context, context.getString(R.string.handleErrorE0801)).show();
                    break;
                case "E0803":
                    ToastHelper.makeText(context, context.getString(R.string.handleErrorE0803)).show();
                    break;
                case "E0804":
                    ToastHelper.makeText(context, context.getString(R.string.handleErrorE0804)).show();
                    break;
                case "E0805":
                    ToastHelper.makeText(context, context.getString(R.string.handleErrorE08051)).show();
                    break;
                default:
                    ToastHelper.makeText(context, context.getString(R.string.handleErrorDefault)).show();
                    break;
            }
        } else if (e instanceof IOException) {
            ToastHelper.makeText(BMapManager.getContext(), context.getString(R.string.handleErrorNetwork)).show();
        } else {
            ToastHelper.makeText(BMapManager.getContext(), context.getString(R.string.handleErrorDefault)).show();
        }
    }

    /**
     * Fades the button out over 200 ms, swaps the drawable in onAnimationEnd while it is fully
     * transparent, then fades it back in over 200 ms. That makes about 400 ms in all, and the icon
     * never changes while visible.
     */
    private void switchIcon(AppCompatImageButton appCompatImageButton, int drawableId) {
        Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(200);
        out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                appCompatImageButton.setImageResource(drawableId);

                // 等動畫播完就進動畫開始動畫
                fadeIn(appCompatImageButton);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

        });
        appCompatImageButton.startAnimation(out);
    }

    private void fadeIn(AppCompatImageButton appCompatImageButton) {
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(200);
        appCompatImageButton.startAnimation(in);
    }
}
