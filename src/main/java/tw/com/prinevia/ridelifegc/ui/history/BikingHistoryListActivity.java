/*
 * Shows paged ride history with pull-to-refresh and load-more. The first load is posted from
 * setupRecycler. onRefresh resets BikingHistoryRepository and the adapter's first-expand flag
 * before loading again. Both loads call loadNextPage, which returns one year's rows per call. The
 * loading flag blocks a refresh while the first load or a refresh is in flight. An empty first
 * page shows a centered message in place of the list.
 */
package tw.com.prinevia.ridelifegc.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BikingHistoryBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.ui.statistics.TotalPersonalScoreActivity;
import tw.com.prinevia.ridelifegc.widget.LoadMoreFooterView;

public class BikingHistoryListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = BikingHistoryListActivity.class.getSimpleName();

    private BikingHistoryBinding binding;
    private BikingHistoryAdapter adapter;
    private final BikingHistoryRepository historyRepository = new BikingHistoryRepository();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Set in setupRecycler and in onRefresh, cleared when loadHistory ends, so overlapping
     * refreshes do not reset the repository mid-request.
     */
    private boolean loading = false;

    /**
     * Hides any empty message and clears the list before the request, so stale rows are not shown
     * during a refresh. Success stops the spinner and shows the rows, or shows the empty-data
     * message for zero rows. Failure shows a pull-to-retry message over an empty list.
     */
    private void loadHistory() {
        showEmptyMessage(null);
        adapter.setNewData((List) null);
        disposables.add(historyRepository.loadNextPage()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .subscribe(items -> {
                    binding.swipeRefresh.setRefreshing(false);
                    loading = false;
                    if (items.size() <= 0) {
                        showEmptyMessage(getString(R.string.bikingHistoryEmptyData));
                    }
                    adapter.setNewData(items);
                }, error -> {
                    error.printStackTrace();
                    binding.swipeRefresh.setRefreshing(false);
                    loading = false;
                    showEmptyMessage(getString(R.string.loadFailTryPull));
                    adapter.setNewData((List) null);
                }));
    }

    private void setupRecycler() {
        loading = true;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BikingHistoryAdapter(new ArrayList<>(), historyRepository, this);
        binding.recyclerView.setAdapter(adapter);
        // Scrolls to the year's last month so the expanded rows are visible. For example, a year
        // at position 4 with 12 months scrolls to 16.
        adapter.setExpandListener(position -> {
            Object object = adapter.getItem(position);
            if (adapter != null && object instanceof com.chad.library.adapter.base.entity.IExpandable) {
                com.chad.library.adapter.base.entity.IExpandable entity = (com.chad.library.adapter.base.entity.IExpandable) object;
                if (entity.getSubItems() != null) {
                    int subItemsSize = entity.getSubItems().size();
                    // means you are expanding
                    int scrollToPosition = position + subItemsSize;
                    binding.recyclerView.scrollToPosition(scrollToPosition);
                }
            }
        });
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        // Show spinner first time
        binding.swipeRefresh.post(() -> {
            binding.swipeRefresh.setRefreshing(true);
            loadHistory();
        });
    }

    private void setupRefresh() {
        binding.swipeRefresh.setColorSchemeResources(R.color.standardMainColor2);
        binding.swipeRefresh.setOnRefreshListener(this);
        setupRecycler();
    }

    @Override
    public void onLoadMoreRequested() {
        disposables.add(historyRepository.loadNextPage()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .subscribe(items -> {
                    if (items != null) {
                        if(items.size() > 0 ) {
                            adapter.addData((Collection) items);
                            adapter.loadMoreComplete();
                        }else{
                            adapter.loadMoreEnd();
                        }

                    }
                }, error -> {
                    error.printStackTrace();
                    adapter.loadMoreFail();
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_biking_history);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupRefresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.biking_history_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (adapter != null) {
            adapter.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.biking_history_general_individual_classification:
                Intent intent = new Intent(this, TotalPersonalScoreActivity.class);
                intent.putExtra("id", "");
                startActivity(intent);
                return true;
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // During a load the spinner is simply stopped, and no second request starts.
        if (!loading) {
            loading = true;
            historyRepository.reset();
            adapter.resetLoaded();
            loadHistory();
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void showEmptyMessage(String message) {
        if (adapter != null) {
            if (message != null) {
                AppCompatTextView emptyMessageView = new AppCompatTextView(this);
                // The -1 values are MATCH_PARENT in both directions, so the message centers in the
                // whole list area.
                emptyMessageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                emptyMessageView.setGravity(Gravity.CENTER);
                emptyMessageView.setText(message);
                emptyMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.standardTextColor3));
                emptyMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                adapter.setEmptyView(emptyMessageView);
                adapter.isUseEmpty(true);
            } else {
                adapter.isUseEmpty(false);
            }
        }
    }
}
