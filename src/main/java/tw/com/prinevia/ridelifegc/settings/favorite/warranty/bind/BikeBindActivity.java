/*
 * Verifies a code for the bike in the passed warranty and, on success, marks the bike bound and
 * opens WarrantyActivity. The flow mirrors BikeActivationActivity. The click checks the bike id
 * and the code, then subscribes to FavoriteBikeViewModel.verifyWarranty behind a progress dialog.
 * The dialog closes when the subscription ends or when onPause unsubscribes. When
 * BikeActivationActivity starts this screen with FORWARD_RESULT, the warranty set in finish goes
 * to the activity that started that one.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty.bind;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BikeBindBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.WarrantyActivity;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

public class BikeBindActivity extends BaseActivity {

    /**
     * Same value as WarrantyActivity.SOURCE_BIND, 2, so that screen's finish skips the plain close
     * and returns to FavoriteBikeActivity.
     */
    private static final int WARRANTY_FLAGS = 1 << 1;

    private FavoriteBikeViewModel viewModel;
    private Warranty warranty;

    private BikeBindBinding binding;
    private Subscription subscription;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new FavoriteBikeViewModel();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_bind);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogMsgWait));

        warranty = getIntent().getParcelableExtra("warranty");

        setupBindClick();
    }

    private void setupBindClick() {
        binding.bindButton.setOnClickListener(v -> {
            // Nothing happens on a click without a warranty, a bike or a non-empty bike id.
            if (warranty != null && warranty.getBike() != null && !TextUtils.isEmpty(warranty.getBike().getBikeId())) {
                String key = binding.codeEdit.getText().toString();
                if (key.isEmpty()) {
                    ToastHelper.makeText(this, getString(R.string.bikeBindEditEmpty)).show();
                    binding.codeEdit.showError();
                } else {
                    showProgress(true);
                    binding.codeEdit.hideError();

                    // Results are delivered on the main thread, where the subscriber shows toasts
                    // and starts the next screen; doOnUnsubscribe hides the dialog once the stream
                    // ends.
                    subscription = viewModel.verifyWarranty(warranty.getBike().getBikeId(), key)
                            .observeOn(AndroidSchedulers.mainThread())
                            .lift(BaseApiModel.forActivity(this))
                            .lift(BaseApiModel.forContext((Context) this))
                            .doOnUnsubscribe(() -> showProgress(false))
                            .subscribe(success -> {
                                // On a false result nothing changes, and the user can try another
                                // code.
                                if (success) {
                                    warranty.getBike().setBdStatus(true);

                                    ToastHelper.makeText(this, getString(R.string.bikeBindSuccess)).show();

                                    Intent intent = new Intent(this, WarrantyActivity.class);
                                    intent.putExtra("warranty", warranty);
                                    intent.addFlags(WARRANTY_FLAGS);
                                    // Unlike BikeActivationActivity, this activity is not finished
                                    // here.
                                    startActivity(intent);
                                }
                            }, Throwable::printStackTrace);

                }
            }
        });
    }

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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Returns the warranty as RESULT_OK on any exit, with its bound status set if verification
        // succeeded.
        Intent intent = new Intent();
        intent.putExtra("warranty", warranty);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onPause() {
        // Leaving the foreground cancels a pending verification and, through doOnUnsubscribe,
        // closes the dialog.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onPause();
    }
}
