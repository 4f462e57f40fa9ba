/*
 * Supplies the riding home summary: ride count, total time, average speed and goal value as
 * observable fields for data binding, plus goal progress, honor count and an unread route-book
 * flag from repositories it builds itself. Statistics arrive two ways. loadStatistics reads a
 * cached record on an IO thread, and statisticsStream maps fetched monthly statistics; both pass
 * through updateStatistics and updateGoalValue. Static binding adapters turn a goal unit of
 * "time", "kCal" or anything else into circle-progress labels and goal text. Its own subscriptions
 * are cleared in onCleared.
 */
package tw.com.prinevia.ridelifegc.ui.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.auth.UserModel;
import tw.com.prinevia.ridelifegc.model.goal.GoalRepository;
import tw.com.prinevia.ridelifegc.model.honor.HonorCount;
import tw.com.prinevia.ridelifegc.model.honor.HonorModel;
import tw.com.prinevia.ridelifegc.model.integral.IntegralService;
import tw.com.prinevia.ridelifegc.model.notice.RealmUnreadNoticeDataSource;
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice;
import tw.com.prinevia.ridelifegc.model.notice.UnreadNoticeDao;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar;

public class StartBikeSummaryViewModel extends AndroidViewModel {

    private final GoalRepository goalRepository = new GoalRepository();
    private final HonorModel honorRepository = new HonorModel();
    private final StatisticsRepository statisticsRepository = new StatisticsRepository();
    private final UserModel userRepository = new UserModel();

    public final ObservableField<String> countText = new ObservableField<>("0");
    public final ObservableField<String> timeText = new ObservableField<>("00:00:00");
    public final ObservableField<String> speedText = new ObservableField<>("0.0");
    /**
     * Measured in the user's target mode: whole hours, kilocalories or whole kilometres.
     */
    public final ObservableField<Integer> goalValue = new ObservableField<>(0);

    /**
     * Has no value until checkUnreadRoutebookUpdate runs; the fragment ignores the null that comes
     * first.
     */
    private MutableLiveData<Boolean> routeUpdateFlag = new MutableLiveData<>();
    private final UnreadNoticeDao noticeRepository = new RealmUnreadNoticeDataSource();

    private final IntegralService integralRepository = new IntegralService();

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public StartBikeSummaryViewModel(Application application) {
        super(application);
    }

