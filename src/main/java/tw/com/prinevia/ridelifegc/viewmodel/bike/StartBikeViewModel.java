/*
 * Keeps the ride statistics for the start-riding screen in observable fields that data binding
 * reads, and provides static binding adapters that label a circular progress bar and a goal text
 * by a target-mode string ("distance", "time", "kCal", otherwise distance). loadStatistics and
 * refreshStatistics fetch Statistics on the io scheduler and pass it through updateStatistics and
 * updateGoal, which write timesText, durationText, speedText and goalProgress. The unit of
 * goalProgress follows the local user's target mode: kilometres, whole hours or calories. The
 * class also exposes ride summary counts, honour counts, whether Bluetooth records exist, an
 * unread-notice query on a Realm the caller supplies, and the TTS setting.
 */
package tw.com.prinevia.ridelifegc.viewmodel.bike;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Locale;

import kotlin.Unit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tw.com.prinevia.preferences.PreferencesUtils;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.bluetooth.BluetoothRepository;
import tw.com.prinevia.ridelifegc.model.honor.HonorCount;
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice;
import tw.com.prinevia.ridelifegc.model.setting.Setting;
import tw.com.prinevia.ridelifegc.model.statistics.StatisticsRepository;
import tw.com.prinevia.ridelifegc.model.statistics.dataclass.Statistics;
import tw.com.prinevia.ridelifegc.model.user.UserRepository;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.model.user.summary.UserSummary;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar;
import tw.com.prinevia.ridelifegc.viewmodel.honor.HonorViewModel;

public class StartBikeViewModel extends AndroidViewModel {

    private UserSummary userSummary = new UserSummary();
    private HonorViewModel honorRepository = new HonorViewModel();
    private StatisticsRepository statisticsRepository = new StatisticsRepository();
    private UserRepository userRepository = new UserRepository();
    /**
     * Created in the constructor from the given Realm; hasBluetoothRecords still treats a null
     * value as having no records.
     */
    public BluetoothRepository bluetoothManager;
    /**
     * Read from preferences once, at construction, so isTtsEnabled reports that snapshot and does
     * not see later changes to the preference.
     */
    private Setting settings;

    /**
     * These initial values are what the screen shows until the first Statistics arrives.
     */
    public ObservableField<String> timesText = new ObservableField<>("0");
    public ObservableField<String> durationText = new ObservableField<>("00:00:00");
    public ObservableField<String> speedText = new ObservableField<>("0.0");

    /**
     * Kept as an ObservableField so bindBottomText can read its current value; it stays 0 until
     * updateGoal runs with a user and statistics.
     */
    public ObservableField<Integer> goalProgress = new ObservableField<>(0);

    public StartBikeViewModel(Realm realm, Application application) {
        super(application);
        bluetoothManager = new BluetoothRepository(realm);
        settings = PreferencesUtils.read(Setting.class, application);
    }

    public int getRideTimes() {
        return userSummary.getRideTimes();
    }

    public int getRideCount() {
        return userSummary.getRideCount();
    }

    public String getRideSummary() {
        return userSummary.getRideSummary();
    }

    public Observable<HonorCount> getHonorCount() {
        return honorRepository.getHonorCount();
    }


