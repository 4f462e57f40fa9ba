/*
 * Lets the signed-in user turn four notification types on and off: likes, messages, friends and
 * motorcade. Each switch click writes the new value into the Realm user inside a transaction. It
 * then sends that user to the server through SettingViewModel.updateUser while a progress dialog
 * is shown. On completion the view model's settings take the new value; on error both the Realm
 * field and the settings are set back to the opposite value. Listeners are attached only when the
 * view model returns a valid user with a non-empty id.
 */
package tw.com.prinevia.ridelifegc.my.setting.other;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import io.realm.Realm;

import io.reactivex.disposables.Disposable;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivityMyNotifySettingBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

public class MyNotifySettingActivity extends BaseActivity {
    private ActivityMyNotifySettingBinding binding;

    private SettingViewModel viewModel;

    /**
     * Realm object taken from the view model; its setters are only called inside
     * executeTransaction blocks.
     */
    private User user;

    private ProgressDialog progressDialog;

    /**
     * Each switch click replaces this reference, and onDestroy disposes only the one it holds
     * then.
     */
    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notify_setting);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created once and reused by showProgress for every update.
        progressDialog = DialogUtils.createSpinnerDialog(this, null, getString(R.string.dialogDataProcess));

        viewModel = new SettingViewModel(this);
        binding.setViewModel(viewModel);
        user = viewModel.getUser();

        // With no user, an invalidated Realm object or an empty id, onCreate returns before
        // bindSwitchListeners. The switches still toggle, but no click sends or stores anything.
        if (user == null || !user.isValid() || TextUtils.isEmpty(user.getId())) {
            return;
        }

        bindSwitchListeners();
    }

    private void bindSwitchListeners() {
        // A click listener rather than a checked-change listener, so only user taps start an
        // update. CompoundButton toggles before it calls the click listener, so isChecked already
        // holds the new state.
        binding.likeNotifySwitch.setOnClickListener(view -> {
            boolean newState = binding.likeNotifySwitch.isChecked();
            // The user field is changed in this block before the update below sends the same user
            // object.
            // The instance is closed after its transaction has been committed.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> user.setNotificationLike(newState));
            }
            showProgress(true);
            // Uses the id and the object just changed in Realm, so the request carries the updated
            // like flag.
            subscription = viewModel.updateUser(user.getId(), user)
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .subscribe(aVoid -> {

                    }, error -> {
                        error.printStackTrace();
                        showProgress(false);
                        // On error the stored and shown setting go back to the state before the click.
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> user.setNotificationLike(!newState));
                        }
                        // The setting is also restored to the state before the tap. For example, a
                        // failed tap from off to on leaves both the Realm flag and the setting
                        // off.
                        viewModel.getSettings().setLikeNotify(!newState);
                    }, () -> {
                        showProgress(false);
                        // On success the setting is confirmed to the tapped state; the Realm field
                        // already holds it.
                        viewModel.getSettings().setLikeNotify(newState);
                    });
        });

        // Same write, send and roll-back-on-error sequence as the like switch, applied to the
        // message flag and the messageNotify setting.
        binding.messageNotifySwitch.setOnClickListener(view -> {
            boolean newState = binding.messageNotifySwitch.isChecked();
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> user.setNotificationCommunicate(newState));
            }
            showProgress(true);
            subscription = viewModel.updateUser(user.getId(), user)
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .subscribe(aVoid -> {

                    }, error -> {
                        error.printStackTrace();
                        showProgress(false);
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> user.setNotificationCommunicate(!newState));
                        }
                        viewModel.getSettings().setMessageNotify(!newState);
                    }, () -> {
                        showProgress(false);
                        viewModel.getSettings().setMessageNotify(newState);
                    });
        });

        // Same sequence for the friend flag and the friendNotify setting.
        binding.friendNotifySwitch.setOnClickListener(view -> {
            boolean newState = binding.friendNotifySwitch.isChecked();
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> user.setNotificationFriend(newState));
            }
            showProgress(true);
            subscription = viewModel.updateUser(user.getId(), user)
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .subscribe(friendAdd -> {

                    }, error -> {
                        error.printStackTrace();
                        showProgress(false);
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> user.setNotificationFriend(!newState));
                        }
                        viewModel.getSettings().setFriendNotify(!newState);
                    }, () -> {
                        showProgress(false);
                        viewModel.getSettings().setFriendNotify(newState);
                    });
        });

        // Same sequence for the motorcade flag and the motorcadeNotify setting.
        binding.motorcadeNotifySwitch.setOnClickListener(view -> {
            boolean newState = binding.motorcadeNotifySwitch.isChecked();
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> user.setNotificationMotorcade(newState));
            }
            showProgress(true);
            subscription = viewModel.updateUser(user.getId(), user)
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .subscribe(motorid -> {

                    }, error -> {
                        error.printStackTrace();
                        showProgress(false);
                        try (Realm realm = Realm.getDefaultInstance()) {
                            realm.executeTransaction(r -> user.setNotificationMotorcade(!newState));
                        }
                        viewModel.getSettings().setMotorcadeNotify(!newState);
                    }, () -> {
                        showProgress(false);
                        viewModel.getSettings().setMotorcadeNotify(newState);
                    });
        });
    }

    /**
     * Checks isShowing first, so repeated calls with the same flag do nothing.
     */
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
        // Disposing stops the callbacks from touching the dialog and view model after the activity
        // is destroyed.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
