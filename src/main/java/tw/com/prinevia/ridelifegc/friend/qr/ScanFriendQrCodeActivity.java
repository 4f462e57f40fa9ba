/*
 * Scans QR codes to add friends. The camera view decodes continuously, and each non-empty result
 * is sent to FriendRepository.addFriendByQrCode while a progress dialog shows and scanning is
 * paused. When the request ends or is cancelled, doOnUnsubscribe hides the dialog and resumes the
 * scanner, and a successful add shows a toast. The scanner follows the activity lifecycle,
 * resuming in onResume and pausing in onPause, and a button opens ShowQrcodeActivity to show the
 * user's own code.
 */
package tw.com.prinevia.ridelifegc.friend.qr;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ScanFriendQrCodeBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

public class ScanFriendQrCodeActivity extends BaseActivity {
    private static final String TAG = "ScanFriendQrCode";

    private ScanFriendQrCodeBinding binding;

    private ProgressDialog progressDialog;
    private Subscription subscription;
    private FriendRepository viewModel = new FriendRepository();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_scan_friend_qr_code);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressDialog = DialogUtils.createProgressDialog(this,null,getString(R.string.dialogDataProcess));

        // decodeContinuous keeps delivering results to barcodeCallback until the scanner is
        // paused, so the callback itself has to stop repeat scans of the same code.
        binding.barcodeScanner.decodeContinuous(barcodeCallback);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.showQrCodeButton.setOnClickListener(v->startActivity(new Intent(this,ShowQrcodeActivity.class)));
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result == null) {
                return;
            }
            // Null results and results with empty text are ignored and leave the scanner running.
            if(!TextUtils.isEmpty(result.getText())) {
                String scanResult = result.getText();
                // Pause scanning while the request runs; resumed when it ends
                binding.barcodeScanner.pause();
                showProgress(true);
                subscription = viewModel.addFriendByQrCode(scanResult).lift(BaseApiModel.forActivity(ScanFriendQrCodeActivity.this))
                        .lift(BaseApiModel.forContext((Context) ScanFriendQrCodeActivity.this))
                        .doOnUnsubscribe(()->{
                            showProgress(false);
                            binding.barcodeScanner.resume();
                        }).subscribe(success->{
                            // A false result shows nothing and an error is only printed. In both
                            // cases doOnUnsubscribe resumes the scanner, so another code can be
                            // tried.
                            if(success){
                                ToastHelper.makeText(ScanFriendQrCodeActivity.this
                                        ,getString(R.string.scanFriendQrAddSuccess)).show();
                            }
                        },Throwable::printStackTrace);
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    private void showProgress(boolean show){
        if(progressDialog == null){
            return;
        }
        if(show){
            if(!progressDialog.isShowing()){
                progressDialog.show();
            }
        }else{
            if(progressDialog.isShowing()){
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
        // Cancelling here runs doOnUnsubscribe, which resumes the scanner. The pause below must
        // come after it, or the camera would be left running.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        binding.barcodeScanner.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the activity's default handling runs only if the
        // scanner returns false.
        return binding.barcodeScanner.onKeyDown(keyCode,event) || super.onKeyDown(keyCode, event);
    }
}
