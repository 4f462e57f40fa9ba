/*
 * Feeds NewsListViewModel's posts into a RecyclerView on top of LoadMoreAdapter, which asks this
 * class only about content rows. A post whose type equals NewsListViewModel.TYPE_OFFICIAL gets
 * view type 1 and the official layout; any other post gets 2 and the history layout. Both bindings
 * receive the view model as presenter, the row position and the post.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.NewsBikingHistoryItemBinding;
import tw.com.prinevia.ridelifegc.databinding.NewsOfficialItemBinding;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;

/**
 * Rows of the post list held by a NewsListViewModel, followed by the load-more footer. Official
 * posts use item_news_official; every other post uses item_news_biking_history.
 */
public class NewsListAdapter extends LoadMoreAdapter<RecyclerView.ViewHolder> {
    /**
     * These values are compared only within this class: getContentItemViewType returns them, and
     * onCreateContentViewHolder picks the layout by them.
     */
    private static final int TYPE_OFFICIAL_POST = 1;
    private static final int TYPE_POST = 2;

    private final NewsListViewModel viewModel;

    public NewsListAdapter(NewsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected int getContentCount() {
        return viewModel.getItemCount();
    }

    @Override
    protected int getContentItemViewType(int position) {
        // Example: a post whose getType() equals TYPE_OFFICIAL gets 1. Any other value, null
        // included, gets 2, because equals is called on the constant.
        return NewsListViewModel.TYPE_OFFICIAL.equals(viewModel.getPostAt(position).getType()) ?
                TYPE_OFFICIAL_POST : TYPE_POST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                viewType == TYPE_OFFICIAL_POST ? R.layout.item_news_official : R.layout.item_news_biking_history,
                parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // LoadMoreAdapter binds the footer row itself, so only post rows come through here.
        if (!(viewHolder instanceof PostViewHolder)) return;
        PostViewHolder holder = (PostViewHolder) viewHolder;
        // The binding's class follows from the layout chosen in onCreateContentViewHolder, so the
        // instanceof test stands in for the view type.
        if (holder.binding instanceof NewsOfficialItemBinding) {
            NewsOfficialItemBinding binding = (NewsOfficialItemBinding) holder.binding;
            binding.setPresenter(viewModel);
            binding.setPosition(position);
            binding.setPost(viewModel.getPostAt(position));
        } else if (holder.binding instanceof NewsBikingHistoryItemBinding) {
            NewsBikingHistoryItemBinding binding = (NewsBikingHistoryItemBinding) holder.binding;
            binding.setPresenter(viewModel);
            binding.setPosition(position);
            binding.setPost(viewModel.getPostAt(position));
        }
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous post.
        holder.binding.executePendingBindings();
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        PostViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
