/*
 * Shows a paged list of news posts for one post type, which comes from the fragment arguments. The
 * view model owns the post list. The fragment asks for a first page on creation, on
 * pull-to-refresh and on taps on the empty text. When the adapter asks for more, it adds older and
 * newer posts and notifies the adapter of the exact inserted ranges. A broadcast receiver and
 * activity results feed appeal status and like changes back into the view model. Listeners are
 * attached in onResume and removed in onPause, and subscriptions are cleared when the view is
 * destroyed.
 */
package tw.com.prinevia.ridelifegc.ui.news;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.EventObserver;
import tw.com.prinevia.ridelifegc.databinding.FragmentNewsListBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.news.NewsLike;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;

/**
 * 消息列表頁面，依貼文類型載入
 */

public class NewsListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, LoadMoreAdapter.OnRetryListener, LoadMoreAdapter.OnLoadMoreListener {
    private static final String TAG = "NewsListFragment";
    private static final String POST_TYPE_KEY = "post_type";
    /**
     * Broadcast action whose bikingId and appealStatus extras update the matching posts' appeal
     * state.
     */
    public static final String ACTION_CHANGE_APPEAL_STATUS = "change_appeal_status";

    private FragmentNewsListBinding binding;
    private NewsListViewModel viewModel;
    private NewsListAdapter adapter;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * onActivityCreated reads these before its posted load runs, so a recreated view shows the
     * last empty or failure message again.
     */
    private boolean empty = false, loadFailed = false;

    private static final int REQUEST_NEWS_DETAIL = 807;

