/*
 * A RecyclerView adapter built on LoadMoreAdapter that shows the routebooks held by a
 * RoutebookListModel. Each row binds the shared model plus its position, and the row layout calls
 * the model's position-based getters. setVisible hides every row by reporting zero content,
 * without clearing the model's data.
 */
package tw.com.prinevia.ridelifegc.ui.routebook;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ItemRoutebookRecommendBinding;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;

public class RoutebookSearchAdapter extends LoadMoreAdapter<RecyclerView.ViewHolder> {
    /**
     * While false, getContentCount reports no rows.
     */
    private boolean visible = true;

    private final RoutebookListModel routebookModel;

    RoutebookSearchAdapter(RoutebookListModel routebookModel) {
        this.routebookModel = routebookModel;
    }

    /**
     * Unboxes the argument, so null throws NullPointerException.
     */
    void setVisible(Boolean visible) {
        this.visible = visible;
    }

    @Override
    protected int getContentCount() {
        return visible ? routebookModel.getCount() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ItemRoutebookRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_routebook_recommend, parent, false);
        return new RecommendViewHolder(binding);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            // The binding gets the whole model plus an index rather than a single item, so row
            // fields always read the model's current list.
            recommendViewHolder.getBinding().setRecommendItem(routebookModel);
            recommendViewHolder.getBinding().setIndex(position);
        }
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private final ItemRoutebookRecommendBinding binding;

        RecommendViewHolder(ItemRoutebookRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ItemRoutebookRecommendBinding getBinding() {
            return binding;
        }
    }
}
