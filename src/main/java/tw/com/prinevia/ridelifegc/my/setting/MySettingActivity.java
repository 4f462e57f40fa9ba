/*
 * Runs the settings screen. onCreate binds the layout to a SettingViewModel, keeps the User it
 * returns and calls bindListeners, which wires the rows and switches. Most switches write their
 * state into the view model's settings object, and most rows open another activity or a
 * customer-service screen from the Udesk SDK. The friend-add switch, the version check and logout
 * start Rx subscriptions, and all of them go into one CompositeSubscription that onDestroy
 * unsubscribes. The friend-add update and logout share one progress dialog, which they show while
 * they run and hide when they finish.
 */
package tw.com.prinevia.ridelifegc.my.setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import cn.udesk.UdeskSDKManager;

import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.biking.core.status.BikeStatus;
import tw.com.prinevia.ridelifegc.databinding.MySettingBinding;
import tw.com.prinevia.ridelifegc.inits.IntroductionActivity;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.my.profile.UserProfileActivity;
import tw.com.prinevia.ridelifegc.my.setting.contact.notify.NotifyContactActivity;
import tw.com.prinevia.ridelifegc.my.setting.contact.sms.SmsContactActivity;
import tw.com.prinevia.ridelifegc.my.setting.offline.OfflineMapActivity;
import tw.com.prinevia.ridelifegc.my.setting.other.MyNotifySettingActivity;
import tw.com.prinevia.ridelifegc.my.setting.riding.MyRideSettingActivity;
import tw.com.prinevia.ridelifegc.my.setting.version.HistoryVersionActivity;
import tw.com.prinevia.ridelifegc.utils.analysis.Analytics;
import tw.com.prinevia.ridelifegc.utils.analysis.AnalyticsEvent;
import tw.com.prinevia.ridelifegc.utils.service.support.ActivityGuard;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.my.setting.SettingViewModel;

public class MySettingActivity extends BaseActivity
{
    private static final String TAG = "MySettingActivity";

    private MySettingBinding binding;

    /**
     * Shared by the friend-add update and logout; setProgressMessage swaps its text before showing
     * it, so each caller sees its own message.
     */
    private ProgressDialog progressDialog;

    private SettingViewModel userViewModel;

    /**
     * Read once in onCreate; the friend-add switch and the logout row check it for null, Realm
     * validity and a non-empty id or token before using it.
     */
    private User user;

