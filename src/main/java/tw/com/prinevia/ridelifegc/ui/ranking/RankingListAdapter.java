/*
 * Adapts RankingGeneralListViewModel to a RecyclerView. Each row inflates rank_list_item and is
 * bound to the shared view model plus its own position, so a row's content depends only on the
 * view model and that index. The row count also comes from the view model, so new rankings must be
 * set there before the adapter is notified.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.RankListItemBinding;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {

    private final RankingGeneralListViewModel viewModel;

    RankingListAdapter(RankingGeneralListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values are rebound on every bind, so a recycled holder shows the data for its new
        // position.
        holder.getBinding().setViewModel(viewModel);
        holder.getBinding().setPosition(position);
    }

    @Override
    public int getItemCount() {
        // Gives 0 rows when no view model was supplied.
        return viewModel == null ? 0 : viewModel.getItemCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RankListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.rank_list_item, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RankListItemBinding binding;

        ViewHolder(RankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        RankListItemBinding getBinding() {
            return binding;
        }
    }
}
