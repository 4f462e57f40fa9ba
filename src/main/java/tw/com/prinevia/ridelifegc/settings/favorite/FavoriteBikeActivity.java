package tw.com.prinevia.ridelifegc.settings.favorite;

import android.Manifest;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.VisibleForTesting;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.solnolix.rxpermission.PermissionRequester;

import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.biking.data.BikingDataSource;
import tw.com.prinevia.ridelifegc.databinding.ActivityFavoriteBikeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBike;
import tw.com.prinevia.ridelifegc.settings.favorite.add.AddFavoriteBikeActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.edit.EditFavoriteBikeActivity;
import tw.com.prinevia.ridelifegc.settings.favorite.warranty.input.InputFrameNumActivity;
import tw.com.prinevia.ridelifegc.share.scan.GeneralScanActivity;
import tw.com.prinevia.ridelifegc.utils.BikeActionHandler;
import tw.com.prinevia.ridelifegc.utils.BikeCallback;
import tw.com.prinevia.ridelifegc.utils.MessageUtils;
import tw.com.prinevia.ridelifegc.utils.ProgressUtils;
import tw.com.prinevia.ridelifegc.utils.ui.DeviceItemAnimator;
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils;
import tw.com.prinevia.ridelifegc.widget.ToastHelper;
import tw.com.prinevia.ridelifegc.viewmodel.favoriteBike.FavoriteBikeViewModel;

/**
 * Lists the user's bikes and lets one be chosen as default. The default choice is synced to the
 * server only when leaving the screen.
 */
public class FavoriteBikeActivity extends BaseActivity {

