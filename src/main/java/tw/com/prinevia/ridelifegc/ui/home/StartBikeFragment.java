/*
 * Runs the riding home screen with two view models. The summary view model, created directly,
 * supplies statistics, goal progress, honor count and the route-book flag. The ride-start view
 * model comes from Koin; this fragment answers its one-shot events with dialogs, permission
 * requests and settings screens, and finally with the ride service. onCreateView binds both view
 * models and registers the start-event observers once per fragment instance. onResume subscribes
 * the statistics and honor-count streams into a CompositeDisposable that onPause and onDestroyView
 * clear, and it pushes goal progress into the binding.
 */
package tw.com.prinevia.ridelifegc.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import tw.com.prinevia.ridelifegc.EventObserver;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.cycling.CyclingService;
import tw.com.prinevia.ridelifegc.databinding.FragmentStartBikeBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.goal.GoalActivity;
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryListActivity;
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive;
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookServiceActivity;
import tw.com.prinevia.ridelifegc.ui.setting.SettingOptionActivity;
import tw.com.prinevia.ridelifegc.util.ui.FragmentLoadingObserversKt;

/**
 * Riding home screen. It shows ride totals, goal progress and the honor count, links to the
 * settings, history, route book and goal pages, and starts a ride: outdoor, or on a connected
 * trainer.
 */
public class StartBikeFragment extends BaseFragment {

    private static final String TAG = "StartBikeFragment";
    protected FragmentStartBikeBinding binding;
    private StartBikeSummaryViewModel viewModel;
    private StartBikeViewModel startViewModel;
    /**
     * Holds only the subscriptions made in onResume; clearing it on pause stops each resume from
     * stacking a second set of duplicates.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final View.OnClickListener openSettingsListener = v -> startActivity(new Intent(requireActivity(), SettingOptionActivity.class));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_bike, container, false);
        bindClickListeners();
        // The fields outlive a destroyed view, so each object is built once per fragment instance,
        // and only the new binding is attached to it.
        if (viewModel == null) {
            viewModel = new StartBikeSummaryViewModel(requireActivity().getApplication());
        }
        binding.setSummaryItem(viewModel);
        // Shows the cached figures straight away; onResume loads them again and also fetches fresh
        // monthly statistics.
        viewModel.loadStatistics();
        if (startViewModel == null) {
            startViewModel = ViewModelCompat.getViewModel(this, StartBikeViewModel.class);
            // These observers use the fragment as their lifecycle owner, not the view. Registering
            // them only when startViewModel is first set keeps a rebuilt view from adding
            // duplicates.
            observeStartEvents();
        }
        // The start button follows the trainer's connection and the device icons their states.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setDetailItem(startViewModel);

        // Null values are ignored. True shows startBikeRoutebookRedPoint; false sets it to GONE, so it takes no
        // layout space.
        viewModel.getRouteUpdateFlag().observe(getViewLifecycleOwner(), routeUpdate -> {
            if (routeUpdate == null) {
                return;
            }
            int visibility = (routeUpdate) ? View.VISIBLE : View.GONE;
            binding.startBikeRoutebookRedPoint.setVisibility(visibility);
        });

        return binding.getRoot();
    }

    /**
     * Answers the start checks of the ride-start view model: each prompt leads back into its
     * sequence, and the last step starts the ride service and opens the ride screen.
     */
    private void observeStartEvents() {
        // Hands the view model's busy flag and error-toast resource LiveData to the shared loading
        // and error observer.
        FragmentLoadingObserversKt.observeLoadingAndError(this, startViewModel.getBooleanLiveData(), startViewModel.getErrorToastResIdLiveData());
        // Each handler is wrapped in an EventObserver and returns Unit.INSTANCE because it
        // implements a Kotlin function that returns Unit.
        startViewModel.getPermissionRequest().observe(this, new EventObserver<>(unit -> {
            // 17 is the request code the view model's gpsPermissionGranted runs on.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 17, startViewModel.getLocationPermissions())
                    .setRationale(R.string.startBikeGpsPermission)
                    .setPositiveButtonText(R.string.dialogDetermine)
                    .setNegativeButtonText(R.string.dialogCancel)
                    .setTheme(R.style.AppTheme_Dialog)
                    .build());
            return Unit.INSTANCE;
        }));
        startViewModel.getBluetoothEnableRequest().observe(this, new EventObserver<>(unit -> {
            // Opens the system prompt to turn Bluetooth on with startActivity, so its outcome is
            // not reported back to this fragment.
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return Unit.INSTANCE;
        }));
        startViewModel.getLocationDisabled().observe(this, new EventObserver<>(unit -> {
            // Accepting opens the system location settings; cancel leaves the ride unstarted.
            ask(getString(R.string.startBikeGpsDisabled), R.string.dialogDetermine,
                    () -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            return Unit.INSTANCE;
        }));
        // Battery saver is on: the ride starts once the rider accepts that.
        startViewModel.getStartSportType().observe(this, new EventObserver<>(sportType -> {
            // Accepting calls startSportType again with the same sport type it received.
            ask(getString(R.string.startBikePowerSaveMode), R.string.dialogDetermine, () -> startViewModel.startSportType(sportType));
            return Unit.INSTANCE;
        }));
        // The app is not exempt from battery optimisation: the keep-alive guidance shows how.
        startViewModel.getPermissionDenied().observe(this, new EventObserver<>(unit -> {
            // KeepAlive is looked up in Koin at the moment the event arrives, not held in a field.
            KoinJavaComponent.<KeepAlive>get(KeepAlive.class).start(requireContext());
            return Unit.INSTANCE;
        }));
        // Rides not uploaded yet are on the phone, so the server's latest ride is not the one to continue.
        startViewModel.getEmptyListSportType().observe(this, new EventObserver<>(sportType -> {
            // Like every new-ride path here, launchCycling gets the sport type and an empty second
            // argument.
            ask(getString(R.string.dialog_how_to_continue_cycling), R.string.startBikeNewRide, () -> startViewModel.launchCycling(sportType, ""));
            return Unit.INSTANCE;
        }));
        startViewModel.getLatestRecordMissing().observe(this, new EventObserver<>(sportType -> {
            // Launches a new ride at once, without asking.
            startViewModel.launchCycling(sportType, "");
            return Unit.INSTANCE;
        }));
        startViewModel.getResumeCycling().observe(this, new EventObserver<>(ride -> {
            // The ride is a pair whose first element is the sport type. Continue resumes the whole
            // pair, and a new ride uses only that first element.
            new AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                    .setMessage(R.string.startBikeContinueMessage)
                    .setPositiveButton(R.string.dialog_continue_motion, (dialog, which) -> startViewModel.resumeCyclingRecord(ride))
                    .setNegativeButton(R.string.startBikeNewRide, (dialog, which) -> startViewModel.launchCycling(ride.getFirst(), ""))
                    .show();
            return Unit.INSTANCE;
        }));
        startViewModel.getRetryPair().observe(this, new EventObserver<>(ride -> {
            // Retry calls resumeCyclingRecord again with the same pair.
            ask(getString(R.string.error_continue_cycling), R.string.dialogRetry, () -> startViewModel.resumeCyclingRecord(ride));
            return Unit.INSTANCE;
        }));
        startViewModel.getConfirmDialog().observe(this, new EventObserver<>(message -> {
            // The pair carries the sport type first and the message to show second.
            ask(message.getSecond(), R.string.startBikeNewRide, () -> startViewModel.launchCycling(message.getFirst(), ""));
            return Unit.INSTANCE;
        }));
        // The ride service records the ride (continuing the given record, if any) and the ride
        // screen of the sport type binds to it.
        startViewModel.getContinueCycling().observe(this, new EventObserver<>(ride -> {
            // The service is started before the ride screen opens. ContextCompat uses
            // startForegroundService on API levels that require it and startService on older ones.
            ContextCompat.startForegroundService(requireContext(),
                    CyclingService.Companion.createIntent(requireContext(), ride.getFirst(), "", ride.getSecond()));
            startActivity(CyclingActivity.createIntent(requireContext(), ride.getFirst()));
            return Unit.INSTANCE;
        }));
    }

