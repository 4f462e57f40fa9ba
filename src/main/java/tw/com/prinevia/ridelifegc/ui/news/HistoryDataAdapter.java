/*
 * Shows a list of string-array rows in a RecyclerView using two row layouts: a one-element array
 * becomes a heading row, and any other array becomes a child row with a title and a subtitle.
 * getItemViewType picks the type from the array length, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder copies the array elements into that binding. The list
 * given to the constructor is stored by reference rather than copied.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemChildBikingNewsHistoryDataBinding;
import tw.com.prinevia.ridelifegc.databinding.ItemHeadBikingNewsHistoryDataBinding;

/**
 * 有分成head跟child兩種類型
 */
class HistoryDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * 資料來源
     */
    private List<String[]> rows = new ArrayList<>();

    /**
     * A null list keeps the empty default list, so getItemCount returns 0 and no later get call
     * fails.
     */
    HistoryDataAdapter(List<String[]> rows) {

        if (rows != null) {
            this.rows = rows;
        }
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    /**
     * For example, {"Heading"} gives TYPE_HEAD and {"Title", "Sub"} gives TYPE_CHILD. Child rows
     * need at least two elements because onBindViewHolder reads indices 0 and 1, and any elements
     * after index 1 are ignored.
     */
    @Override
    public int getItemViewType(int position) {

        // 用陣列長度來決定是head還是child
        if (rows.get(position).length == 1) {
            return TYPE_HEAD;
        } else {
            return TYPE_CHILD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Binding branches on the holder class rather than the view type, so it stays correct as
        // long as onCreateViewHolder builds the holder that getItemViewType asked for.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder head = (HeadViewHolder) holder;
            head.binding.setText(rows.get(position)[0]);

        } else if (holder instanceof ChildViewHolder) {
            ChildViewHolder child = (ChildViewHolder) holder;
            child.binding.setTitle(rows.get(position)[0]);
            child.binding.setSubtitle(rows.get(position)[1]);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than TYPE_HEAD gets the child layout.
        if (viewType == TYPE_HEAD) {

            // attachToParent is false because RecyclerView attaches the item view itself.
            ItemHeadBikingNewsHistoryDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_head_biking_news_history_data, parent, false);
            return new HeadViewHolder(binding);

        } else {
            ItemChildBikingNewsHistoryDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_child_biking_news_history_data, parent, false);
            return new ChildViewHolder(binding);
        }
    }

    /**
     * Holds the binding so each bind sets variables directly instead of looking up views.
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder {

        private final ItemHeadBikingNewsHistoryDataBinding binding;

        HeadViewHolder(final ItemHeadBikingNewsHistoryDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ChildViewHolder extends RecyclerView.ViewHolder {

        private final ItemChildBikingNewsHistoryDataBinding binding;

        ChildViewHolder(final ItemChildBikingNewsHistoryDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType{}

}
