/*
 * Lists recommended route books for the Category passed under "category", paged through the view
 * model, with pull-to-refresh and load-more. loadFirstPage requests page 1, cancels any request
 * still in flight, and refreshes the whole adapter. loadNextPage requests currentPage + 1 and
 * notifies only the inserted range. Both share the one subscription field, which onDestroy
 * unsubscribes before releasing the view model. The adapter's loading-more flag is set before each
 * next-page attempt and cleared on every exit path, and its load-error flag is set on any failure.
 */
package tw.com.prinevia.ridelifegc.routebook.recommend;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityRoutebookRecommendBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.Category;
import tw.com.prinevia.ridelifegc.routebook.search.RoutebookSearchActivity;
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.routebook.RoutebookRecommendViewModel;

/**
 * An {@link Activity} class to show the recommend route book.
 */
public class RoutebookRecommendActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityRoutebookRecommendBinding binding;

    private Subscription subscription;

    private RoutebookRecommendViewModel viewModel;

    private RoutebookRecommendAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_recommend);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        // Is null when the extra is absent; the view model receives it unchecked.
        Category category = getIntent().getParcelableExtra("category");

        viewModel = new RoutebookRecommendViewModel(category);

        adapter = new RoutebookRecommendAdapter(viewModel);
        // The cast selects the listener interface that the lambda implements; the adapter calls it
        // when more rows are wanted.
        adapter.setOnLoadMoreListener((AdapterListeners.OnLoadMoreListener) () -> {
            // load to next page
            loadNextPage();
        });

        binding.routebookList.setLayoutManager(new LinearLayoutManager(this));
        binding.routebookList.setAdapter(adapter);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.standardMainColor2);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        loadFirstPage();
    }

    private void loadFirstPage() {
        setRefreshing(true);

        // Clears the spinner set just above, so a refresh without a view model does not leave it
        // spinning.
        if (viewModel == null) {
            setRefreshing(false);

            return;
        }

        // Cancels a pending request, possibly a next-page load, so its result cannot land after
        // page 1 replaces the list. The loading-more flag is cleared here because an unsubscribed
        // request never reaches its doOnTerminate.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            adapter.setLoadingMore(false);
        }

        // doOnTerminate runs on completion or error only, so the spinner is cleared on both
        // outcomes of this request.
        subscription = viewModel.loadPage(1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnTerminate(() -> setRefreshing(false))
                .subscribe(
                        pair -> {
                            adapter.notifyDataSetChanged();

                            // A count of zero or less means page 1 came back with nothing, and the
                            // user gets an empty-list toast.
                            if (pair.second <= 0) {
                                ToastHelper.makeText(this, getString(R.string.routebookListEmpty)).show();
                            }
                        },
                        e -> {
                            if (adapter != null) {
                                adapter.setLoadError(true);
                            }

                            e.printStackTrace();
                        }
                );
    }

    private void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    private void loadNextPage() {
        // The flag goes on first and is switched off again on each early return below, so it never
        // stays set without a request running.
        adapter.setLoadingMore(true);

        if (!viewModel.canLoadMore()) {
            adapter.setLoadingMore(false);

            return;
        }

        // request the next page
        int currentPage = viewModel.getCurrentPage();
        // No request is made once the last page is loaded; for example, current page 3 of 3 total
        // stops here.
        if (currentPage == viewModel.getTotalPages()) {
            adapter.setLoadingMore(false);
            return;
        }

        // The returned pair is traced as follows: for (9, 10), ten rows are reported inserted
        // starting at position 10.
        subscription = viewModel.loadPage(currentPage + 1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnTerminate(() -> adapter.setLoadingMore(false))
                .subscribe(
                        pair -> adapter.notifyItemRangeInserted(pair.first + 1, pair.second),
                        e -> {
                            if (adapter != null) {
                                adapter.setLoadError(true);
                            }

                            e.printStackTrace();
                        }
                );
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.routebook_recommend_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();

                return true;
            case R.id.routebook_search_menu:
                startActivity(new Intent(this, RoutebookSearchActivity.class));

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Lets the adapter pause its per-list work while the activity is hidden; onResume passes
        // the same list back.
        adapter.onPauseList(binding.routebookList);
    }

    @Override
    protected void onResume() {
        super.onResume();

        adapter.onResumeList(binding.routebookList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unsubscribe subscription
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        if (viewModel != null) {
            // Released after the subscription is cancelled, so no request is still feeding a
            // released view model.
            viewModel.release();
        }
    }
}
