/*
 * Runs a keyword search over route books and shows paged results in a RecyclerView. A submitted
 * query loads page 1 through RoutebookListModel behind a spinner dialog, and the adapter's
 * load-more callback fetches the following pages for the keyword the pager keeps. After each
 * successful load the list is refreshed, and the searching flag is set from whether any results
 * exist. Every request is added to one CompositeDisposable, which is cleared when the activity is
 * destroyed.
 */
package tw.com.prinevia.ridelifegc.ui.routebook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.CompositeDisposable;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.RoutebookSearchBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public class RoutebookSearchActivity extends BaseActivity implements GCSearchBar.TextChangeListener, GCSearchBar.SubmitListener {

    private RoutebookSearchBinding binding;
    private RoutebookListModel pager;
    private RoutebookSearchAdapter adapter;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routebook_search);
        setSupportActionBar(binding.toolbar.toolbar);

        // The same pager instance is passed to the adapter. After each load, the list is told its
        // data changed so that it redraws.
        pager = new RoutebookListModel();

        adapter = new RoutebookSearchAdapter(pager);

        binding.setSearching(true);

        binding.resultList.setAdapter(adapter);

        adapter.setLoadMoreListener(this::loadNextPage);

        binding.resultList.setLayoutManager(new LinearLayoutManager(this));

        binding.searchBar.setOnTextChangedListener(this);

        binding.searchBar.setOnActionListener(this);
    }

    @Override
    public void onTextChange(CharSequence s) {

    }

    /**
     * The adapter calls this when more rows are wanted. The loading flag is set first, then
     * cleared on each early return, or by doFinally once the request ends or is disposed.
     */
    private void loadNextPage() {
        adapter.setLoading(true);
        if (!pager.hasMore()) {
            adapter.setLoading(false);
            return;
        }
        // For example, with current page 2 and last page 5 this requests page 3. At page 5 it
        // stops without making a request.
        int nextPage = pager.getCurrentPage();
        if (nextPage == pager.getLastPage()) {
            adapter.setLoading(false);
            return;
        }

        // Reuses the keyword stored in the pager by the last query, rather than reading the search
        // bar.
        disposables.add(pager.loadPage(pager.getKeyword(), nextPage + 1)
                        .lift(BaseApiModel.forActivity(this))
                        .lift(BaseApiModel.forContext(this))
                        .doFinally(() -> adapter.setLoading(false))
                        .subscribe(
                                result -> {
                                    binding.resultList.getAdapter().notifyDataSetChanged();
                                    binding.setSearching(pager.getCount() > 0);
                                },
                                Throwable::printStackTrace
                        )
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.attachToRecyclerView(binding.resultList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.attachToRecyclerView(binding.resultList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so no callback touches the views of a destroyed
        // activity.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onSubmit(CharSequence query) {
        // Starts a new search from page 1 with the submitted text. The spinner is dismissed
        // whether the load succeeds or fails.
        adapter.setVisible(true);
        ProgressDialog progressDialog = DialogUtils.createSpinnerDialog(this, null, getString(R.string.dialogDataProcess));
        progressDialog.show();

        disposables.add(pager.loadPage(query.toString(), 1)
                        .lift(BaseApiModel.forActivity(this))
                        .lift(BaseApiModel.forContext(this))
                        .doFinally(progressDialog::dismiss)
                        .subscribe(result -> {
                                    binding.resultList.getAdapter().notifyDataSetChanged();
                                    binding.setSearching(pager.getCount() > 0);
                                },
                                Throwable::printStackTrace
                        )
        );
    }

    @Override
    public void onClose() {
        adapter.setVisible(false);
        adapter.notifyDataSetChanged();
    }
}
