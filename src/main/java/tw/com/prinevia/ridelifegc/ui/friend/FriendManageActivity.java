/*
 * Shows a friend screen whose single container holds one of three fragments. Non-empty search text
 * loads matching friends into the activity-scoped view model and shows the search fragment; empty
 * text clears them and shows the list again. The add item stacks the add-friend fragment on the
 * back stack, and the scan item opens the QR scanner only after the camera permission is granted.
 * Permission subscriptions are kept until the activity is destroyed.
 */
package tw.com.prinevia.ridelifegc.ui.friend;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.solnolix.rxpermission.PermissionRequester;

import io.reactivex.disposables.CompositeDisposable;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FriendManageBinding;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

/**
 * Friend list screen. The list, invitations and deletion live in FriendManageFragment; text in the
 * search bar swaps in FriendSearchFragment with the matching friends, and clearing it swaps the
 * list back. "Add friend" shows AddFriendClassificationFragment (recommended riders, the QR scanner,
 * phone book contacts); back returns to the list.
 */
public class FriendManageActivity extends BaseActivity implements GCSearchBar.TextChangeListener {

    private final static String TAG = "FriendManageActivity";
    private FriendManageBinding binding;
    private FriendListViewModel viewModel;
    /**
     * Each fragment is built once per activity, so every swap puts back the same instance rather
     * than a fresh one.
     */
    private final FriendManageFragment manageFragment = FriendManageFragment.newInstance();
    private final FriendSearchFragment searchFragment = FriendSearchFragment.newInstance();
    /**
     * Holds the camera permission requests from the scan item so onDestroy can dispose them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_manage);
        setSupportActionBar(binding.includedLayout.toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Scoped to this activity, so both fragments share it.
        viewModel = ViewModelProviders.of(this).get(FriendListViewModel.class);
        binding.searchBar.setOnTextChangedListener(this);
        showFragment(manageFragment);
    }

    @Override
    public void onTextChange(CharSequence text) {
        // Empty text takes the same path as closing the search bar.
        if (TextUtils.isEmpty(text)) {
            onClose();
        } else {
            // The query reaches the shared view model before the search fragment is shown; the
            // whole current text is sent each time.
            viewModel.loadFriends(text.toString());
            showFragment(searchFragment);
        }
    }

    @Override
    public void onClose() {
        // The loaded results are cleared before the list returns, so a later search does not start
        // with old matches.
        viewModel.clearFriends();
        showFragment(manageFragment);
    }

    /**
     * No back stack entry is added, so back does not step between the list and the search results.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.friend_manager_container, fragment)
                .commit();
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
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.friend_manager_container, AddFriendClassificationFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.friend_manage_menu_scan:
                // The scanner opens only once the camera permission is granted.
                disposables.add(PermissionRequester.obtain(this)
                        .newBuilder()
                        .permissions(Manifest.permission.CAMERA)
                        .rationale(getString(R.string.cameraPermissionQR), false, null, R.style.AppTheme_Dialog)
                        .allGranted()
                        .subscribe(authorized -> {
                            if (authorized)
                                startActivity(new Intent(this, QRCodeScannerActivity.class));
                        }));
                break;
        }
        // Every item, including unmatched ones, is reported as handled, so none reach the
        // superclass.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending permission requests, so a late grant cannot start the scanner from a
        // destroyed activity.
        disposables.clear();
    }
}