    /**
     * Both attributes are required, since requireAll defaults to true.
     */
    @BindingAdapter({"setProgressBottomText", "progressDisplayValue"})
    public static void bindProgressBottomText(CircleProgressBar circleProgressBar,
                                      String type, ObservableField<Integer> progressDisplayValue) {

        if (circleProgressBar == null) { return; }
        // A null or empty type falls to the default label; a switch on a null String would throw.
        if (TextUtils.isEmpty(type)) { type = "default"; }
        Integer goal = progressDisplayValue.get();
        // A null value leaves the bar's displayed value unchanged.
        if (goal != null) { circleProgressBar.setDisplayValue(goal); }

        switch (type) {
            case "time":
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleTimeBottomText));
                break;
            case "kCal":
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleKcalBottomText));
                break;
            default:
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleBottomText));
                break;
        }
    }


    @BindingAdapter("setProgressTopText")
    public static void bindProgressTopText(CircleProgressBar circleProgressBar, String type) {
        // Returns early with the default top text, so the switch below never sees a null.
        if (TextUtils.isEmpty(type)) {
            circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleTopText));
            return;
        }

        switch (type) {
            case "time":
                circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleTimeTopText));
                break;
            case "kCal":
                circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleKcalTopText));
                break;
            default:
                circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleTopText));
                break;
        }
    }

    @BindingAdapter({"setGoalUnit", "setNowGoalValue"})
    public static void bindGoalText(AppCompatTextView textView, String goalUnit, int goalValue) {
        // Null is mapped to the default branch because a switch on a null String throws; an empty
        // string also lands in default.
        if (goalUnit == null) {
            goalUnit = "default";
        }
        switch (goalUnit) {
            case "time":
                // Seconds are integer-divided into whole hours, so 5400 shows as 1. The default
                // branch turns metres into whole kilometres, so 2500 shows as 2.
                textView.setText(textView.getContext().getString(R.string.startBikeTimeGoalValue, goalValue / 60 / 60));
                break;
            case "kCal":
                textView.setText(textView.getContext().getString(R.string.startBikeKcalGoalValue, goalValue));
                break;
            default:
                textView.setText(textView.getContext().getString(R.string.startBikeGoalValue, goalValue / 1000));
                break;
        }
    }

    private void updateGoalValue(Statistics statistics) {
        User user = userRepository.getLocalUser();
        // Nothing changes when there is no local user or no statistics, and goalValue keeps its
        // last value.
        if (user == null || statistics == null) {
            return;
        }
        // For example, 7200 cumulative seconds gives 2 in time mode; calories are truncated to an
        // int; otherwise 12345 metres gives 12 kilometres.
        switch (user.getTargetMode()) {
            case "time":
                goalValue.set(statistics.getCumulativeSecond() / 60 / 60);
                break;
            case "kCal":
                goalValue.set((int) statistics.getCumulativeCalories());
                break;
            default:
                goalValue.set((int) (statistics.getCumulativeDistance() / 1000.0F));
                break;
        }
    }

    private void updateStatistics(Statistics statistics) {
        float speed = 0;
        if (statistics != null) {
            // Zero seconds leaves the speed at 0, which avoids a division by zero. Distance is
            // taken as metres and time as seconds, and the factor 3.6 converts m/s to km/h: 18000
            // m over 3600 s is 5 m/s, so 18.0.
            if (statistics.getCumulativeSecond() != 0) {
                speed = (statistics.getCumulativeDistance() / statistics.getCumulativeSecond()) * 3.6f;
            }
            countText.set(String.valueOf(statistics.getCumulativeNumberOfTimes()));
            timeText.set(statistics.formatCumulativeSecond());
        }

        // With null statistics, speedText resets to "0.0" while count and time keep their previous
        // text. The format follows the device locale, so the decimal separator may be a comma.
        speedText.set(String.format(Locale.getDefault(), "%.1f", speed));
        updateGoalValue(statistics);
    }

    // Reads the locally cached statistics off the main thread
    void loadStatistics() {
        // Errors are logged through Timber and the fields keep their values.
        disposables.add(io.reactivex.Completable.fromAction(() -> {
            Statistics statistics = statisticsRepository.loadCachedByType(135170);
            updateStatistics(statistics);
            updateGoalValue(statistics);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                }, timber.log.Timber::e));
    }

    io.reactivex.Observable<Unit> statisticsStream() {
        // Null items are skipped without ending the stream. The fields are written on the IO
        // thread, and only the Unit result is delivered on the main thread.
        return statisticsRepository.fetchMonthlyStatistics()
                .map(statistics -> {
                    if (statistics != null) {
                        updateStatistics(statistics);
                        updateGoalValue(statistics);
                    }
                    return Unit.INSTANCE;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    LiveData<Boolean> getRouteUpdateFlag() {
        return routeUpdateFlag;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a cached load or a goal claim that is still running.
        disposables.clear();
    }

    void claimGoalIntegral() {
        // The claim is sent only when isGoalReached holds at the moment of the call.
        if (isGoalReached()) {
            disposables.add(integralRepository.accomplishTarget()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(unit -> {
                    }, Throwable::printStackTrace));
        }
    }

    public void checkUnreadRoutebookUpdate() {
        List<UnreadNotice> unreadNotices = noticeRepository.findByType("localOfflineRoutebookUpdate");
        // Any unread notice of this type turns the flag on. setValue must be called on the main
        // thread, which holds when it is called from the fragment's onResume.
        routeUpdateFlag.setValue(unreadNotices.size() > 0);
    }

    private boolean isGoalReached() {
        // Negative progress never counts as reached: without the first test, a progress of -1
        // against a target of -5 would pass.
        return goalRepository.getCurrentProgress() >= 0 && goalRepository.getCurrentProgress() >= goalRepository.getTargetValue();
    }

    int getGoalProgress() {
        return goalRepository.getCurrentProgress();
    }

    public String getGoalUnit() {
        return goalRepository.getTargetMode();
    }

    public int getGoalTarget() {
        return goalRepository.getTargetValue();
    }

    io.reactivex.Observable<HonorCount> getHonorCount() {
        // Returns the stream without subscribing to it; the fragment subscribes in onResume.
        return honorRepository.getMedalStatistics();
    }
}
