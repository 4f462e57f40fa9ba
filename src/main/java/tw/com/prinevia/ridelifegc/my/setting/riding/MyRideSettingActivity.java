/*
 * Edits ride settings. Voice prompts and auto pause change only the view model's settings, while
 * the open-record switch also updates the user on the server. An open-record tap writes
 * postPermission to the Realm user in a transaction and sends the user through updateUser while a
 * progress dialog is shown. On error it writes the opposite value back to both Realm and the
 * settings. Unlike the other two switches, the open-record switch does nothing when there is no
 * valid user with an id.
 */
package tw.com.prinevia.ridelifegc.my.setting.riding;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import io.realm.Realm;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyRideSettingBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

public class MyRideSettingActivity extends BaseActivity {
    private ActivityMyRideSettingBinding binding;

    private SettingViewModel viewModel;

    private Subscription subscription;

    private User user;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_ride_setting);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogDataProcess));

        viewModel = new SettingViewModel(this);
        binding.setViewModel(viewModel);
        // May be null or invalid; only the open-record listener checks it, at tap time.
        user = viewModel.getUser();

        bindListeners();
    }

    private void bindListeners() {

        // Checked-change listeners fire on every change, including programmatic ones, and write
        // straight to the settings with no server call.
        binding.voicePromptsSwitch.setOnCheckedChangeListener((compoundButton, b) -> viewModel.getSettings().setVoicePrompts(b));

        binding.autoPauseSwitch.setOnCheckedChangeListener((compoundButton, b) -> viewModel.getSettings().setAutoPause(b));

        // A click listener, so only taps start a server update; isChecked already holds the
        // toggled state when it runs.
        binding.openRecordSwitch.setOnClickListener(view -> {
            boolean newState = binding.openRecordSwitch.isChecked();
            // Listeners are bound even without a user, so the check runs on each tap. With a
            // missing, invalid or id-less user, the switch flips but nothing is stored or sent.
            if (user != null && user.isValid() && !TextUtils.isEmpty(user.getId())) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> {
                        user.setPostPermission(newState);

                    });
                }
                showProgress(true);
                // Only the latest subscription is kept, and it is the one unsubscribed in
                // onDestroy.
                subscription = viewModel.updateUser(user.getId(), user)
                        .lift(BaseApiModel.forActivity(this))
                        .lift(BaseApiModel.forContext((Context) this))
                        .subscribe(aVoid -> {

                        }, error -> {
                            showProgress(false);
                            error.printStackTrace();
                            // On error the shown setting and the stored user go back to the state before the tap.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(r -> user.setPostPermission(!newState));
                            }
                            viewModel.getSettings().setOpenBikingRecord(!newState);
                        }, () -> {
                            showProgress(false);
                            // On success the setting takes the tapped state, which Realm already
                            // holds.
                            viewModel.getSettings().setOpenBikingRecord(newState);
                        });
            }
        });

    }

    private void showProgress(boolean b) {
        if (progressDialog != null) {
            if (b) {
                if (!progressDialog.isShowing()) progressDialog.show();
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from running against a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }
}
