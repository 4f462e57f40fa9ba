/*
 * Shows one FriendInfo per row with a single data-bound layout, passes the three callbacks into
 * each row's binding and asks FriendListViewModel for that friend's count. Each holder remembers
 * its latest count subscription, which the adapter's CompositeDisposable also holds. Rebinding a
 * holder disposes its old request before a new one starts, and clearSubscriptions cancels every
 * request still pending.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendCheckItemBinding;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;

/**
 * Flat list of friends whose rows carry invite, name and remove callbacks. Each row loads a friend
 * count on every bind.
 */
class FriendCheckAdapter extends RecyclerView.Adapter {
    /**
     * The list is stored by reference, not copied. getItemCount and binding read it directly, so
     * changes the caller makes show only after the caller notifies the adapter.
     */
    private final List<FriendInfo> friends;
    private final ValueCallback<FriendInfo> onItemClick;
    private final ValueCallback<FriendInfo> onItemSelect;
    private final ValueCallback<FriendInfo> onItemRemove;
    /**
     * Holds each row's pending count subscription until it is replaced on rebind or cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Supplies fetchFriendCount, whose results arrive on the main thread.
     */
    private final FriendListViewModel viewModel;

    FriendCheckAdapter(List<FriendInfo> friends,
                       ValueCallback<FriendInfo> onItemClick,
                       ValueCallback<FriendInfo> onItemSelect,
                       ValueCallback<FriendInfo> onItemRemove, FriendListViewModel viewModel) {
        this.viewModel = viewModel;
        this.friends = friends;
        this.onItemClick = onItemClick;
        this.onItemSelect = onItemSelect;
        this.onItemRemove = onItemRemove;
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckViewHolder) {
            ((CheckViewHolder) holder).binding.setFriend(friends.get(position));
            ((CheckViewHolder) holder).binding.setInviteState(onItemClick);
            ((CheckViewHolder) holder).binding.setNameState(onItemSelect);
            ((CheckViewHolder) holder).binding.setCheckState(onItemRemove);
            // Fetch the count on every bind; the view stays hidden until it arrives
            if (((CheckViewHolder) holder).countDisposable != null) {
                // In RxJava 2, remove also disposes the subscription. A count still in flight for
                // the friend this recycled row showed before therefore cannot land on the new
                // friend.
                disposables.remove(((CheckViewHolder) holder).countDisposable);
            }
            ((CheckViewHolder) holder).binding.nameText.setVisibility(View.GONE);
            ((CheckViewHolder) holder).countDisposable = viewModel.fetchFriendCount(friends.get(position).getUserId())
                    .subscribe((count) -> {
                        ((CheckViewHolder) holder).binding.setPosition(count);
                        ((CheckViewHolder) holder).binding.nameText.setVisibility(View.VISIBLE);
                    }, Throwable::printStackTrace);
            // Registered so clearSubscriptions can cancel it. Because the count is delivered on
            // the main thread, the callback may touch views directly. If the request fails,
            // nameText stays hidden.
            disposables.add(((CheckViewHolder) holder).countDisposable);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        final FriendCheckItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friend_check_item, parent, false);
        return new CheckViewHolder(binding);
    }

    void clearSubscriptions() {
        // clear disposes the held subscriptions but leaves the container usable, so rows bound
        // later can still register.
        this.disposables.clear();
    }

    private class CheckViewHolder extends RecyclerView.ViewHolder {
        private final FriendCheckItemBinding binding;
        /**
         * Null until the holder is first bound.
         */
        private Disposable countDisposable;

        CheckViewHolder(FriendCheckItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
