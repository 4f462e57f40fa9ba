package tw.com.prinevia.ridelifegc.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.goal.GoalActivity;
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryListActivity;
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookServiceActivity;
import tw.com.prinevia.ridelifegc.ui.setting.SettingOptionActivity;

/**
 * Riding home screen. It shows ride totals, goal progress and the honor count, and links to the
 * settings, history, route book and goal pages.
 */
public class StartBikeFragment extends BaseFragment {

    private static final String TAG = "StartBikeFragment";
    protected FragmentStartBikeBinding binding;
    private StartBikeViewModel2 viewModel;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final View.OnClickListener openSettingsListener = v -> startActivity(new Intent(requireActivity(), SettingOptionActivity.class));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_bike, container, false);
        bindClickListeners();
        // The view model is kept across view recreation within the same fragment instance, so a
        // rebuilt view binds to the same instance and its current values.
        if (viewModel == null) {
            viewModel = new StartBikeViewModel2(requireActivity().getApplication());
        }
        binding.setSummaryItem(viewModel);
        viewModel.loadStatistics();

        // Null values are ignored. True shows goalValueText; false sets it to GONE, so it takes no
        // layout space.
        viewModel.getRouteUpdateFlag().observe(this, routeUpdate -> {
            if (routeUpdate == null) {
                return;
            }
            int visibility = (routeUpdate) ? View.VISIBLE : View.GONE;
            binding.goalValueText.setVisibility(visibility);
        });

        return binding.getRoot();
    }

    private void getAnalytics2() {
        viewModel.claimGoalIntegral();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        observeStatistics();
        // loadStatistics already ran in onCreateView. Calling it here again re-reads the cached
        // totals each time the screen resumes. observeStatistics above adds a new subscription to
        // the fetched stream on every resume.
        viewModel.loadStatistics();
        // Goal unit, progress and target are read synchronously from the goal repository on each
        // resume.
        binding.setLabel(viewModel.getGoalUnit());
        binding.setStepValue(viewModel.getGoalProgress());
        binding.progressBar.setMax(viewModel.getGoalTarget());
        binding.progressBar.setProgress(viewModel.getGoalProgress());
        disposables.add(viewModel.getHonorCount()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe(count -> {
                    binding.setStartValue(count.getAmountOfCaught());
                }, Throwable::printStackTrace));
        // Runs on every resume, so a goal that stays reached sends a new claim request each time.
        getAnalytics2();
        viewModel.checkUnreadRoutebookUpdate();
    }

    private void observeStatistics() {
        disposables.add(viewModel.statisticsStream()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe(b -> {}, Throwable::printStackTrace));
    }

    private void bindClickListeners() {
        binding.bottomLayout.setOnClickListener(openSettingsListener);

        binding.statusLayout.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), BikingHistoryListActivity.class);
            startActivity(intent);
        });

        // Opens the route book only once location permissions are granted
        binding.goalLayout.setOnClickListener(v ->
                com.solnolix.rxpermission.PermissionRequester.obtain(requireContext())
                        .newBuilder()
                        .permissions(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        })
                        .rationale(getString(R.string.routeBookGpsPermission), false, null, R.style.AppTheme_Dialog)
                        .allGranted()
                        .subscribe(granted -> startActivity(new Intent(requireActivity(), RoutebookServiceActivity.class))));

        // This and settingButton both open GoalActivity. Only the isShowHonor extra differs: true
        // here, false for settingButton.
        binding.addressIcon.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GoalActivity.class);
            intent.putExtra("isShowHonor", true);
            startActivity(intent);
        });

        binding.settingButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GoalActivity.class);
            intent.putExtra("isShowHonor", false);
            startActivity(intent);
        });
    }

    @org.jetbrains.annotations.NotNull
    @Override
    protected String getScreenName() {
        return "騎乘主頁";
    }
}