    /**
     * Registered in onActivityCreated and unregistered in onDestroy. Broadcasts that arrive before
     * the view model exists are ignored.
     */
    private final BroadcastReceiver appealReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewModel == null || intent == null) return;
            viewModel.updateAppealStatus(intent.getStringExtra("bikingId"),
                    intent.getStringExtra("appealStatus"));
        }
    };

    /**
     * The type travels in the arguments, which Android restores with the fragment, and
     * onActivityCreated reads it back.
     */
    public static NewsListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(POST_TYPE_KEY, type);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both flags are reset and the message is hidden first, so an old empty or failure text does
     * not stay up during the request. The view model replaces its list on success and empties it
     * on error, so the whole adapter is redrawn in either case.
     */
    private void loadNews() {
        empty = false;
        loadFailed = false;
        binding.emptyText.setVisibility(View.GONE);
        // Held in disposables so that onDestroyView can cancel the request before its callbacks
        // touch a destroyed binding.
        disposables.add(viewModel.loadNewPosts()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .lift(BaseApiModel.forContext(requireActivity()))
                .subscribe(posts -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (posts.isEmpty()) {
                        showEmpty();
                    }
                }, e -> {
                    e.printStackTrace();
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    showLoadFailed();
                }));
    }

    /**
     * The flag and the text change only while the fragment is visible; otherwise nothing changes.
     */
    private void showEmpty() {
        if (isVisible()) {
            empty = true;
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getString(R.string.newsListEmpty));
        }
    }

    private void showLoadFailed() {
        if (isVisible()) {
            loadFailed = true;
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getString(R.string.newsListLoadFail));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing type falls back to TYPE_UNKNOWN.
        String viewType = getArguments().getString(POST_TYPE_KEY, NewsListViewModel.TYPE_UNKNOWN);
        // A new view model with an empty list is built each time this runs.
        viewModel = new NewsListViewModel(viewType, requireActivity().getApplication());

        binding.refreshLayout.setColorSchemeResources(R.color.standardMainColor2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.newsList.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter(viewModel);
        adapter.setLoadMoreListener(this);
        adapter.setRetryListener(this);
        binding.newsList.setAdapter(adapter);

        // Posting runs after the refresh layout is attached, so the spinner shows before the first
        // load starts.
        binding.refreshLayout.post(() -> {
            binding.refreshLayout.setRefreshing(true);
            loadNews();
        });
        if (empty) {
            showEmpty();
        }
        if (loadFailed) {
            showLoadFailed();
        }

        if (getContext() != null) {
            IntentFilter appealFilter = new IntentFilter(ACTION_CHANGE_APPEAL_STATUS);
            getContext().registerReceiver(appealReceiver, appealFilter);
        }

        // Detail events from the view model open the detail screen for a result. onActivityResult
        // reads that result back to update likes.
        viewModel.getDetailEvents().observe(this, new EventObserver<>(newsDetail -> {
            startActivityForResult(NewsDetailActivity.Companion.createIntent(requireContext(), newsDetail), REQUEST_NEWS_DETAIL);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen is used, and its NEWS_LIKE extra is
        // copied into the matching post.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NEWS_DETAIL) {
            NewsLike newsLike = data.getParcelableExtra("NEWS_LIKE");
            if (newsLike != null) {
                viewModel.updatePostLike(newsLike);
            }
        }
    }

    /**
     * Only the empty text gets this listener, so a tap on the empty or failure message retries the
     * first load.
     */
    @Override
    public void onClick(View v) {
        binding.refreshLayout.setRefreshing(true);
        loadNews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered only when a context existed in onActivityCreated, and
        // unregistering a receiver that was never registered throws, so the call is wrapped.
        try {
            requireContext().unregisterReceiver(appealReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending loads. The adapter is dropped so that callbacks which still run see null
        // and skip their notifications.
        disposables.clear();
        adapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed here and set again in onResume, so refresh and retry taps only act
        // while the fragment is resumed.
        binding.refreshLayout.setOnRefreshListener(null);
        binding.emptyText.setOnClickListener(null);
        adapter.detachFromRecyclerView(binding.newsList);
    }

    @Override
    public void onRefresh() {
        // Reloads the first page and clears the adapter's end-of-data state set by an earlier
        // empty page.
        loadNews();
        adapter.setNoMoreData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.emptyText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        adapter.attachToRecyclerView(binding.newsList);
    }

    @Override
    public void onLoadMore() {
        // Nothing happens while a page is loading, when the list is empty, or after the view is
        // gone.
        if (viewModel == null || !viewModel.canLoadMore() || adapter == null) return;
        // The loading state stays on until the response clears it or an error switches it to
        // failed.
        adapter.setLoading(true);
        disposables.add(viewModel.loadMorePosts()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .lift(BaseApiModel.forContext(requireActivity()))
                .subscribe(postCounts -> {
                    if (adapter != null) {
                        adapter.setLoading(false);
                    }

                    // Older posts were appended at the end. The prepend is reported after this, so
                    // the range starts at the size before the page: with 20 posts before and 5
                    // appended plus 2 prepended, the size is 27 and the range starts at 27 - 5 - 2 =
                    // 20.
                    if (postCounts.postCount > 0) {
                        notifyItemsInserted(viewModel.getPostCount() - postCounts.postCount - postCounts.newPostCount, postCounts.postCount);
                    }

                    if (postCounts.newPostCount > 0) {
                        // Newer posts went to the front, so they fill positions 0 to newPostCount
                        // - 1.
                        notifyItemsInserted(0, postCounts.newPostCount);
                    }
                    // A page that adds nothing at either end marks the end of data until onRefresh
                    // resets it.
                    if (postCounts.postCount == 0 && postCounts.newPostCount == 0) {
                        adapter.setNoMoreData(true);
                    }
                }, throwable -> {
                    if (adapter != null) {
                        // In the failed state, onRetry asks for the page again.
                        adapter.setLoadFailed(true);
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Skips the notification if onDestroyView has already dropped the adapter.
     */
    private void notifyItemsInserted(int from, int size) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(from, size);
        }
    }

    @Override
    public void onRetry() {
        // Retries only when no page is loading and the list is not empty.
        if (viewModel.canLoadMore()) {
            onLoadMore();
        }
    }
}
