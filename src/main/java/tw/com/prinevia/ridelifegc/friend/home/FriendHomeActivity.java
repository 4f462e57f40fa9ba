/*
 * Shows another user's home screen. loadUser fetches the user named by the userId extra through
 * FriendRepository while a progress dialog shows, then adds a profile fragment for a friend or an
 * invite fragment otherwise, into the same frame. onPause cancels an unfinished fetch and records
 * that in fetchCancelled, and onResume starts the fetch again from the intent extras. finish()
 * notifies any hosted invite or profile fragment through onHostFinishing before closing, and a
 * failed fetch closes the screen through that same path.
 */
package tw.com.prinevia.ridelifegc.friend.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import java.util.List;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendHomeBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.friend.home.fragment.FriendInviteFragment;
import tw.com.prinevia.ridelifegc.friend.home.fragment.FriendProfileFragment;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

public class FriendHomeActivity extends BaseActivity {
    private static final String TAG = "FriendHomeActivity";

    private FriendHomeBinding binding;
    private ProgressDialog progressDialog;
    private Subscription subscription;
    /**
     * Set only when onPause cancels a fetch that is still running. A finished fetch is already
     * unsubscribed by then, so the flag stays false and onResume never adds a second fragment.
     */
    private boolean fetchCancelled;
    private FriendRepository viewModel = new FriendRepository();

    /**
     * Sets only the userId extra, so the friendCheck read in onCreate is null for intents built
     * here and reaches the invite fragment as null.
     */
    public static Intent createIntent(Context context,String userId){
        Intent intent = new Intent(context,FriendHomeActivity.class);
        intent.putExtra("userId",userId);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_friend_home);
        setSupportActionBar(binding.toolbar);
        // Makes the toolbar background fully transparent. The null check covers a toolbar with no
        // background drawable.
        if(binding.toolbar.getBackground() != null){
            binding.toolbar.getBackground().setAlpha(0);
        }
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        progressDialog = DialogUtils.createProgressDialog(this,null,getString(R.string.dialogDataProcess));
        String friendCheck = getIntent().getStringExtra("friendCheck");
        String userId = getIntent().getStringExtra("userId");
        getIntent().getStringExtra("noticeId");
        loadUser(userId,friendCheck);
    }

    private void loadUser(String userId, String friendCheck) {
        showProgress(true);
        // doOnUnsubscribe hides the dialog both when onPause cancels the request and when RxJava
        // unsubscribes after a result or an error.
        subscription = viewModel.fetchUser(userId).lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this)).doOnUnsubscribe(() -> showProgress(false)).subscribe(user->{
                    if(user.getIsFriend()){
                        FriendProfileFragment profileFragment = FriendProfileFragment.newInstance();
                        // putParcelable on getArguments relies on newInstance having set an
                        // arguments Bundle; with none it would throw a NullPointerException.
                        profileFragment.getArguments().putParcelable("user",user);
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.friend_home_frame_layout, profileFragment).commit();
                    }else{
                        FriendInviteFragment inviteFragment = FriendInviteFragment.newInstance();
                        inviteFragment.getArguments().putParcelable("user",user);
                        inviteFragment.getArguments().putBoolean("isInvite",user.getInvited());
                        inviteFragment.getArguments().putString("friendCheck",friendCheck);
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.friend_home_frame_layout, inviteFragment).commit();
                    }
                },throwable -> {
                    // A failed fetch closes the screen, because there is no user to build either
                    // fragment from.
                    throwable.printStackTrace();
                    finish();
                });
    }
    /**
     * Checks isShowing before each change, so repeated calls with the same value do nothing. Calls
     * made before the dialog exists are ignored.
     */
    public void showProgress(boolean show){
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


    /**
     * Cancelling here also hides the dialog. A fetch cut off by a pause is started again on
     * resume.
     */
    @Override
    protected void onPause() {
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
            fetchCancelled = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(fetchCancelled){
            fetchCancelled = false;
            loadUser(getIntent().getStringExtra("userId"),getIntent().getStringExtra("friendCheck"));
        }
    }

    @Override
    public void finish() {
        // Each hosted invite or profile fragment is notified before super.finish, for the Up
        // button and a failed fetch alike. Fragments of other types are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null && fragments.size() > 0){
            for(Fragment fragment:fragments){
                if(fragment instanceof FriendInviteFragment){
                    FriendInviteFragment f = (FriendInviteFragment) fragment;
                    f.onHostFinishing();
                }else if(fragment instanceof FriendProfileFragment){
                    FriendProfileFragment f = (FriendProfileFragment) fragment;
                    f.onHostFinishing();
                }
            }
        }
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
