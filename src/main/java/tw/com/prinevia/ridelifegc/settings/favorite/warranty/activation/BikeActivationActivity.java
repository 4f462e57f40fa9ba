/*
 * Sends an activation code for the bike in the passed warranty and, on success, moves on to
 * BikeBindActivity. The click handler checks the bike id and the code, shows a progress dialog and
 * subscribes to FavoriteBikeViewModel.bindWarrantyBike. Unsubscribing closes the dialog again,
 * whether it happens after the request ends or in onPause. Leaving through finish returns the
 * warranty, possibly updated, as RESULT_OK data.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty.activation;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BikeActivationBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.bike.warranty.Warranty;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.bind.BikeBindActivity;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

public class BikeActivationActivity extends BaseActivity {

    private static final String TAG = "BikeActivationActivity";

    private FavoriteBikeViewModel viewModel;
    /**
     * Read once from the intent; it is null if the extra is missing, and then the activate button
     * does nothing.
     */
    private Warranty warranty;

    private BikeActivationBinding binding;
    private Subscription subscription;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new FavoriteBikeViewModel();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_activation);
        setSupportActionBar(binding.toolbarLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogMsgWait));

        warranty = getIntent().getParcelableExtra("warranty");

        setupActivateClick();
    }

    private void setupActivateClick() {
        binding.activateButton.setOnClickListener(v -> {
            // Without a warranty, a bike or a non-empty bike id, the click does nothing at all,
            // not even show a message.
            if (warranty != null && warranty.getBike() != null && !TextUtils.isEmpty(warranty.getBike().getBikeId())) {
                String key = binding.codeEdit.getText().toString();
                // Only an empty code is rejected; a code of spaces is sent to the request as it
                // is.
                if (key.isEmpty()) {
                    ToastHelper.makeText(this, getString(R.string.bikeActivationEditEmpty)).show();
                    binding.codeEdit.showError();
                } else {
                    showProgress(true);
                    binding.codeEdit.hideError();

                    // In RxJava 1, a finished or failed stream unsubscribes its subscriber, so
                    // doOnUnsubscribe hides the dialog on success, on a false result, on error or
                    // on onPause alike.
                    subscription = viewModel.bindWarrantyBike(warranty.getBike().getBikeId(), key)
                            .lift(BaseApiModel.forActivity(this))
                            .lift(BaseApiModel.forContext((Context) this))
                            .doOnUnsubscribe(() -> showProgress(false))
                            .subscribe(success -> {
                                // A false result leaves the user on this screen with the code
                                // still entered.
                                if (success) {
                                    warranty.getBike().setActStatus(true);

                                    ToastHelper.makeText(this, getString(R.string.bikeActivationSuccess)).show();

                                    Intent intent = new Intent(this, BikeBindActivity.class);
                                    intent.putExtra("warranty", warranty);
                                    // FORWARD_RESULT passes BikeBindActivity's result straight to
                                    // whoever started this activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                    startActivity(intent);
                                    // Calls super.finish so that this class's finish does not set
                                    // a result of its own; with forwarding, the caller gets
                                    // BikeBindActivity's result instead.
                                    super.finish();
                                }
                            }, Throwable::printStackTrace);
                }
            }
        });
    }

    private void showProgress(boolean isShow) {
        // Guards against a missing dialog and against showing or dismissing it twice.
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
        // Every exit through finish reports RESULT_OK, carrying the warranty even when it is null
        // or unchanged.
        Intent intent = new Intent();
        intent.putExtra("warranty", warranty);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onPause() {
        // Cancels a pending request when the screen leaves the foreground; after returning, the
        // user must tap activate again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onPause();
    }
}
