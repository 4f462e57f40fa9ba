/*
 * Fetches one user's statistics bundle off the main thread and binds its three period slots and
 * its best record to the layout. The progress bar stays visible from the request's start until it
 * ends, fails or is disposed.
 */
package tw.com.prinevia.ridelifegc.ui.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.PersonalScoreBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;

/**
 * Cumulative, monthly, weekly and best statistics of one user. The "id" extra names the user; an
 * empty or missing id means the signed-in user.
 */
public class TotalPersonalScoreActivity extends BaseActivity {
    /**
     * Stands for the signed-in user, both as the id sent to the repository and as the test for the
     * cache fallback.
     */
    private static final String SELF = "me";

    private PersonalScoreBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_score);
        setSupportActionBar(binding.includedBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String id = getIntent().getStringExtra("id");
        // A null extra and an empty one both become SELF.
        loadStatistics(TextUtils.isEmpty(id) ? SELF : id);
    }

    /**
     * Only the signed-in user's statistics are cached, so only they fall back to the cache when
     * the request fails.
     */
    private void loadStatistics(String userId) {
        StatisticsRepository repository = new StatisticsRepository();
        Observable<StatisticsRepository.StatisticsBundle> bundle = repository.fetchBundle(userId);
        if (SELF.equals(userId)) {
            // observeBundle is lifted onto the fetch only for SELF; other users' failures reach
            // the error handler without a fallback.
            bundle = bundle.lift(repository.observeBundle());
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the bindings are set.
        disposables.add(bundle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doFinally(() -> binding.progressBar.setVisibility(View.GONE))
                .subscribe(result -> {
                    // Slots follow fetchBundle: 0 cumulative, 1 monthly, 2 weekly.
                    binding.setYearStatistics(result.items[0]);
                    binding.setMonthStatistics(result.items[1]);
                    binding.setWeekStatistics(result.items[2]);
                    binding.setBestStatistics(result.best);
                }, Throwable::printStackTrace));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow just finishes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a running request, so no result reaches the binding after destruction.
        disposables.clear();
    }
}