    private static final String TAG = "FavoriteBikeActivity";
    /**
     * Request codes tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_NEW_BIKE = 999;
    private static final int REQUEST_EDIT_BIKE = 888;
    public FavoriteBikeViewModel viewModel;
    private ActivityFavoriteBikeBinding binding;
    private FavoriteBikeAdapter adapter;
    private Subscription loadSubscription;
    private Subscription saveSubscription;
    private Subscription deleteSubscription;
    private Subscription fetchSubscription;
    private List<FavoriteBike> bikes;
    private boolean defaultChanged;
    private String defaultBikeId = "";

    private BikeCallback<FavoriteBike> onBikeClick = bike -> {
        if (bike == null ||  TextUtils.isEmpty(bike.getId())) return;
        // The default bike cannot change during a ride, so the click only shows a notice.
        if (BikingDataSource.BikeStatus.isBiking()) ToastHelper.makeText(FavoriteBikeActivity.this, getString(R.string.favoriteBikeNotChangeDef)).show();
        else {
            if (bikes != null) viewModel.setDefaultBikeById(bikes, bike.getId());
            // Compared with the default loaded at start, so choosing the original default again
            // clears the flag. For example, loaded "A", tap "B" sets true, then tap "A" sets
            // false.
            defaultChanged = !bike.getId().equals(defaultBikeId);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    };

    private BikeActionHandler<FavoriteBike, Boolean> onBikeLongClick = bike -> {
        String[] items = {
                getResources().getString(R.string.dialogEditFavoriteBike),
                getResources().getString(R.string.dialogDeleteFavoriteBike)
        };
        int[] icons = {
                R.drawable.icon_edit_gray,
                R.drawable.icon_delete_gray
        };

        if (bike.isCanDelete()) {
            showOptionsDialog(items, icons, bike.getName(), (dialog, which) -> {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(FavoriteBikeActivity.this, EditFavoriteBikeActivity.class);
                        intent.putExtra("bike", bike);
                        startActivityForResult(intent, REQUEST_EDIT_BIKE);
                        break;

                    case 1:
                        deleteBike(bike);
                        break;
                }
            });
        } else {
            // Non-deletable bikes get only a view option. The first label is replaced and the last
            // entry dropped, and icons are trimmed the same way so both arrays stay the same
            // length.
            items[0] = getString(R.string.dialogLookFavoriteBike);
            showOptionsDialog(Arrays.copyOf(items, items.length - 1), Arrays.copyOf(icons, icons.length - 1), bike.getName(), (dialog, which) -> {
                if (which == 0) {
                    setRefreshing(true);
                    fetchSubscription = viewModel.getUserLoveBikeUrl()
                            .lift(BaseApiModel.forActivity(FavoriteBikeActivity.this))
                            .lift(BaseApiModel.forContext((Context) FavoriteBikeActivity.this))
                            .doOnTerminate(() -> setRefreshing(false))
                            .subscribe(
                                    s -> MessageUtils.open(FavoriteBikeActivity.this, s),
                                    Throwable::printStackTrace
                            );
                }
            });
        }
        // Returning true consumes the long press.
        return true;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_bike);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener());
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.standardMainColor2);
        // ViewModelProviders keeps the same view model across configuration changes.
        viewModel = ViewModelProviders.of(this).get(FavoriteBikeViewModel.class);
        // Lets the binding observe LiveData with this activity's lifecycle.
        binding.setLifecycleOwner(this);

        //取出APP綁定的腳踏車資料(本地端)
        loadBikes("List");
    }

    @Override
    protected void onPause() {
        // A pending exit sync is cancelled here too, so leaving needs another back press after
        // resuming.
        cancelLoad();
        cancelSync();
        cancelDelete();
        super.onPause();
    }

    private void loadBikes(String type) {
        // Matched by the decrement when the load subscription ends.
        ProgressUtils.increment();
        // Pending delete and sync are cancelled so only one operation changes the list at a time.
        cancelDelete();
        cancelSync();
        setRefreshing(true);
        loadSubscription = viewModel.loadFavoriteBikes(type)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext((Context) this))
                .doOnUnsubscribe(() -> {
                    setRefreshing(false);
                    ProgressUtils.decrement();
                })
                .subscribe(new Action1<List<FavoriteBike>>() {
                    @Override
                    public void call(List<FavoriteBike> favoriteBikes) {
                        // A null list keeps the previous list and adapter.
                        if (favoriteBikes == null) return;
                        bikes = favoriteBikes;
                        // A new adapter is built on each load, so the positions used in
                        // onActivityResult refer to the latest list.
                        adapter = new FavoriteBikeAdapter(bikes, onBikeClick, onBikeLongClick);
                        adapter.setHasStableIds(true);
                        binding.recyclerView.setItemAnimator(new DeviceItemAnimator());
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(FavoriteBikeActivity.this));
                        // Records the default as loaded; this is the baseline for defaultChanged.
                        viewModel.getDefaultBikes(bikes).subscribe(bike -> defaultBikeId = bike.getId());
                    }
                }, Throwable::printStackTrace);
    }

    public void showOptionsDialog(String[] items, int[] icons, String title, DialogInterface.OnClickListener listener) {
        DialogUtils.createIconListDialog(this, title, listener, items, icons).show();
    }

    private class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // Pull to refresh syncs before listing, while startup and deletes only read the list.
            loadBikes("SyncAndList");
        }
    }

    private void deleteBike(FavoriteBike deleteBike) {
        cancelLoad();
        cancelSync();
        // Only one delete runs at a time; a request made while one is running is ignored.
        if (deleteSubscription == null || deleteSubscription.isUnsubscribed()) {
            setRefreshing(true);
            deleteSubscription = viewModel.removeBike(deleteBike)
                    .lift(BaseApiModel.forActivity(this))
                    .doOnUnsubscribe(() -> setRefreshing(false))
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Deleting the current default counts as a default change, so leaving
                            // will sync.
                            defaultChanged |= deleteBike.getId().equals(defaultBikeId);
                            loadBikes("List");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        showDeleteFailDialog(deleteBike);
                    });
        }
    }

    /**
     * When the default changed, the screen closes only after a successful sync. A false result
     * keeps it open without a dialog, and an error offers retry or leave.
     */
    private void exitWithSync() {
        cancelLoad();
        cancelDelete();
        // While a sync is running, further back presses are ignored.
        if (saveSubscription == null || saveSubscription.isUnsubscribed()) {
            if (defaultChanged) {
                setRefreshing(true);
                saveSubscription = viewModel.syncDefaultBike(bikes)
                        .lift(BaseApiModel.forActivity(this))
                        .doOnUnsubscribe(() -> setRefreshing(false))
                        .subscribe(aBoolean -> {
                            // super.onBackPressed is used because the overridden onBackPressed
                            // would call exitWithSync again.
                            if (aBoolean) super.onBackPressed();
                        }, throwable -> {
                            showExitFailDialog();
                            throwable.printStackTrace();
                        });
            } else super.onBackPressed();
        }
    }

