/*
 * Shows a friend list with pending invitations, a search filter, an alphabetical index bar, and
 * delete and open-home actions for each friend. Each onStart fetches the data through loadFriends,
 * which stores inviteList and friendList and renders them with showInvites and showFriends. Search
 * and clear re-render from the stored friendList, and a successful delete removes the entry from
 * that list before redrawing. Loading and deleting each keep their own Subscription, whose
 * unsubscribe hook stops the refresh spinner. onPause cancels the delete, onStop cancels the load,
 * and the next onStart fetches again.
 */
package tw.com.prinevia.ridelifegc.friend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solnolix.rxpermission.PermissionRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func0;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendManageBinding;
import tw.com.prinevia.ridelifegc.friend.add.AddFriendActivity;
import tw.com.prinevia.ridelifegc.friend.check.FriendCheckActivity;
import tw.com.prinevia.ridelifegc.friend.home.FriendHomeActivity;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.friend.list.FriendInfo;
import tw.com.prinevia.ridelifegc.share.scan.GeneralScanActivity;
import tw.com.prinevia.ridelifegc.utils.BikeActionHandler;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.utils.ui.GCSearchBar;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

public class FriendManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GCSearchBar.OnTextChangedListener {

    private final static String TAG = "FriendManageActivity";
    private FriendManageBinding binding;
    private FriendListAdapter friendAdapter;
    /**
     * Created with the activity and used to fetch, sort, group, search and delete friends.
     */
    private FriendRepository viewModel = new FriendRepository();
    private Subscription loadSubscription;
    private Subscription deleteSubscription;
    /**
     * inviteList and friendList hold the last loaded data. friendList is the unfiltered source for
     * searches and is edited in place when a delete succeeds.
     */
    private List<FriendInfo> inviteList;
    private List<FriendInfo> friendList;
    /**
     * Offers a one-entry menu titled with the friend's nickname, and only that first entry (index
     * 0) leads to the delete confirmation. A null friend shows nothing, and true is returned
     * either way.
     */
    private BikeActionHandler<FriendInfo, Boolean> deleteListener = friendInfo -> {
        if (null!= friendInfo){
            DialogUtils.createListDialog(FriendManageActivity.this,
                    friendInfo.getNickname(),
                    (dialogInterface, position) -> {
                        if (position == 0){
                            confirmDelete(friendInfo);
                        }
                    },
                    new String[]{
                            getString(R.string.dialogDeleteFavoriteBike)
                    },new int[]{
                            R.drawable.icon_delete_gray})
                    .show();
        }
        return true;
    };
    /**
     * Opens the friend's home screen, passing the friend id under the extra key userId.
     */
    private BikeCallback<FriendInfo> openHomeListener = friendInfo -> {
        Intent intent = new Intent(FriendManageActivity.this, FriendHomeActivity.class);
        intent.putExtra("userId", friendInfo.getFriendId());
        startActivity(intent);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_manage);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setHasFriends(true);
        binding.searchBar.setOnTextChangedListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.standardMainColor2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, so the data is fetched again after visiting the
        // check, add or home screens; onStop cancels the load started here.
        loadFriends();
        setupCheckButton();
    }

    private void loadFriends(){
        // Cancel before setLoading(true): unsubscribing a running load fires its doOnUnsubscribe,
        // which would switch the spinner off again if it ran afterwards.
        cancelLoad();
        setLoading(true);
        // doOnUnsubscribe stops the spinner both when the request finishes and when it is
        // cancelled, since RxJava 1 unsubscribes after onCompleted or onError. On error only the
        // stack trace is printed, and the stored lists stay as they were.
        loadSubscription = viewModel.getFriends()
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnUnsubscribe(() -> setLoading(false))
                .subscribe(friend -> {
            inviteList = friend.getInviteList();
            showInvites(inviteList);
            friendList = friend.getFriendList();
            showFriends(friendList);
        }, Throwable::printStackTrace);
    }

    private void setupCheckButton() {
        // The click reads the inviteList field when it happens, so it passes whatever the latest
        // load stored, which is null until a load has succeeded.
        binding.inviteLayout.setOnClickListener(view -> {
            Intent intent = FriendCheckActivity.createIntent(this, inviteList);
            startActivity(intent);
        });
    }

    @Override
    public void onTextChanged2(CharSequence tempName) {
        // Without a loaded, non-empty list there is nothing to filter, so typing changes nothing.
        if (null == friendList || friendList.isEmpty())
            return;
        // Empty text restores the full list rather than filtering by an empty string.
        if (TextUtils.isEmpty(tempName)) {
            showFriends(friendList);
            binding.setHasFriends(true);
            binding.noResultView.setVisibility(View.GONE);
        }else{
            // Matches are rendered through showFriends, so the sections and index bar then cover
            // only the matches. A query with no match turns the list state off and shows the
            // no-result view instead.
            viewModel.searchFriends(friendList, tempName.toString())
                    .subscribe(friendInfoList -> {
                        if (friendInfoList.isEmpty()) {
                            binding.setHasFriends(false);
                            binding.noResultView.setVisibility(View.VISIBLE);
                        } else {
                            showFriends(friendInfoList);
                            binding.setHasFriends(true);
                            binding.noResultView.setVisibility(View.GONE);
                        }
                    }, Throwable::printStackTrace);
        }

    }

    @Override
    public void onCleared() {
        showFriends(friendList);
        // A null list counts as having friends, and only a loaded empty list switches to the empty
        // state. For example, a friendList of size 0 gives false and one of size 3 gives true.
        binding.setHasFriends(null == friendList || !friendList.isEmpty());
        binding.noResultView.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.friend_manage_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.friend_manage_menu_add:
                startActivity(new Intent(this, AddFriendActivity.class));
                break;
            case R.id.friend_manage_menu_scan:
                // The scan screen opens only when the camera permission is granted; a refusal does
                // nothing further.
                PermissionRequester.obtain(this)
                        .newBuilder()
                        .permissions(Manifest.permission.CAMERA)
                        .rationale(getString(R.string.cameraPermissionQR), false, null, R.style.AppTheme_Dialog)
                        .allGranted()
                        .subscribe(authorized -> {
                            if (authorized)
                                startActivity(GeneralScanActivity.createIntent(this));
                        });

                break;
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    @Override
    public void onRefresh() {
        // A pull reuses loadFriends, which cancels any load still running before starting a new
        // one.
        loadFriends();
    }

    /**
     * The current state is checked first, so setRefreshing is called only when the state actually
     * changes.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            if (!binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(true);
        } else {
            if (binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onPause() {
        // Cancelling triggers doOnUnsubscribe, which stops the spinner.
        cancelDelete();
        binding.searchBar.hideKeyboard();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cancels the load started in onStart; its unsubscribe hook turns the spinner off.
        cancelLoad();
        super.onStop();
    }

    private void showInvites(List<FriendInfo> inviteList){
        if (null != inviteList){
            // The count covers all invitations while the preview below is capped. For example, 8
            // invitations give a count of 8 and five image maps. A null list leaves the previous
            // count and images unchanged.
            binding.setInviteCount(inviteList.size());
            // preview images of at most five invitations
            Observable.just(inviteList)
                    .flatMap(Observable::from)
                    .take(5)
                    .collect((Func0<List<Map<String, Object>>>) ArrayList::new, (maps, friendInfo) -> {
                        // Each preview entry is a map with the keys imageId and gender.
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("imageId", friendInfo.getPicture());
                        stringObjectMap.put("gender", friendInfo.getGender());
                        maps.add(stringObjectMap);
                    })
                    .subscribe(maps -> binding.setInviteImages(maps), Throwable::printStackTrace);
        }

    }

    private void showFriends(List<FriendInfo> friendList) {
        if (null != friendList) {
            if (!friendList.isEmpty()) {
                binding.setHasFriends(true);
                // Works on the list passed in, which may be the full friendList or a search
                // result. A new adapter and layout manager are built on every call.
                viewModel.sortFriends(friendList);
                Map<String, List<FriendInfo>> sectionMap = viewModel.groupByInitial(friendList);
                List<String> sections = viewModel.getSections(sectionMap);
                friendAdapter = new FriendListAdapter(sections, friendList, deleteListener, openHomeListener);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                binding.friendRecyclerView.setLayoutManager(manager);
                binding.friendRecyclerView.setAdapter(friendAdapter);
                // jump to the first entry of the section picked in the index bar
                binding.indexBar.setScrollerListener(section -> {
                    // Section sizes are recomputed on each pick from the sectionMap captured for
                    // this rendering, so the position matches the list shown. Offset 0 puts that
                    // section's first row at the top.
                    Map<String, Integer> sectionSize = viewModel.getSectionSizes(sectionMap);
                    int posit = viewModel.getSectionPosition(sections, sectionSize, section);
                    manager.scrollToPositionWithOffset(posit, 0);
                });
            } else {
                // An empty list switches to the empty state, while a null list leaves the view
                // untouched.
                binding.setHasFriends(false);
            }
        }
    }

    private void confirmDelete(FriendInfo friendInfo) {
        DialogUtils.createConfirmDialog(this,
                getString(R.string.dialogFailTitle),
                getString(R.string.dialogFriendDelete),
                (dialogInterface, i) -> {
                    // A running load is cancelled first so that its result cannot redraw the list
                    // during the delete. This also keeps its unsubscribe hook from clearing the
                    // spinner set just below.
                    cancelLoad();
                    setLoading(true);
                    deleteSubscription = viewModel
                            .deleteFriend(friendInfo.getFriendId())
                            .lift(BaseApiModel.forActivity(this))
                            .doOnUnsubscribe(() -> setLoading(false))
                            .subscribe(isSuccess -> {
                                if (isSuccess) {
                                    if (null != friendList) {
                                        // The entry is found with indexOf, so the match relies on
                                        // FriendInfo equality. If the entry is no longer in the
                                        // list, nothing is removed or redrawn.
                                        int position = friendList.indexOf(friendInfo);
                                        if (position >= 0 && position < friendList.size()){
                                            friendList.remove(position);
                                            showFriends(friendList);
                                            viewModel.notifyFriendChanged();
                                        }
                                    }
                                }
                            }, throwable -> {
                                // A failed request offers a retry that reopens this confirmation,
                                // so the delete can be repeated until it succeeds or the user
                                // declines.
                                throwable.printStackTrace();
                                showRetryDialog(friendInfo);
                            });
                }, null).show();

    }

    private void showRetryDialog(FriendInfo friendInfo) {
        // Skipped once the activity is finishing, so no dialog is opened on a closing window.
        if (!isFinishing()) {
            DialogUtils.createConfirmDialog(this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialogInterface, i) -> confirmDelete(friendInfo),
                    null).show();
        }
    }

    private void cancelLoad(){
        // Both cancel helpers do nothing when no call was started or when it has already ended.
        if (null!=loadSubscription && !loadSubscription.isUnsubscribed()){
            loadSubscription.unsubscribe();
        }
    }

    private void cancelDelete(){
        if (null!=deleteSubscription && !deleteSubscription.isUnsubscribed()){
            deleteSubscription.unsubscribe();
        }
    }
}
