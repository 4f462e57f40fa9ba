/*
 * Shows the recommended route books of one category, with pull-to-refresh and page-by-page
 * loading. onCreate builds a RoutebookListModel from the launching Intent's "category" extra,
 * wraps it in RoutebookRecommendAdapter and loads page 1. The adapter's load-more callback then
 * calls loadNextPage, which asks for the page after the model's current one. Each request is an
 * RxJava subscription kept in one CompositeDisposable, which onDestroy clears along with the
 * model's own disposables. The refresh spinner follows first-page loads, and the adapter's loading
 * flag follows next-page loads.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.RoutebookRecommendBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.routebook.Category;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookSearchActivity;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class RoutebookRecommendActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private RoutebookRecommendBinding binding;
    private RoutebookRecommendAdapter adapter;
    private RoutebookListModel viewModel;
    /**
     * Collects every page request so onDestroy can drop any still in flight, keeping their
     * callbacks from reaching the adapter or views after destruction.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_recommend);

        setSupportActionBar(binding.includedBinding.toolbar);

        // getParcelableExtra returns null when the Intent carries no "category" extra; the model
        // is built with whatever comes back.
        Category category = getIntent().getParcelableExtra("category");
        viewModel = new RoutebookListModel(category);
        adapter = new RoutebookRecommendAdapter(viewModel);
        adapter.setLoadMoreListener(this::loadNextPage);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.standardMainColor2);
        binding.refreshLayout.setOnRefreshListener(this);

        loadFirstPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.routebook_recommend_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (viewModel != null) viewModel.clearDisposables();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.routebook_search_menu:
                startActivity(new Intent(RoutebookRecommendActivity.this, RoutebookSearchActivity.class));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with attachToRecyclerView in onResume, so the adapter is hooked to the list only
        // between resume and pause.
        adapter.detachFromRecyclerView(binding.recyclerView);
    }

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.attachToRecyclerView(binding.recyclerView);
    }

    private void loadNextPage() {
        adapter.setLoading(true);
        // Loading is flagged first and every exit path clears it: these early returns do so
        // directly, and the request does so through doFinally on success, error or disposal.
        if (!viewModel.hasMore()) {
            adapter.setLoading(false);
            return;
        }

        int currentPage = viewModel.getCurrentPage();
        // Second stop condition: with getLastPage() 3 and getCurrentPage() 3, no request for page
        // 4 is made even if hasMore() returned true.
        if (currentPage == viewModel.getLastPage()){
            adapter.setLoading(false);
            return;
        }

        // The emitted pair is read as (first new index in the model, number of new items); e.g.
        // (20, 10) inserts adapter rows 21 to 30.
        disposables.add(viewModel.loadCategoryPage(currentPage + 1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doFinally(() -> adapter.setLoading(false))
                .subscribe(integerIntegerPair -> {
                    // +1 skips the header row at adapter position 0
                    adapter.notifyItemRangeInserted(integerIntegerPair.first + 1, integerIntegerPair.second);
                }, throwable -> {
                    // After a failed page the adapter is marked as having no more data; only a
                    // successful loadFirstPage sets that flag back to false.
                    if (adapter != null) adapter.setNoMoreData(true);
                    throwable.printStackTrace();
                }));
    }

    private void loadFirstPage() {
        setLoading(true);
        if (viewModel == null) {
            setLoading(false);
            return;
        }

        // Page 1 is treated as a full reload, so the adapter is refreshed with
        // notifyDataSetChanged rather than a ranged insert.
        disposables.add(viewModel.loadCategoryPage(1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doFinally(() -> setLoading(false))
                .subscribe(integerIntegerPair -> {
                    adapter.setNoMoreData(false);
                    adapter.notifyDataSetChanged();
                    // A second value of zero or less means page 1 brought no items, so an
                    // empty-list toast is shown.
                    if (integerIntegerPair.second <= 0) {
                        ToastHelper.makeText(this, getString(R.string.routebookListEmpty)).show();
                    }
                }, throwable -> {
                    if (adapter != null) adapter.setNoMoreData(true);
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void setLoading(boolean loading) {
        // BaseActivity's loading hook is mapped onto the pull-to-refresh spinner here.
        binding.refreshLayout.setRefreshing(loading);
    }
}
