/*
 * Lists friends in a RecyclerView, one nickname per row, and maps an index letter to a row
 * position. The friend list is kept as it was passed in. Binding and the prefix lookup both read
 * rows by position from that list.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.notify.add;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;

import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;

/**
 * The user's friends to pick notify contacts from, one nickname a row, in the order given.
 */
public class FriendSearchAdapter extends RecyclerView.Adapter<FriendSearchAdapter.ViewHolder> {
    private final List<FriendInfo> friends;

    public FriendSearchAdapter(List<FriendInfo> friends) {
        this.friends = friends;
    }

    /**
     * The first row whose nickname starts with the index letter (the pinyin initial of a Chinese
     * name), or 0 when none does.
     */
    public int getPositionForPrefix(String prefix) {
        // The scan follows list order, so when several rows share an initial, the earliest row is
        // returned.
        for (int i = 0; i < friends.size(); i++) {
            String nickname = friends.get(i).getNickname();
            // Rows with a null or empty nickname are skipped, and only the first character is
            // converted. For example, a first character whose pinyin is ZHANG gives Z, which
            // matches the prefix z or Z because the comparison ignores case.
            if (!TextUtils.isEmpty(nickname)
                    && Pinyin.toPinyin(nickname.charAt(0)).substring(0, 1).equalsIgnoreCase(prefix)) {
                return i;
            }
        }
        // With no match, or with an empty list, the result is the same index as the first row.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(friends.get(position).getNickname());
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
