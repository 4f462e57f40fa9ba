/*
 * Appends one footer row after a subclass's content list to show loading, failure or completion,
 * and asks for more data as the user scrolls near the end. The footer always sits at position
 * getContentCount(). Its view type comes from four flags, and each set method changes them and
 * then refreshes the footer row. Scroll loading works only after attachToRecyclerView and only
 * with a LinearLayoutManager; it calls the load-more listener. A tap on the failure footer calls
 * the retry listener instead. Subclasses supply content through getContentCount,
 * getContentItemViewType, onCreateContentViewHolder and onBindContentViewHolder.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.LoadMoreFailBinding;

public abstract class LoadMoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view types. onCreateViewHolder checks them first, so content types from
     * getContentItemViewType must not reuse these values.
     */
    private static final int TYPE_LOAD_MORE = 0x101001;
    private static final int TYPE_LOAD_MORE_FAIL = 0x101002;
    private static final int TYPE_LOAD_MORE_COMPLETE = 0x101003;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Holds the binding of any of the three footer layouts; onBindViewHolder tells footer rows
     * from content rows by this class.
     */
    private static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        LoadMoreViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Only downward scrolls with a positive dy are checked. A list that never scrolls
                // down never triggers a load from this listener.
                if (dy > 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int visibleItemCount = getContentCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Asks for more data when the last visible position is within 3 of the content count.
                    // The request is posted so the listener runs after the scroll callback, since
                    // RecyclerView rejects adapter changes made inside one. It is skipped while a
                    // page is loading and once no more data or all loaded is set, until cleared.
                    if (visibleItemCount - lastVisibleItem <= 3) {
                        recyclerView.post(() -> {
                            if (loadMoreListener != null && !allLoaded && !loading && !noMoreData) {
                                loadMoreListener.onLoadMore();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * One listener instance per adapter, added by attachToRecyclerView and removed by
     * detachFromRecyclerView.
     */
    private LoadMoreAdapter<VH>.LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();
    private OnLoadMoreListener loadMoreListener;
    private OnRetryListener retryListener;

    private boolean loading = false;
    private boolean noMoreData = false;
    private boolean loadFailed = false;
    private boolean allLoaded = false;

    /**
     * Leaves the other flags as they are. Because loading, noMoreData and loadFailed outrank
     * allLoaded in getItemViewType, the complete footer shows only once all three are false.
     */
    public void setAllLoaded(boolean allLoaded) {
        this.allLoaded = allLoaded;
        notifyItemChanged(getContentCount());
    }

    /**
     * Each of these three setters clears the other two of loading, noMoreData and loadFailed, so
     * at most one of them is true at a time; allLoaded stays separate.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        this.loading = false;
        this.loadFailed = false;
        // Changing the footer row makes RecyclerView read getItemViewType again and swap in the
        // layout for the new state.
        notifyItemChanged(getContentCount());
    }

    public void setLoadFailed(boolean loadFailed) {
        this.loadFailed = loadFailed;
        this.loading = false;
        this.noMoreData = false;
        notifyItemChanged(getContentCount());
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        this.noMoreData = false;
        this.loadFailed = false;
        notifyItemChanged(getContentCount());
    }

    protected abstract int getContentCount();

    /**
     * Final so the footer row is always counted; for example, 20 content items give 21 rows, with
     * the footer at 20.
     */
    @Override
    public final int getItemCount() {
        return getContentCount() + 1;
    }

    protected int getContentItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Checks loading first, then noMoreData or loadFailed, then allLoaded. With no flag set, the
     * plain load-more footer shows.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position != getContentCount()) return getContentItemViewType(position);
        if (loading) return TYPE_LOAD_MORE;
        if (noMoreData || loadFailed) return TYPE_LOAD_MORE_FAIL;
        if (allLoaded) return TYPE_LOAD_MORE_COMPLETE;
        return TYPE_LOAD_MORE;
    }

    /**
     * Footer rows are recognised by holder class; every other holder is cast to VH, so
     * onCreateContentViewHolder must return a VH for every content type.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The fail layout serves both loadFailed and noMoreData, and loadFailed picks its
            // message. The click listener reads retryListener when tapped, so a listener set later
            // still takes effect.
            if (loadMoreViewHolder.binding instanceof LoadMoreFailBinding) {
                loadMoreViewHolder.binding.getRoot().setOnClickListener(v -> {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                });
                ((LoadMoreFailBinding) loadMoreViewHolder.binding).messageText.setText(loadFailed ? R.string.loadMoreClick : R.string.loadMoreFail);
            }
            // data-binding variable ids
            loadMoreViewHolder.binding.setVariable(125, !loading && !noMoreData && !loadFailed);
            // Passes allLoaded, next to the previous variable, which is true only when none of
            // loading, noMoreData and loadFailed is set.
            loadMoreViewHolder.binding.setVariable(102, allLoaded);
            return;
        }
        onBindContentViewHolder((VH) holder, position);
    }

    public abstract VH onCreateContentViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void onBindContentViewHolder(VH holder, int position);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built from the parent's context and is also handed to
        // onCreateContentViewHolder for content rows.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOAD_MORE) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.load_more, parent, false);
            return new LoadMoreViewHolder(viewDataBinding);
        } else if (viewType == TYPE_LOAD_MORE_FAIL) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.load_more_fail, parent, false);
            return new LoadMoreViewHolder(viewDataBinding);
        } else if (viewType == TYPE_LOAD_MORE_COMPLETE) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.load_more_complete, parent, false);
            return new LoadMoreViewHolder(viewDataBinding);
        } else {
            return onCreateContentViewHolder(layoutInflater, parent, viewType);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * Must be called for scroll loading to work; the adapter never adds its scroll listener on its
     * own.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Removes the same listener instance that attachToRecyclerView added.
     */
    public final void detachFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

}
