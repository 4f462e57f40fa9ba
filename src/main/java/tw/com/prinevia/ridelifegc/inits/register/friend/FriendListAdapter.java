/*
 * Lists recommended riders with the platform two-line item layout and toggles an invitation for
 * each rider through FriendModel. Riders are fetched on an io thread when the adapter is attached
 * and delivered on the main thread, where they replace the list; detaching disposes that fetch.
 * The invited set starts empty and changes only after an add or remove call succeeds. On each bind
 * it decides which text the row shows and which call its tap sends.
 */
package tw.com.prinevia.ridelifegc.inits.register.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.model.friend.FriendModel;

/**
 * The riders the server recommends to a new user, loaded when the list is shown; a tap invites
 * that rider, and a second tap withdraws the invitation.
 */
public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {
    /**
     * The adapter creates this instance itself, so the fetch and every add and remove call share
     * it.
     */
    private final FriendModel friendModel = new FriendModel();
    private final List<FriendInfo> riders = new ArrayList<>();
    private final Set<String> invited = new HashSet<>();
    /**
     * Null until the first attach. It is kept so that onDetachedFromRecyclerView can cancel a
     * fetch that is still in flight.
     */
    private Disposable loading;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        loading = friendModel.getFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friend -> {
                    // Clearing first lets a later attach replace the rows instead of appending
                    // duplicates. A null recommend list leaves the adapter empty.
                    riders.clear();
                    if (friend.getRecommend() != null) {
                        riders.addAll(friend.getRecommend());
                    }
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (loading != null) {
            loading.dispose();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendInfo rider = riders.get(position);
        holder.name.setText(rider.getNickname());
        // Read once per bind and captured by the listener, so the row must be rebound before a
        // second tap can send the opposite call.
        boolean isInvited = invited.contains(rider.getUserId());
        holder.state.setText(isInvited ? R.string.friend_retract_invitation : R.string.friend_added);
        holder.itemView.setOnClickListener(view -> (isInvited
                ? friendModel.removeFriend(rider.getUserId()) : friendModel.addFriend(rider.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    if (isInvited) {
                        invited.remove(rider.getUserId());
                    } else {
                        invited.add(rider.getUserId());
                    }
                    // Rebinding refreshes the state text and installs a listener that holds the
                    // new isInvited value.
                    notifyItemChanged(holder.getAdapterPosition());
                }, Throwable::printStackTrace));
    }

    @Override
    public int getItemCount() {
        return riders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            state = itemView.findViewById(android.R.id.text2);
        }
    }
}