    /**
     * Collects every subscription started from this screen so onDestroy can cancel them together;
     * a CompositeSubscription that is already unsubscribed unsubscribes anything added to it later
     * at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(MySettingActivity.this, R.layout.activity_my_setting);

        setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created up front with the logout text; the friend-add update replaces the message before
        // showing it.
        progressDialog = DialogUtils.createProgressDialog(this, null, getString(R.string.dialogLogout));

        userViewModel = new SettingViewModel(MySettingActivity.this);
        user = userViewModel.getUser();

        binding.setViewModel(userViewModel);

        // The listeners read userViewModel and user when they fire, so both are assigned before
        // wiring.
        bindListeners();
    }

    private void bindListeners()
    {
        // Shows or hides the fast-startup detail layout to match the switch and stores the value
        // in the settings object; the heartbeat switch below follows the same pattern.
        binding.deviceFastStartupSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                binding.deviceFastStartupLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.deviceFastStartupLayout.setVisibility(View.GONE);
            }

            userViewModel.getSettings().setDeviceFastStartup(isChecked);
        });

        binding.rideSettingLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, MyRideSettingActivity.class);
            startActivity(intent);
        });

        binding.smsContactLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, SmsContactActivity.class);
            startActivity(intent);
        });

        binding.notifyContactLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, NotifyContactActivity.class);
            startActivity(intent);
        });

        binding.notifySettingLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, MyNotifySettingActivity.class);
            startActivity(intent);
        });

        binding.learnerTeachingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> userViewModel.getSettings().setOpenLearnerTeaching(isChecked));

        // A click listener rather than a checked-change listener, so only a user tap starts a
        // server update; the setChecked call in the error path does not fire it again.
        binding.allowFriendAddSwitch.setOnClickListener(v ->
        {
            // The switch has already toggled when onClick runs, so this is the new state the user
            // chose.
            boolean isAdded = binding.allowFriendAddSwitch.isChecked();
            // Without a valid user that has a non-empty id, the tap changes only the switch and
            // nothing is stored.
            if (user != null && user.isValid() && !TextUtils.isEmpty(user.getId()))
            {
                Realm realm = Realm.getDefaultInstance();

                // The Realm copy is changed first so updateUser sends the new flag;
                // executeTransaction runs synchronously, and the instance is closed right after.
                realm.executeTransaction(bgRealm -> user.setAllowFriendAdd(isAdded));

                realm.close();

                // The shared dialog gets the data-processing text here; logout sets its own text
                // again when it runs.
                setProgressMessage(true, getString(R.string.dialogDataProcess));

                // The value emitted on success is ignored; the settings object is updated only
                // when the stream completes.
                Subscription subscription = userViewModel.updateUser(user.getId(), user)
                        .lift(BaseApiModel.forActivity(MySettingActivity.this))
                        .lift(BaseApiModel.forContext((Context) MySettingActivity.this))
                        .subscribe(aBoolean ->
                        {

                        }, throwable ->
                        {
                            // On failure, each place the new value was written is set back to
                            // !isAdded: the settings object, the Realm user and the switch itself.
                            setProgressVisible(false);
                            throwable.printStackTrace();
                            userViewModel.getSettings().setAllowAddedToFriend(!isAdded);
                            Realm revertRealm = Realm.getDefaultInstance();
                            revertRealm.executeTransaction(bgRealm -> user.setAllowFriendAdd(!isAdded));
                            revertRealm.close();
                            binding.allowFriendAddSwitch.setChecked(!isAdded);
                        }, () ->
                        {
                            setProgressVisible(false);
                            userViewModel.getSettings().setAllowAddedToFriend(isAdded);
                        });

                subscriptions.add(subscription);
            }
        });

        binding.heartbeatSafetySwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked)
            {
                binding.heartbeatSafetyLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.heartbeatSafetyLayout.setVisibility(View.GONE);
            }

            userViewModel.getSettings().setOpenHeartbeatSafety(isChecked);
        });

        binding.logoutLayout.setOnClickListener(v ->
        {
            // Logout is offered only for a valid user with an access token, and only while
            // BikeStatus reports no ride; during a ride a toast is shown instead.
            if (user != null && user.isValid() && !TextUtils.isEmpty(user.getAccessToken()))
            {
                if (!BikeStatus.isRiding())
                {
                    // Only the positive button runs logout; the negative button has no listener
                    // and just closes the dialog.
                    DialogUtils.createConfirmDialog(MySettingActivity.this,
                                  getString(R.string.dialogLogoutTitle),
                                  getString(R.string.dialogLogoutMessage),
                                  (dialog, which) -> logout(),
                                  null)
                            .show();
                }
                else
                {
                    ToastHelper.makeText(MySettingActivity.this, getString(R.string.mySettingCantLogout))
                            .show();
                }
            }
        });

        binding.offlineMapLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, OfflineMapActivity.class);
            startActivity(intent);
        });

        binding.versionCheckLayout.setOnClickListener(v ->
        {
            // Each tap creates its own dialog with an empty message. doOnUnsubscribe dismisses it on
            // success, error or cancellation.
            ProgressDialog mapVersionProgress = DialogUtils.createProgressDialog(MySettingActivity.this, null, "");

            mapVersionProgress.show();

            // The result goes to ActivityGuard.showVersionResult; errors are only printed.
            Subscription subscription = userViewModel.checkVersion()
                    .doOnUnsubscribe(mapVersionProgress::dismiss)
                    .subscribe(version ->
                    {
                        ActivityGuard.showVersionResult(MySettingActivity.this, version);
                    }, Throwable::printStackTrace);

            subscriptions.add(subscription);
        });

        binding.userProfileLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, UserProfileActivity.class);
            startActivity(intent);

            // The profile-click analytics event is sent after the profile screen is started.
            Analytics.get(AnalyticsEvent.class)
                    .profileClick()
                    .send(getApplicationContext());
        });

        binding.customerChatLayout.setOnClickListener(v ->
        {
            // Each of the three customer-service rows calls setupCustomerService before its Udesk
            // SDK call.
            ActivityGuard.setupCustomerService(getApplicationContext());
            UdeskSDKManager.getInstance().entryChat(MySettingActivity.this);
        });

        binding.helpCenterLayout.setOnClickListener(v ->
        {
            ActivityGuard.setupCustomerService(getApplicationContext());
            UdeskSDKManager.getInstance().toLanuchHelperAcitivty(MySettingActivity.this);
        });

        binding.feedbackFormLayout.setOnClickListener(v ->
        {
            ActivityGuard.setupCustomerService(getApplicationContext());
            UdeskSDKManager.getInstance().goToForm(MySettingActivity.this);
        });

        binding.historyVersionLayout.setOnClickListener(v ->
        {
            Intent intent = new Intent(MySettingActivity.this, HistoryVersionActivity.class);
            startActivity(intent);
        });

        binding.powerProtectionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> userViewModel.getSettings().setPromptPowerProtection(isChecked));
    }

    /**
     * Called only from the confirm dialog, after the click handler has checked the user and the
     * token. A true response clears local user data and restarts at IntroductionActivity; a false
     * response or an error only hides the dialog.
     */
    private void logout()
    {
        setProgressMessage(true, getString(R.string.dialogLogout));
        // doOnUnsubscribe hides the dialog on success, on error, or when onDestroy unsubscribes.
        Subscription subscription = userViewModel.logout(user.getAccessToken())
                .lift(BaseApiModel.forActivity(MySettingActivity.this))
                .lift(BaseApiModel.forContext((Context) MySettingActivity.this))
                .doOnUnsubscribe(() -> setProgressVisible(false))
                .subscribe(response ->
                {
                    if (response)
                    {
                        userViewModel.clearUserData();

                        Intent intent = new Intent(MySettingActivity.this, IntroductionActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the current task, so this
                        // screen and those under it cannot be reached with back.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                        // Signs the Umeng analytics profile out as well.
                        MobclickAgent.onProfileSignOff();
                    }
                }, Throwable::printStackTrace);

        subscriptions.add(subscription);
    }

    /**
     * Shows or dismisses only when the state differs, so repeated calls do nothing; a null dialog
     * makes this a no-op.
     */
    private void setProgressVisible(boolean visible)
    {
        if (progressDialog != null)
        {
            if (visible)
            {
                if (!progressDialog.isShowing())
                {
                    progressDialog.show();
                }
            }
            else
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Same as setProgressVisible, but the message is set first, even when hiding.
     */
    private void setProgressMessage(boolean visible, String message)
    {
        if (progressDialog != null)
        {
            progressDialog.setMessage(message);
            if (visible)
            {
                if (!progressDialog.isShowing())
                {
                    progressDialog.show();
                }
            }
            else
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        // Cancels the pending version, friend-add and logout requests before teardown so their
        // callbacks stop running.
        if (subscriptions != null && !subscriptions.isUnsubscribed())
        {
            subscriptions.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The home arrow enabled in onCreate finishes this screen.
        if (id == android.R.id.home)
        {
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
