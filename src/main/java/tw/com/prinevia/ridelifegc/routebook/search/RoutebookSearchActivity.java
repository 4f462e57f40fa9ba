package tw.com.prinevia.ridelifegc.routebook.search;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MenuItem;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityRoutebookSearchBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.utils.ui.AdapterListeners;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar;
import tw.com.prinevia.ridelifegc.viewmodel.routebook.RoutebookSearchViewModel;

/**
 * Search screen for route books. Submitting a query loads page 1, and scrolling to the end loads
 * the following pages of the same query.
 */
public class RoutebookSearchActivity extends BaseActivity implements GCSearchBar.OnSubmitListener, GCSearchBar.OnTextChangedListener {

    private ActivityRoutebookSearchBinding binding;

    private RoutebookSearchViewModel viewModel;

    private RoutebookSearchAdapter adapter;

    private Subscription searchSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_search);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        viewModel = new RoutebookSearchViewModel();
        adapter = new RoutebookSearchAdapter(viewModel);

        // Starts true so the no-result state is not shown before any search.
        binding.setHasResult(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener((AdapterListeners.OnLoadMoreListener) this::loadNextPage);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchBar.setOnTextChangedListener(this);
        binding.searchBar.setOnActionListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Typing does nothing; searching happens only on submit.
     */
    @Override
    public void onTextChanged2(CharSequence s) {

    }

    // 讀取下一頁
    private void loadNextPage() {
        // Loading is switched on before the checks, so each early return must switch it off again
        // or the adapter stays in its loading state.
        adapter.setLoading(true);

        if (!viewModel.canLoadMore()) {
            adapter.setLoading(false);
            return;
        }

        int lastVisiblePage = viewModel.getCurrentPage(); // 取得最後一筆顯示的page
        int searchedPage = viewModel.getLastPage(); // 取得目前已搜尋的最後一筆page

        // When the shown page equals the last searched page, nothing more is fetched. For example,
        // current 3 and last 3 stops here, while current 2 and last 3 requests page 3.
        if (lastVisiblePage == searchedPage) {
            adapter.setLoading(false);
            return;
        }

        // Uses the stored keyword rather than the search bar text, so paging continues the last
        // submitted query. Only the latest subscription is kept for onDestroy.
        searchSubscription = viewModel.search(viewModel.getKeyword(), lastVisiblePage + 1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnTerminate(() -> adapter.setLoading(false))
                .doOnUnsubscribe(() -> adapter.setLoading(false))
                .subscribe(
                        routebookSearchPage -> {
                            binding.recyclerView.getAdapter().notifyDataSetChanged(); // 通知list更新
                            int itemCount = viewModel.getResultCount();
                            // An empty result flips the binding to its no-result state.
                            if (itemCount > 0) binding.setHasResult(true);
                            else binding.setHasResult(false);
                        },
                        Throwable::printStackTrace
                );
    }

    @Override
    public void onSubmit(CharSequence text) {
        adapter.setSearching(Boolean.valueOf(true));
        if (searchSubscription != null && !searchSubscription.isUnsubscribed())
            searchSubscription.unsubscribe();

        // Start search observable.
        ProgressDialog dialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));
        dialog.show();
        // A new query always restarts from page 1. The dialog is dismissed when the search
        // completes or fails.
        searchSubscription = viewModel.search(text.toString(), 1)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnTerminate(dialog::dismiss)
                .doOnUnsubscribe(dialog::dismiss)
                .subscribe(
                        routebookSearchPage -> {
                            binding.recyclerView.getAdapter().notifyDataSetChanged(); // 通知list更新
                            int itemCount = viewModel.getResultCount();
                            if (itemCount > 0) binding.setHasResult(true);
                            else binding.setHasResult(false);
                        },
                        Throwable::printStackTrace
                );
    }

    @Override
    public void onCleared() {
        // Clears the searching flag and redraws the list.
        adapter.setSearching(Boolean.valueOf(false));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.c(binding.recyclerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.c(binding.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the search stored last.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed())
            searchSubscription.unsubscribe();
    }
}
