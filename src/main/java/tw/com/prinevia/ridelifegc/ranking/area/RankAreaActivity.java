/*
 * Shows the areas of the city passed under "city" and returns the chosen city to the caller.
 * onCreate builds the binding, one view model, two adapters that share it, and a progress dialog,
 * then calls loadData. The load stores the districts in the view model, refreshes the area adapter
 * and restores a saved selection and scroll position. Typing search text swaps the list to the
 * search adapter, and onCleared swaps it back. Because finish is overridden, every call to it puts
 * the view model's selected city under "city" with RESULT_OK, and onDestroy cancels a load still
 * in flight.
 */
package tw.com.prinevia.ridelifegc.ranking.area;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import java.util.Map;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityRankAreaBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.utils.dataclass.City;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar;
import tw.com.prinevia.ridelifegc.viewmodel.rank.RankAreaViewModel;

public class RankAreaActivity extends BaseActivity implements
        RankAreaAdapter.OnAreaActionListener,
        GCSearchBar.OnTextChangedListener {
    private static final String TAG = RankAreaActivity.class.getSimpleName();

    private ActivityRankAreaBinding binding;

    /**
     * Holds the area load so onDestroy can unsubscribe it if the activity goes away first.
     */
    private Subscription subscription;
    private ProgressDialog progressDialog;

    private RankAreaViewModel viewModel;

    private RankAreaAdapter areaAdapter;
    private RankAreaSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank_area);

        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getParcelableExtra gives null when the extra is absent, and that null is passed on to
        // the binding and the view model as is.
        City city = getIntent().getParcelableExtra("city");

        binding.setCity(city);
        // hasData is true whenever the full area list is shown; only a search with no matches sets
        // it false.
        binding.setHasData(true);

        viewModel = new RankAreaViewModel(this, city);

        binding.areaList.setLayoutManager(new LinearLayoutManager(this));

        areaAdapter = new RankAreaAdapter(viewModel, this);
        // Both adapters read the same view model, so after a search the search adapter only needs
        // a refresh, not a rebuild.
        searchAdapter = new RankAreaSearchAdapter(viewModel, this);

        binding.areaList.setAdapter(areaAdapter);

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));

        binding.searchBar.setOnTextChangedListener(this);

        loadData();
    }

    private void loadData() {
        showProgress(true);

        // The dialog is hidden both on terminate and on unsubscribe, so it closes after success,
        // after an error, and when onDestroy cancels the load.
        subscription = viewModel.loadAreas()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnTerminate(() -> showProgress(false))
                .doOnUnsubscribe(() -> showProgress(false))
                .subscribe(districts -> {
                    // A null result leaves the list and any saved selection untouched.
                    if (districts != null) {
                        viewModel.setAreas(districts);

                        areaAdapter.notifyDataSetChanged();

                        // restore selected position once the adapter holds the data
                        restoreSelection();
                    }
                }, Throwable::printStackTrace);
    }

    private void restoreSelection() {
        // The map stores values under the keys "section", "secondary" and "position"; a missing
        // key comes back as null.
        Map<String, Integer> selectedMap = viewModel.getSelectedPositions();

        Integer oldSection = selectedMap.get("section");
        Integer oldItemPosition = selectedMap.get("secondary");
        Integer oldViewPosition = selectedMap.get("position");

        // only when all positions are known, restore the item selection and the view position
        if (oldSection != null && oldItemPosition != null && oldViewPosition != null) {
            // restore section and item selection
            if (!areaAdapter.isItemSelected(oldSection, oldItemPosition)) {
                areaAdapter.selectItem(oldSection, oldItemPosition);
            }

            // restore view position
            binding.areaList.scrollToPosition(oldViewPosition);
        }
    }

    /**
     * Each branch checks isShowing first, so repeated calls, such as terminate followed by
     * unsubscribe, do nothing extra.
     */
    private void showProgress(boolean show) {
        if (progressDialog != null) {
            if (show) {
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
    public void onSearchTextChanged(CharSequence text) {
        // Empty text changes nothing here; the full list comes back only through onCleared.
        if (!TextUtils.isEmpty(text)) {
            viewModel.search(text.toString());

            // For example, a search with 0 matches sets hasData false, and one with 3 matches sets
            // it true.
            binding.setHasData(viewModel.getSearchResultCount() > 0 ? true : false);

            searchAdapter.notifyDataSetChanged();

            binding.areaList.setAdapter(searchAdapter);
        }
    }

    @Override
    public void onCleared() {
        // Puts the full list back and resets hasData, undoing what a search set.
        binding.areaList.setAdapter(areaAdapter);
        binding.setHasData(true);
    }

    @Override
    public void onCitySelected(City city) {
        binding.setCity(city);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        Intent intent = getIntent();
        // Reuses the launching intent, so its other extras go back to the caller along with the
        // selected city.
        intent.putExtra("city", viewModel.getSelectedCity());

        setResult(RESULT_OK, intent);

        super.finish();
    }

    @Override
    protected void onDestroy() {

        // unsubscribe subscription
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        super.onDestroy();
    }
}