    @BindingAdapter(value = {"setProgressTopText"})
    public static void bindTopText(CircleProgressBar circleProgressBar, String topText) {
        // Null or empty text gets the distance label, the same label used for "distance",
        // "default" and any unknown value.
        if (TextUtils.isEmpty(topText)) {
            circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleTopText));
            return;
        }
        // A switch on a null String throws NullPointerException, which is why the empty check must
        // come first.
        switch (topText) {
            case "distance":
            case "default":
                circleProgressBar.setTopText(circleProgressBar.getContext().getString(R.string.circleTopText));
                break;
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

    @BindingAdapter(value = {"setProgressBottomText", "progressDisplayValue"})
    public static void bindBottomText(CircleProgressBar circleProgressBar, String type, ObservableField<Integer> displayValue) {
        if (circleProgressBar == null) {
            return;
        }
        // Mapping null or empty to "default" keeps the switch below from receiving null.
        String progressBottomText = TextUtils.isEmpty(type) ? "default" : type;
        // A null inner value keeps the bar's previous display value; displayValue itself must not
        // be null.
        if (displayValue.get() != null) {
            circleProgressBar.setDisplayValue(displayValue.get());
        }
        switch (progressBottomText) {
            case "time":
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleTimeBottomText));
                break;
            case "kCal":
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleKcalBottomText));
                break;
            case "distance":
            case "default":
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleBottomText));
                break;
            default:
                circleProgressBar.setBottomText(circleProgressBar.getContext().getString(R.string.circleBottomText));
                break;
        }

    }

    @BindingAdapter(value = {"setGoalUnit", "setNowGoalValue"})
    public static void bindGoalText(AppCompatTextView textView, String bottomTextType, int nowGoalValue) {
        // Replaced with "default" because a switch on a null String would throw.
        if (bottomTextType == null) {
            bottomTextType = "default";
        }
        switch (bottomTextType) {
            case "time":
                // The value is taken as seconds and reduced to whole hours by integer division, so
                // 5400 gives 1.
                textView.setText(textView.getContext().getString(R.string.startBikeTimeGoalValue, nowGoalValue / 60 / 60));
                break;
            case "kCal":
                textView.setText(textView.getContext().getString(R.string.startBikeKcalGoalValue, nowGoalValue));
                break;
            case "distance":
            case "default":
                // The value is taken as metres and reduced to whole kilometres by integer
                // division, so 2500 gives 2.
                textView.setText(textView.getContext().getString(R.string.startBikeGoalValue, nowGoalValue / 1000));
                break;
            default:
                textView.setText(textView.getContext().getString(R.string.startBikeGoalValue, nowGoalValue / 1000));
                break;
        }
    }

    public Observable<Unit> loadStatistics() {
        // The map step does the field updates as a side effect and emits Unit only to signal that
        // an update happened. observeOn comes after it, so the updates run on the emitting thread
        // and only downstream subscribers run on the main thread.
        return statisticsRepository.observeStatistics().map(statistics -> {
            if (statistics != null) {
                updateStatistics(statistics);
                updateGoal(statistics);
            }
            return Unit.INSTANCE;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void refreshStatistics() {
        // There is no observeOn, so the updates run on an io thread; errors are only printed.
        Observable.fromCallable(() -> statisticsRepository.getStatistics(135170))
                .subscribeOn(Schedulers.io())
                .subscribe(statistics -> {
                    updateStatistics(statistics);
                    updateGoal(statistics);
                }, Throwable::printStackTrace);
    }

    private void updateStatistics(Statistics statistics) {
        // Speed stays 0 when statistics is null or no seconds are recorded, so speedText then
        // shows "0.0".
        float speed = 0;
        if (statistics != null) {
            if (statistics.getCumulativeSecond() != 0)
                speed = (statistics.getCumulativeDistance() / statistics.getCumulativeSecond()) * 3.6f;
            this.timesText.set(String.valueOf(statistics.getCumulativeNumberOfTimes()));
            this.durationText.set(statistics.formatCumulativeSecond());
        }
        // The default locale decides the decimal separator, so some locales show a comma.
        this.speedText.set(String.format(Locale.getDefault(), "%.1f", speed));
        updateGoal(statistics);
    }

    private void updateGoal(Statistics statistics) {
        // The user is read on every call; a missing user or missing statistics leaves goalProgress
        // unchanged.
        User mUser = userRepository.getLocalUser();
        if (mUser == null || statistics == null) {
            return;
        }
        // "default" and any unrecognised mode share the distance branch.
        switch (mUser.getTargetMode()) {
            case "distance":
            case "default":
            default:
                // Metres become truncated kilometres, so 12345 gives 12.
                goalProgress.set((int) (statistics.getCumulativeDistance() / 1000.0f));
                break;
            case "time":
                // Seconds become whole hours, so 7200 gives 2.
                goalProgress.set(statistics.getCumulativeSecond() / 60 / 60);
                break;
            case "kCal":
                // The cast drops the fractional calories.
                goalProgress.set((int) statistics.getCumulativeCalories());
                break;
        }
    }

    public boolean hasBluetoothRecords() {
        return bluetoothManager != null && bluetoothManager.getRecords() != null && bluetoothManager.getRecords().size() > 0;
    }

    public Observable<RealmResults<UnreadNotice>> queryUnreadRoutebookUpdates(Realm realm) {
        // A closed Realm is reported as an error in the stream instead of a query that would
        // throw.
        if (realm.isClosed()) {
            return Observable.error(new IllegalArgumentException("realm instance is closed"));
        }
        // findAllAsync loads the results in the background; asObservable emits them once they are
        // loaded and again whenever matching notices change.
        return realm.where(UnreadNotice.class)
                .equalTo("type", "localOfflineRoutebookUpdate")
                .findAllAsync()
                .asObservable();
    }

    public boolean isTtsEnabled() {
        return settings.isTtsOpen();
    }

}
