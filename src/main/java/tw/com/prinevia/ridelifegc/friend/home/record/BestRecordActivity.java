/*
 * Shows the best statistics for a user. loadStatistics takes the User from the user intent extra,
 * fetches its best statistics through FriendRepository while a progress dialog shows, and hands
 * the result to the layout binding. onPause cancels an unfinished fetch and sets reloadOnResume,
 * so onResume fetches again.
 */
package tw.com.prinevia.ridelifegc.friend.home.record;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.BestRecordBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

public class BestRecordActivity extends BaseActivity {
    private BestRecordBinding binding;

    private ProgressDialog progressDialog;
    private Subscription subscription;
    /**
     * True only after onPause has cut off a running fetch. A finished fetch is already
     * unsubscribed, so it leaves this false.
     */
    private boolean reloadOnResume;
    private FriendRepository viewModel = new FriendRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_best_record);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressDialog = DialogUtils.createProgressDialog(this,null,getString(R.string.dialogDataProcess));
        loadStatistics();
    }

    private void loadStatistics() {
        User user = getIntent().getParcelableExtra("user");
        // With no user extra nothing is fetched and the dialog is never shown, so the statistics
        // stay unset.
        if(user != null){
            showProgress(true);
            // An error is only printed and leaves the binding's statistics unchanged.
            // doOnUnsubscribe hides the dialog after either outcome and after a cancel.
            subscription = viewModel.fetchBestStatistics(user.getId()).lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this)).doOnUnsubscribe(()->showProgress(false))
                    .subscribe(s->binding.setStatistics(s),Throwable::printStackTrace);
        }
    }

    /**
     * Each branch checks isShowing, so repeated calls with the same value do nothing.
     */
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(reloadOnResume){
            reloadOnResume = false;
            // Reads the user extra again, which is still on the activity's intent after the pause.
            loadStatistics();
        }
    }

    @Override
    protected void onPause() {
        // Cancels an unfinished fetch when the screen leaves the foreground, which also dismisses
        // the dialog. The fetch is started again in onResume.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
            reloadOnResume = true;
        }
        super.onPause();
    }
}
