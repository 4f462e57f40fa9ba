package tw.com.prinevia.ridelifegc.friend.check;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendCheckBinding;
import tw.com.prinevia.ridelifegc.friend.home.FriendHomeActivity;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.list.FriendInfo;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

/**
 * Lists pending invitations passed in by intent. Accepting or rejecting one removes its row once
 * the server reports success.
 */
public class FriendCheckActivity extends BaseActivity {

    private static final String TAG = "FriendCheckActivity";
    private FriendCheckBinding binding;
    private FriendRepository viewModel = new FriendRepository();
    private FriendCheckAdapter adapter;
    private Subscription subscription;
    private List<FriendInfo> friends;
    private ProgressDialog loadingDialog;
    private BikeCallback<FriendInfo> addListener;
    private BikeCallback<FriendInfo> deleteListener;
    private BikeCallback<FriendInfo> viewListener;

    private static final String FRIEND_LIST_KEY = "friend";
    /**
     * Matched in onActivityResult to pick out results from the home screen.
     */
    private static final int REQUEST_FRIEND_HOME = 199;

    /**
     * Copied into an ArrayList because the parcelable list extra requires that type.
     */
    public static Intent createIntent(Context context, List<FriendInfo> friends){
        return new Intent(context, FriendCheckActivity.class)
                .putParcelableArrayListExtra(FRIEND_LIST_KEY, new ArrayList<>(friends));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_check);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingDialog = DialogUtils.createProgressDialog(this,null,getString(R.string.dialogDataProcess));
        // Must run before setupList: the adapter receives the listener fields when it is built and
        // would otherwise get nulls.
        setupListeners();
        setupList();
    }

    private void setupList(){
        // Null when the extra is missing; the screen then stays empty.
        friends = getIntent().getParcelableArrayListExtra(FRIEND_LIST_KEY);
        if (null!=friends){
            adapter = new FriendCheckAdapter(friends, addListener, deleteListener, viewListener);
            binding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.friendRecyclerView.setAdapter(adapter);
        }
    }

    private void setupListeners(){
        addListener = friendInfo -> {
            setLoading(true);
            // Only the latest request is held in subscription, and onPause cancels only that one.
            subscription = viewModel
                    .addFriend(friendInfo.getUserId())
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .doOnUnsubscribe(() -> setLoading(false))
                    .subscribe(isSuccess -> {
                        if (isSuccess){
                            showResult(String.format(getString(R.string.friendCheckAddSuccess),friendInfo.getNickname()),friendInfo);
                            // Only an accepted invitation calls notifyFriendChanged.
                            viewModel.notifyFriendChanged();
                        }
                    },Throwable::printStackTrace);
        };
        deleteListener = friendInfo -> {
            setLoading(true);
            // Rejecting uses getUserId, the same id used when accepting.
            subscription = viewModel
                    .deleteFriend(friendInfo.getUserId())
                    .lift(BaseApiModel.forActivity(this))
                    .lift(BaseApiModel.forContext((Context) this))
                    .doOnUnsubscribe(() -> setLoading(false))
                    .subscribe(isSuccess -> {
                        if (isSuccess){
                            showResult(String.format(getString(R.string.friendCheckAddDelete),friendInfo.getNickname()),friendInfo);
                        }
                    },Throwable::printStackTrace);
        };
        viewListener = friendInfo -> {
            Intent intent = new Intent(this, FriendHomeActivity.class);
            // The "friendCheck" extra is set only when opening the home screen from here.
            intent.putExtra("friendCheck", "friendCheck");
            intent.putExtra("userId", friendInfo.getUserId());
            startActivityForResult(intent, REQUEST_FRIEND_HOME);
        };
    }

    private void showResult(String msg, FriendInfo friendInfo){
        if (null!=friends){
            if (null!=friendInfo){
                // Found by equality. The toast and removal happen only when the entry is still
                // listed, so a repeated result shows nothing.
                int position = friends.indexOf(friendInfo);
                if (position >= 0 && position < friends.size() ){
                    ToastHelper.makeText(this, msg).show();
                    // The backing list is changed before notifyItemRemoved, the order RecyclerView
                    // expects.
                    friends.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

        }
    }

    private void setLoading(boolean isLoading){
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
        // Unsubscribing runs doOnUnsubscribe, which closes the progress dialog.
        if (null!=subscription && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (null!=adapter)
            adapter.release();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from viewListener that came back with RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_FRIEND_HOME){
            User user = data.getParcelableExtra("user");
            boolean isAdded = data.getBooleanExtra("isAdded", false);
            if (null!= friends && !friends.isEmpty() && null!=user){
                int position = viewModel.findUserPosition(friends, user);
                // A row is notified only when the home screen reports isAdded and the user is
                // found in friends.
                if (null!=adapter && position >= 0 && isAdded){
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
        // Other items go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
