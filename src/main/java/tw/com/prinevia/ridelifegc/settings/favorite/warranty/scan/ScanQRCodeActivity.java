/*
 * Scans a QR code with the camera, treats its text as a bike frame number and looks up that bike's
 * warranty through the view model. Decoding runs continuously. Each hit pauses the scanner and
 * shows a wait dialog until the lookup's subscription is unsubscribed, which hides the dialog and
 * resumes scanning. Depending on the record's activation and binding flags, the screen then
 * closes, warns that the bike is already bound, or opens the bike info screen. Two buttons offer
 * manual frame-number entry or adding a favorite bike instead.
 */
package tw.com.prinevia.ridelifegc.settings.favorite.warranty.scan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityScanQrcodeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.settings.favorite.add.AddFavoriteBikeActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.info.BikeInfoActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.input.InputFrameNumActivity;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

public class ScanQRCodeActivity extends BaseActivity {

    private static final String TAG = "ScanQRCodeActivity";

    private ProgressDialog progressDialog;

    private ActivityScanQrcodeBinding binding;

    private FavoriteBikeViewModel viewModel;

    /**
     * Holds the latest warranty lookup. onPause unsubscribes it, so no result is handled while the
     * screen is not in front.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new FavoriteBikeViewModel();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qrcode);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created once and reused. showProgress only toggles it.
        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogMsgWait));

        // Callbacks keep arriving until the scanner is paused, so barcodeResult pauses it before
        // starting a lookup.
        binding.barcodeScanner.decodeContinuous(barcodeCallback);

        setupButtons();
    }

    private void setupButtons() {
        binding.inputFrameNumButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, InputFrameNumActivity.class);
            startActivity(intent);
        });

        binding.addBikeButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddFavoriteBikeActivity.class);
            // With this flag, any result the add screen sets goes to whoever started this scanner,
            // since this activity finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        });
    }

    /**
     * The isShowing checks make repeated calls harmless: showing twice shows once, and hiding when
     * already hidden does nothing.
     */
    private void showProgress(boolean isShow) {

        if (progressDialog == null) return;

        if (isShow) {
            if (progressDialog.isShowing() == false) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.barcodeScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing also runs the doOnUnsubscribe step in barcodeResult, which hides the
        // dialog and resumes the scanner just before it is paused here.
        if (subscription != null && subscription.isUnsubscribed() == false) {
            subscription.unsubscribe();
        }
        binding.barcodeScanner.pause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first. Only keys it does not consume fall through to the
        // default handling.
        return binding.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                // Pausing first stops repeated decodes of the same code from starting parallel
                // lookups.
                binding.barcodeScanner.pause();
                showProgress(true);

                String frameNum = result.getText();

                // Errors are only printed to the log. The user sees the dialog close and scanning
                // resume once the subscription ends.
                subscription = viewModel.loadWarranty(frameNum)
                        .lift(BaseApiModel.forActivity(ScanQRCodeActivity.this))
                        .lift(BaseApiModel.forContext((Context) ScanQRCodeActivity.this))
                        .doOnUnsubscribe(() -> {
                            // Runs whenever the subscription is unsubscribed, so the wait dialog
                            // and scanning are restored whether the lookup finishes or onPause
                            // cancels it.
                            showProgress(false);
                            binding.barcodeScanner.resume();
                        })
                        .subscribe(warranty -> {

                            // Already activated and bound: leave if it is the user's own bike
                            if (warranty.getBike().isActStatus() && warranty.getBike().isBdStatus()) {
                                // The user's own bike is already activated and bound, so nothing
                                // is left to do and the scanner closes.
                                if (warranty.getBike().isMyBike()) {
                                    finish();
                                } else {
                                    ToastHelper.makeText(ScanQRCodeActivity.this, getString(R.string.inputFrameAlreadyBind)).show();
                                }
                            } else {
                                // The bike is either not activated or activated but unbound. The
                                // info screen chooses between activation and binding.
                                Intent intent = new Intent(ScanQRCodeActivity.this, BikeInfoActivity.class);
                                intent.putExtra("warranty", warranty);
                                startActivity(intent);
                            }

                        }, Throwable::printStackTrace);

            }
        }

        // Candidate points are ignored; only full decode results are acted on.
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };
}
