package tw.com.prinevia.ridelifegc.ui.friend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import tw.com.prinevia.ridelifegc.AppDependencies;
import tw.com.prinevia.ridelifegc.EventObserver;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FragmentAddedBinding;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity;
import tw.com.prinevia.ridelifegc.ui.news.NewsListAdapter;
import tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel;
import tw.com.prinevia.ridelifegc.ui.statistics.TotalPersonalScoreActivity;
import tw.com.prinevia.ridelifegc.widget.LoadMoreAdapter;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

/**
 * {@link Fragment} that displays friend's detail information.<br/><br/>
 *
 * Activities containing this fragment can use the {@link AddedFriendDetailFragment#newInstance} factory
 * method to create an instance of this fragment.
 *
 */
public class AddedFriendDetailFragment extends Fragment
    implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
    LoadMoreAdapter.OnRetryListener, LoadMoreAdapter.OnLoadMoreListener {

    /**
     * The same key is written in newInstance and read in onCreateView; if they differ, no ranking
     * presenter is bound.
     */
    private static final String RECORD_RANGE_KEY = "RECORD_RANGE";

    private FragmentAddedBinding binding;

    private CompositeDisposable disposables = new CompositeDisposable();

    private FriendListViewModel friendViewModel;

    /**
     * Turns the range argument into the RankingTab bound as the presenter in onCreateView.
     */
    private RankingRangeResolver repository = AppDependencies.getRankingRangeResolver();
    // The news list view model
    private NewsListViewModel newsListModel;
    // News api data adapter
    private NewsListAdapter newsAdapter;

    // Whether the news list has finished loading
    private boolean dataLoaded = false;
    // Whether the empty footer text is shown
    private boolean emptyShown = false;
    // Whether the load failed footer text is shown
    private boolean loadFailed = false;

    private User user;
    /**
     * Read from the "isAdded" argument; getBoolean gives false when the key is absent, as in
     * arguments built by newInstance.
     */
    private boolean isAdded;
    private ProgressDialog progressDialog;

    /**
     * Set only after a successful delete; sendResult then adds "user_id" so the host can drop this
     * friend.
     */
    private boolean isFriendDeleted;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of this fragment.
     */
    public static AddedFriendDetailFragment newInstance(User user, String range) {
        Bundle args = new Bundle();
        args.putParcelable("user", user);

        args.putString(RECORD_RANGE_KEY, range);

        AddedFriendDetailFragment fragment = new AddedFriendDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupActions() {
        binding.fragmentAddedDelete.setOnClickListener((view -> {
            DialogUtils.showOkCancelDialog(requireContext(),
                getString(R.string.deleteFriendDialogTitle),
                getString(R.string.friendHomeDetermineDelete), (dialog, which) -> {
                    // Deleting needs a non-empty id; without one the dialog closes and no request
                    // is sent.
                    if (user != null && !TextUtils.isEmpty(user.getId())) {
                        showProgress(true);
                        // The request is held in disposables so onDestroyView can cancel it.
                        // doFinally hides the progress dialog on success, on error and on cancel.
                        disposables.add(friendViewModel.deleteFriend(user.getId())
                            .lift(BaseApiModel.forActivity(requireActivity()))
                            .lift(BaseApiModel.forContext(requireContext()))
                            .doFinally(() -> showProgress(false))
                            .subscribe((isDeleted -> {
                                if (isDeleted) {
                                    ToastHelper.makeText(requireContext(),
                                        getString(R.string.friendHomeDelete)).show();
                                    isFriendDeleted = true;
                                    // The flag is set before finishing so a later sendResult
                                    // includes the deleted id.
                                    requireActivity().finish();
                                }
                            }), Throwable::printStackTrace)
                        );
                    }
                }, null).show();
        }));

        binding.fragmentAddedScore.setOnClickListener((view -> {
            Intent intent = new Intent(requireContext(), TotalPersonalScoreActivity.class);
            intent.putExtra("id", user.getId());
            startActivity(intent);
        }));
    }

    /**
     * Replaces the list with the newest posts. Both outcomes set dataLoaded and stop the swipe
     * spinner.
     */
    private void loadNews() {
        // Reset flags
        emptyShown = false;
        loadFailed = false;
        // Reset footer text
        binding.newsListEmptyView.setVisibility(View.GONE);
        disposables.add(newsListModel.loadNewPosts()
            .lift(BaseApiModel.forActivity(requireActivity()))
            .subscribe(newsList -> {
                dataLoaded = true;
                binding.swipeRefresh.setRefreshing(false);
                // Notify data set changed
                if (newsAdapter != null) {
                    newsAdapter.notifyDataSetChanged();
                }
                // Show the empty view when the data is empty
                if (newsList.isEmpty()) {
                    showEmptyView();
                }
            }, throwable -> {
                throwable.printStackTrace();
                dataLoaded = true;
                binding.swipeRefresh.setRefreshing(false);
                if (newsAdapter != null) {
                    newsAdapter.notifyDataSetChanged();
                }
                showLoadError();
            }));
    }

    /**
     * Read the user and the added flag from {@link #getArguments()},
     * then set up the actions.
     */
    private void readArguments() {
        // newInstance always sets arguments, so getArguments is not null here.
        user = getArguments().getParcelable("user");
        isAdded = getArguments().getBoolean("isAdded");
        if (user != null) {
            binding.setUser(user);
        }

        // Runs after user is read, because the actions send user.getId().
        setupActions();
    }

    /**
     * Set up the RecyclerView.<br/><br/>
     *
     * The user can swipe down to refresh the list,
     * and also use a link widget of the list's footer to refresh the list.
     */
    private void setupRecyclerView() {
        // Initialize the view model
        if (newsListModel == null) {
            newsListModel = new NewsListViewModel("friend", user.getId(),
                requireActivity().getApplication());
        }

        // newsListModel above is built from user.getId(), so readArguments must run first and user
        // must be non-null.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.swipeRefresh.setColorSchemeResources(R.color.standardMainColor2);
        newsAdapter = new NewsListAdapter(newsListModel);
        newsAdapter.setLoadMoreListener(this);
        newsAdapter.setRetryListener(this);
        binding.recyclerView.setAdapter(newsAdapter);
        // The flags outlive the view, so a recreated view keeps loaded posts instead of loading
        // again. Posting shows the spinner only after the view is laid out.
        if (!dataLoaded) {
            binding.swipeRefresh.post(() -> {
                binding.swipeRefresh.setRefreshing(true);
                loadNews();
            });
        }

        // Together with the check below, this restores the footer message from before the view was
        // destroyed.
        if (emptyShown) {
            // Show empty footer text when onCreateView after onDestroyView
            showEmptyView();
        }

        if (loadFailed) {
            // Show load failed footer text when onCreateView after onDestroyView
            showLoadError();
        }
    }

    /**
     * Show empty footer text.
     */
    private void showEmptyView() {
        emptyShown = true;
        binding.newsListEmptyView.setVisibility(View.VISIBLE);
        binding.newsListEmptyView.setText(getString(R.string.newsListEmpty));
    }

    /**
     * Show load error footer text.
     */
    private void showLoadError() {
        loadFailed = true;
        binding.newsListEmptyView.setVisibility(View.VISIBLE);
        binding.newsListEmptyView.setText(getString(R.string.newsListLoadFail));
    }

    @Override
    public void onRetry() {
        // Check whether can load or not
        if (newsListModel.canLoadMore()) {
            onLoadMore();
        }
    }

    /**
     * Send result back to the hosting activity.
     */
    public void sendResult() {
        // Create an intent
        Intent intent = new Intent();

        // Put user extra
        intent.putExtra("user", user);
        intent.putExtra("isAdded", isAdded);
        if (isFriendDeleted) {
            intent.putExtra("user_id", user.getId());
        }

        // Set result
        requireActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onClick(View v) {
        // Set on the footer text in onResume, so tapping the empty or error message reloads the
        // list.
        binding.swipeRefresh.setRefreshing(true);
        loadNews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_added, container,
            false);

        friendViewModel = new FriendListViewModel(requireActivity().getApplication());
        progressDialog = DialogUtils.createSpinnerDialog(requireContext(), null,
            getString(R.string.dialogDataProcess));

        binding.collapsingToolbar.setContentScrim(ContextCompat
            .getDrawable(requireContext(), R.drawable.toolbar_background));

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The title appears only when fully collapsed, where the offset equals minus the
            // range: e.g. -300 with a range of 300. Otherwise it is cleared.
            if (Math.abs(verticalOffset) == binding.appBar.getTotalScrollRange()) {
                if (user != null) {
                    binding.collapsingToolbar.setTitle(user.getNickname());
                } else {
                    binding.collapsingToolbar.setTitle(getString(R.string.friendManageTitle));
                }
            } else {
                binding.collapsingToolbar.setTitle("");
            }
        });

        // Enable Options Menu
        setHasOptionsMenu(true);

        // Read arguments
        readArguments();
        // Set up the RecyclerView
        setupRecyclerView();

        // Open the news detail on click events
        newsListModel.getDetailEvents().observe(this, new EventObserver<>(newsDetail -> {
            startActivity(NewsDetailActivity.Companion.createIntent(requireContext(), newsDetail));
            // EventObserver takes a Kotlin function, so the lambda must return Unit.
            return Unit.INSTANCE;
        }));

        // Check arguments for record range
        Bundle args = getArguments();
        // The ranking presenter is bound only when a range argument was given.
        if (args != null) {
            String range = args.getString(RECORD_RANGE_KEY);
            if (range != null) {
                RankingTab rankingTab = repository.forRange(range);
                binding.setPresenter(rankingTab);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending loads. onLoadMore and its callbacks check for a null newsAdapter.
        disposables.clear();
        newsAdapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are removed while paused and put back in onResume, so refresh and footer taps
        // act only while resumed.
        binding.swipeRefresh.setOnRefreshListener(null);
        binding.newsListEmptyView.setOnClickListener(null);
        newsAdapter.detachFromRecyclerView(binding.recyclerView);
    }

    @Override
    public void onRefresh() {
        // Set the dataLoaded flag to false
        dataLoaded = false;
        newsAdapter.setAllLoaded(false);
        newsAdapter.setNoMoreData(false);
        loadNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.newsListEmptyView.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        newsAdapter.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Safe to call twice in a row: it shows only when hidden and dismisses only when showing.
     */
    private void showProgress(boolean isShow) {
        if (progressDialog != null) {
            if (isShow) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Skipped when the view is gone (adapter null) or the model reports nothing more to load.
        if (newsListModel != null && newsListModel.canLoadMore()
            && newsAdapter != null) {
            newsAdapter.setLoading(true);
            disposables.add(newsListModel.loadMorePosts()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe(result -> {
                    if (newsAdapter != null) {
                        // Stop showing the loading indicator
                        newsAdapter.setLoading(false);

                        // Notify the ranges appended at the end and prepended at the top
                        if (result.postCount > 0) {
                            // Appended rows end the list; the prepend is reported after them, so
                            // they start at count minus appended and prepended: 27 posts with 5
                            // appended and 2 prepended inserts 5 rows at 20.
                            newsAdapter.notifyItemRangeInserted(
                                newsListModel.getPostCount() - result.postCount - result.newPostCount,
                                result.postCount);
                        }

                        if (result.newPostCount > 0) {
                            newsAdapter.notifyItemRangeInserted(0, result.newPostCount);
                        }

                        // A page that adds nothing at either end marks the list as fully loaded.
                        if (result.postCount == 0 && result.newPostCount == 0) {
                            // All loaded
                            newsAdapter.setAllLoaded(true);
                        }
                    }
                }, throwable -> {
                    if (newsAdapter != null) {
                        // Set no more data
                        newsAdapter.setNoMoreData(true);
                    }
                    throwable.printStackTrace();
                }));
        }
    }
}