    private void showExitFailDialog() {
        // Skipped while finishing, since the window may already be gone.
        if (!isFinishing())
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialog, which) -> exitWithSync(),
                    (dialog, which) -> {
                        dialog.dismiss();
                        super.onBackPressed();
                    }
            ).show();
    }

    private void showDeleteFailDialog(FavoriteBike bike) {
        if (!isFinishing())
            DialogUtils.createConfirmDialog(
                    this,
                    getString(R.string.dialogFailTitle),
                    getString(R.string.dialogDataUploadFailContent),
                    (dialog, which) -> deleteBike(bike),
                    (dialog, which) -> dialog.dismiss()
            ).show();
    }

    private void setRefreshing(boolean action) {
        if (action) {
            if (!binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(true);
        } else {
            if (binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favorite_bike_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.favorite_bike_menu_new:
                DialogUtils.createListDialog(
                        this,
                        getString(R.string.favoriteBikeType),
                        (dialog, which) -> {
                            if (which == 0) {
                                // Camera permission is needed for the QR scan; if it is denied,
                                // nothing happens.
                                PermissionRequester.obtain(this).newBuilder().permissions(Manifest.permission.CAMERA).rationale(getString(R.string.cameraPermissionQR), false).allGranted()
                                        .subscribe(granted -> {
                                            if (!granted) return;

                                            Intent intent = GeneralScanActivity.createIntent(this, false);
                                            startActivity(intent);
                                        });
                            } else if (which == 1) {
                                Intent intent = new Intent(this, InputFrameNumActivity.class);
                                startActivity(intent);
                            } else if (which == 2) {
                                Intent intent = new Intent(this, AddFavoriteBikeActivity.class);
                                // Only the manual add returns a bike to this screen; the other two
                                // flows start without a result.
                                startActivityForResult(intent, REQUEST_NEW_BIKE);
                            }
                        },
                        new String[]{
                                getString(R.string.dialogQrBike),
                                getString(R.string.dialogBikeFrameNumber),
                                getString(R.string.dialogNormalBike)
                        }
                ).show();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        exitWithSync();
    }

    private void cancelSync() {
        if (saveSubscription != null && !saveSubscription.isUnsubscribed())
            saveSubscription.unsubscribe();
    }

    private void cancelLoad() {
        if (loadSubscription != null && !loadSubscription.isUnsubscribed())
            loadSubscription.unsubscribe();
    }

    private void cancelDelete() {
        if (deleteSubscription != null && !deleteSubscription.isUnsubscribed())
            deleteSubscription.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_NEW_BIKE) {
                FavoriteBike bike = data.getParcelableExtra("bike");
                if (bike != null && bikes != null && adapter != null) {
                    // The new bike is appended. The bounds check keeps the notified position
                    // within the adapter.
                    bikes.add(bike);
                    int position = bikes.indexOf(bike);
                    if (position >= 0 && position < adapter.getItemCount())
                        adapter.notifyItemInserted(position);
                }
            }

            if (requestCode == REQUEST_EDIT_BIKE) {
                FavoriteBike bike = data.getParcelableExtra("bike");
                // A negative position means the bike was not found and no row is refreshed.
                int position = viewModel.replaceBike(bikes, bike);
                if (position >= 0) adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The fetch is cancelled only here, not in onPause.
        if (fetchSubscription != null && !fetchSubscription.isUnsubscribed())
            fetchSubscription.unsubscribe();
        super.onDestroy();
    }

    @VisibleForTesting
    public androidx.test.espresso.IdlingResource createLoadingIndicator() {
        return ProgressUtils.getResource();
    }
}