    /** A prompt whose button runs the action; cancel leaves things as they are. */
    private void ask(CharSequence message, int button, Runnable action) {
        // The cancel button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> action.run())
                .setNegativeButton(R.string.dialogCancel, null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions passes the result to startViewModel as its permission callbacks,
        // matching request code 17 used above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, startViewModel);
    }

    private void claimGoalIntegral() {
        viewModel.claimGoalIntegral();
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a later onResume can add to it
        // again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        disposables.clear();
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        // Subscribed before loadStatistics; the monthly stream updates the summary fields whenever
        // its result arrives.
        observeStatistics();
        viewModel.loadStatistics();
        // Goal unit, progress and target are read once per resume from the goal repository; the
        // statistics streams do not refresh these four bindings.
        binding.setLabel(viewModel.getGoalUnit());
        binding.setStepValue(viewModel.getGoalProgress());
        // The max is set before the progress, because ProgressBar clamps a progress above the
        // current max.
        binding.progressBar.setMax(viewModel.getGoalTarget());
        binding.progressBar.setProgress(viewModel.getGoalProgress());
        disposables.add(viewModel.getHonorCount()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe(count -> {
                    // Only amountOfCaught from the honor count is shown, as the start value.
                    binding.setStartValue(count.getAmountOfCaught());
                }, Throwable::printStackTrace));
        // The goal check runs on every resume, so a goal that was reached is claimed as soon as
        // the screen returns.
        claimGoalIntegral();
        // Sets routeUpdateFlag, which the observer in onCreateView maps to the red dot.
        viewModel.checkUnreadRoutebookUpdate();
    }

    private void observeStatistics() {
        disposables.add(viewModel.statisticsStream()
                .lift(BaseApiModel.forActivity(requireActivity()))
                .subscribe(b -> {}, Throwable::printStackTrace));
    }

    private void bindClickListeners() {
        binding.startBikeSetting.setOnClickListener(openSettingsListener);

        binding.startBikeHistory.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), BikingHistoryListActivity.class);
            startActivity(intent);
        });

        // Opens the route book only once location permissions are granted
        binding.startBikeRoutebook.setOnClickListener(v ->
                com.solnolix.rxpermission.PermissionRequester.obtain(requireContext())
                        .newBuilder()
                        .permissions(new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        })
                        .rationale(getString(R.string.routeBookGpsPermission), false, null, R.style.AppTheme_Dialog)
                        .allGranted()
                        .subscribe(granted -> startActivity(new Intent(requireActivity(), RoutebookServiceActivity.class))));

        // This and startBikeGoalSetting both open GoalActivity. Only the isShowHonor extra differs: true
        // here, false for startBikeGoalSetting.
        binding.startBikeBadgeIcon.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GoalActivity.class);
            intent.putExtra("isShowHonor", true);
            startActivity(intent);
        });

        binding.startBikeGoalSetting.setOnClickListener(v -> {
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
