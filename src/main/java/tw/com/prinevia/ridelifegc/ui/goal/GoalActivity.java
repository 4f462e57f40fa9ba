/*
 * Shows the rider's current goal, lets the rider pick a new unit and value, and uploads the change
 * when the screen is left. setupViews reads the stored unit and value from GoalHelper into
 * goalUnit and goalType and into the binding's title and progress. The picker callback changes
 * only the binding. onBackPressed compares the binding with the saved pair, and only a difference
 * starts uploadGoal. The same screen hosts a bottom sheet with four honor tabs from
 * HonorPagerAdapter. A push-origin flag preselects the fourth tab.
 */
package tw.com.prinevia.ridelifegc.ui.goal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityGoalBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.util.DialogUtils;

public class GoalActivity extends BaseActivity {
    private static final String TAG = GoalActivity.class.getSimpleName();
    private ActivityGoalBinding binding;
    /**
     * Owns the GoalRepository used for both reading and writing the goal, so the values read here
     * come from the same model the upload goes through.
     */
    private final GoalHelper goalHelper = new GoalHelper();
    private HonorPagerAdapter honorAdapter;
    private ViewPagerBottomSheetBehavior bottomSheetBehavior;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Holds the starting goal value from getGoalValue, not a type; onBackPressed compares it with
     * the binding's progress.
     */
    private int goalType;
    private String goalUnit;

    public static Intent createIntent(Context context, boolean isOriginByPush) {
        Intent intent = new Intent(context, GoalActivity.class);
        intent.putExtra("origin_by_push", isOriginByPush);
        return intent;
    }

    /**
     * Chooses between two requests: a "default" title resets the target through saveGoal, and any
     * other title sends the title and progress through updateGoal. On success the screen closes
     * through super.onBackPressed, which skips this class's change check so the upload is not
     * started again. On failure a dialog lets the rider retry, which re-enters this method, or
     * cancel, which leaves without saving.
     */
    private void uploadGoal() {
        ProgressDialog dialog = DialogUtils.createSpinnerDialog(this, "", getString(R.string.goalUploading));
        dialog.show();
        Observable<Boolean> upload = binding.getTitle().equals("default") ? goalHelper.saveGoal() : goalHelper.updateGoal(binding.getTitle(), binding.getProgress());
        disposables.add(upload
                .lift(BaseApiModel.forActivity(this))
                .subscribe(
                        success -> {
                            dialog.dismiss();
                            super.onBackPressed();
                        },
                        error -> {
                            error.printStackTrace();
                            dialog.dismiss();
                            String errorMessage = BaseApiModel.getErrorMessage(this, error);
                            String message = getString(R.string.goalUploadFailMessage, errorMessage);
                            DialogUtils.showOkCancelDialog(this,
                                    getString(R.string.goalUploadFailTitle),
                                    message,
                                    (d, w) -> {
                                        d.dismiss();
                                        uploadGoal();
                                    },
                                    (d, w) -> {
                                        d.dismiss();
                                        super.onBackPressed();
                                    })
                                    .show();
                        }
                ));
    }

    private void setupViews() {
        // These two fields are a snapshot of the stored goal taken once at setup; later picker
        // changes touch only the binding, so onBackPressed can tell whether anything changed.
        goalType = goalHelper.getGoalValue();
        goalUnit = goalHelper.getGoalUnit();
        binding.setProgress(goalHelper.getGoalValue());
        binding.setTitle(goalHelper.getGoalUnit());
        binding.goalGoalSetting.setOnClickListener(v -> {
            // The picker gets four units with matching value ranges and labels, all in the same
            // index order from GoalHelper, and it starts on the stored unit and value rather than
            // the binding's current ones.
            DialogUtils.showValuePickerDialog(this,
                    getString(R.string.pickerTitle),
                    getString(R.string.pickerYes),
                    getString(R.string.pickerNo),
                    goalHelper.buildUnitOptions(),
                    goalHelper.getUnitLabels(GoalActivity.this),
                    goalHelper.buildValueOptions(),
                    goalHelper.getValueLabels(GoalActivity.this),
                    goalHelper.getGoalUnit(),
                    goalHelper.getGoalValue(),
                    (value, newValue) -> {
                        binding.setTitle(value);
                        // Picking "default" shows the official target in place of the picked
                        // number, and that number is never uploaded, since saveGoal takes no
                        // value.
                        if (value.equals("default")) {
                            binding.setProgress(goalHelper.getGoalTargetValue());
                        } else {
                            binding.setProgress(newValue);
                        }
                    },
                    null).show();
        });

        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(binding.contentBinding.rootLayout);
        boolean isShowHonor = getIntent().getBooleanExtra("isShowHonor", false);
        // 3: expanded, 4: collapsed
        bottomSheetBehavior.setState(isShowHonor ? 3 : 4);

        honorAdapter = new HonorPagerAdapter(
                getSupportFragmentManager(),
                new String[]{
                        getString(R.string.honorTabSingle),
                        getString(R.string.honorTabCareer),
                        getString(R.string.honorTabActivity),
                        getString(R.string.honorTabFragmentation)
                }
        );
        binding.contentBinding.viewPager.setAdapter(honorAdapter);
        binding.contentBinding.tabLayout.setupWithViewPager(binding.contentBinding.viewPager);
        biz.laenger.android.vpbs.BottomSheetUtils.setupViewPager(binding.contentBinding.viewPager);
        // A screen opened from a push notification jumps to the fourth tab; getTabAt returns null
        // when there is no such index, hence the check.
        boolean isOriginByPush = getIntent().getBooleanExtra("origin_by_push", false);
        if (isOriginByPush) {
            // fragmentation tab
            TabLayout.Tab tab = binding.contentBinding.tabLayout.getTabAt(3);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * Leaves at once when the unit is unchanged and is "default", or when the unit and the value
     * are both unchanged. Any other case uploads first. For example, with a starting goal of
     * "time" and 10, picking "time" and 12 uploads, but changing the number while "default" stays
     * selected does not.
     */
    @Override
    public void onBackPressed() {
        // bail out if the goal are not changed
        if (goalUnit.equals(binding.getTitle())) {
            if (goalUnit.equals("default")) {
                super.onBackPressed();
                return;
            } else {
                if (goalType == binding.getProgress()) {
                    super.onBackPressed();
                    return;
                }
            }
        }
        uploadGoal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests keeps their callbacks from dismissing dialogs or finishing an
        // activity that is already destroyed.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Sends the toolbar up arrow through the same change check and upload as the system
            // back button.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
