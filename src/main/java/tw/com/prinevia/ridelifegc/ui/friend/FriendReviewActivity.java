/*
 * Lists the friend invitations passed in through the intent and lets the user accept, decline or
 * open each sender's profile. The adapter receives three callbacks. Accept and decline call the
 * view model, show a progress dialog while waiting and, on success, toast and remove the row
 * through showResult. Opening a profile starts FriendProfileActivity for a result, and
 * onActivityResult removes the row when that screen reports the user was added. The adapter and
 * these removals work on the same friends list, so each removal is followed by notifyItemRemoved
 * for that row.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityFriendCheckBinding;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.util.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;

public class FriendReviewActivity extends BaseActivity {

    private static final String TAG = "FriendReviewActivity";
    private ActivityFriendCheckBinding binding;
    private FriendListViewModel viewModel;
    private FriendCheckAdapter adapter;
    /**
     * Holds only the latest accept or decline call. Each new action replaces the reference, and
     * onPause disposes whatever it holds then.
     */
    private Disposable subscription;
    private List<FriendInfo> friends;
    private ProgressDialog loadingDialog;
    private ValueCallback<FriendInfo> addListener;
    private ValueCallback<FriendInfo> deleteListener;
    private ValueCallback<FriendInfo> viewListener;

    private static final String FRIEND_LIST_KEY = "friend";
    /**
     * Request code matched in onActivityResult to recognise the return from the profile screen.
     */
    private static final int REQUEST_FRIEND_HOME = 199;

    public static Intent createIntent(Context context, List<FriendInfo> friends){
        // The list is copied into an ArrayList because the extra requires one; a null list fails
        // here with a NullPointerException.
        return new Intent(context, FriendReviewActivity.class)
                .putParcelableArrayListExtra(FRIEND_LIST_KEY, new ArrayList<>(friends));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_check);
        setSupportActionBar(binding.toolbarInclude.toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewModel = ViewModelProviders.of(this).get(FriendListViewModel.class);
        loadingDialog = DialogUtils.createSpinnerDialog(this,null,getString(R.string.dialogDataProcess));
        // Listeners must be assigned before setupList, because the adapter is built with the
        // current listener fields and would otherwise receive nulls.
        setupListeners();
        setupList();
    }

    private void setupList(){
        // Without the extra, no adapter is set and the list stays empty; showResult and
        // onActivityResult then do nothing because friends is null.
        friends = getIntent().getParcelableArrayListExtra(FRIEND_LIST_KEY);
        if (null!=friends){
            adapter = new FriendCheckAdapter(friends, addListener, deleteListener, viewListener, viewModel);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void setupListeners(){
        addListener = friendInfo -> {
            setLoading(true);
            // In both calls, doFinally closes the progress dialog on success, error or disposal.
            // Errors are only printed, and the row stays.
            subscription = viewModel
                    .checkFriend(friendInfo.getUserId())
                    .lift(BaseApiModel.<Boolean>forActivity(this))
                    .lift(BaseApiModel.<Boolean>forContext((Context) this))
                    .doFinally(() -> setLoading(false))
                    .subscribe(isSuccess -> {
                        if (isSuccess){
                            showResult(String.format(getString(R.string.friendCheckAddSuccess),friendInfo.getNickname()),friendInfo);
                            // Only an accepted invitation calls syncUser.
                            viewModel.syncUser();
                        }
                    },Throwable::printStackTrace);
        };
        deleteListener = friendInfo -> {
            setLoading(true);
            subscription = viewModel
                    .deleteFriend(friendInfo.getUserId())
                    .lift(BaseApiModel.<Boolean>forActivity(this))
                    .lift(BaseApiModel.<Boolean>forContext((Context) this))
                    .doFinally(() -> setLoading(false))
                    .subscribe(isSuccess -> {
                        if (isSuccess){
                            showResult(String.format(getString(R.string.friendCheckAddDelete),friendInfo.getNickname()),friendInfo);
                        }
                    },Throwable::printStackTrace);
        };
        viewListener = friendInfo -> {
            Intent intent = FriendProfileActivity.newIntent(this, friendInfo.getUserId());
            // Started for a result so that the profile screen can report an acceptance made there.
            startActivityForResult(intent, REQUEST_FRIEND_HOME);
        };
    }

    private void showResult(String msg, FriendInfo friendInfo){
        if (null!=friends){
            if (null!=friendInfo){
                // Found with indexOf, so FriendInfo equality decides the match. The toast appears
                // only when a row is actually removed, and notifyItemRemoved updates just that
                // row.
                int position = friends.indexOf(friendInfo);
                if (position >= 0 && position < friends.size() ){
                    ToastHelper.makeText(this, msg).show();
                    friends.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

        }
    }

    @Override
    public void setLoading(boolean isLoading){
        // Tolerates a call before the dialog exists, and only shows or dismisses it when the state
        // changes.
        if (null!=loadingDialog){
            if (isLoading){
                if (!loadingDialog.isShowing()){
                    loadingDialog.show();
                }
            }else{
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Disposing runs doFinally, which closes the progress dialog.
        if (null!=subscription && !subscription.isDisposed())
            subscription.dispose();
        if (null!=adapter)
            adapter.clearSubscriptions();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FRIEND_HOME){
            User user = data.getParcelableExtra("user");
            boolean isAdded = data.getBooleanExtra("isAdded", false);
            // A row is removed and notified only when the home screen reports isAdded and the
            // user is found in friends.
            if (null!= friends && !friends.isEmpty() && null!=user && isAdded){
                // The returned value is used as the removed row's index, and a negative one is not
                // passed to the adapter.
                int position = viewModel.removeUserFromList(friends, user);
                if (null!=adapter && position >= 0){
                    adapter.notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        // Only the up button is handled here; other items go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
